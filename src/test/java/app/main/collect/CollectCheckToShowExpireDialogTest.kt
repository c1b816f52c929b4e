package app.main.collect

import app.action.TaggedCallback
import app.dialog.ConfirmDialogFragment
import app.firebase.UserInfoState
import backend.BackendRule
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

// Subscription-expired notice: a user who bought the subscription on the paywall (from the analysis tab's banner) sees
// no notice while it lasts; once it has lapsed, the next start's main screen tells it with the day it ended, and once
// closed, not again.
@RunWith(RobolectricTestRunner::class)
class CollectCheckToShowExpireDialogTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aLapsedSubscriptionIsToldOnMain() {
        val main = StartFixtures.startMain()
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_swing_analysis))
        tap(main.zalveNexFragment.binding!!.topDivider)
        val paywall = CoachFixtures.follow<BillingClientActivity>(main)
        // the store's answer to the purchase, and the server's record of it: the test's own calls
        backend.server().store().setSubscription(UserInfoState.uid, true)
        TaggedCallback(paywall.billingViewModel, 0).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase("""{"purchaseToken":"token-1","purchaseState":1}""", "")))
        assertNotNull(StartFixtures.idleUntil { paywall.supportFragmentManager.findFragmentByTag("showSubscribeWelcomeDialog") })

        val subscribed = StartFixtures.startMain(signIn = false)
        assertNull(StartFixtures.idleUntil(3) { subscribed.supportFragmentManager.findFragmentByTag(TAG) })

        backend.server().store().setSubscription(UserInfoState.uid, false)
        val lapsed = StartFixtures.startMain(signIn = false)
        val notice = StartFixtures.idleUntil { lapsed.supportFragmentManager.findFragmentByTag(TAG) } as ConfirmDialogFragment
        // the day it ended, as the stand-in ends it: today in UTC
        val ended = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
        assertTrue(notice.binding.labelThree.text.toString(), notice.binding.labelThree.text.contains("It ended on $ended."))

        // closed once, it is not told again on the next start
        tap(notice.binding.gfBmDialogCancel)
        assertNotNull(StartFixtures.idleUntil { runBlocking { lapsed.mainViewModel.repository.isExpiredDialogNeeded(UserInfoState.uid) } })
        val next = StartFixtures.startMain(signIn = false)
        assertNull(StartFixtures.idleUntil(3) { next.supportFragmentManager.findFragmentByTag(TAG) })
    }

    private companion object { const val TAG = "showSubscribeExpiredUserDialog" }
}
