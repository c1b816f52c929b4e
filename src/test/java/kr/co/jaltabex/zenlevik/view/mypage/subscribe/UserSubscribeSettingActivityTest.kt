package kr.co.jaltabex.zenlevik.view.mypage.subscribe

import android.content.Intent
import android.view.View
import app.dialog.AlertDialogFragment
import app.dialog.ConfirmDialogFragment
import backend.BackendRule
import backend.Catalog
import billing.BillingSubscriptionType
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.ShadowBillingClient
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel.SubscribeCancelActivity
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// My subscription, from the main screen's my page and its menu's subscription row: a subscriber (the backend's subscription and the store's purchase,
// set by this test) sees the plan rows; restore syncs the store's purchase, change plan opens the paywall's plan page,
// cancel opens the cancel page, which asks the reason and hands the cancel over to the store. An unpaid user sees no
// plan rows.
@RunWith(RobolectricTestRunner::class)
class UserSubscribeSettingActivityTest {
    @get:Rule val backend = BackendRule()

    private fun openFromMyPage(): UserSubscribeSettingActivity =
        MyPageFixtures.fromMenu<UserSubscribeSettingActivity>(MyPageFixtures.myPage(StartFixtures.startMain(signIn = false))) { it.viewNine }
            .also { screen -> idleUntil { screen.userSubscriptionViewModel.token.value != null } }

    /** The notice [tag] that [screen] shows, once it shows. */
    private fun notice(screen: UserSubscribeSettingActivity, tag: String): ConfirmDialogFragment? =
        idleUntil { (screen.supportFragmentManager.findFragmentByTag(tag) as ConfirmDialogFragment?)?.takeIf { it.dialog?.isShowing == true } }

    @Test
    fun aSubscriberRestoresChangesThePlanAndCancels() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        ShadowBillingClient.setPurchase(Catalog.PLANS[0].productId)
        val features = FirebaseFirestore.getInstance().document("system/androidServiceInfo")
        runBlocking { features.set(mapOf("feature" to mapOf("subscriptionChange" to true))).await() }
        try {
            val screen = openFromMyPage()
            assertEquals(View.VISIBLE, screen.binding.group.visibility)

            tap(screen.binding.restoreButton)
            val welcome = notice(screen, "showSubscribeWelcomeDialog")
            assertNotNull(welcome)
            // the user closes the welcome notice by its button, then, once the advanced engine is set, its notice by OK
            tap(welcome!!.binding.gfBmDialogCancel)
            tap(notice(screen, "showAdvancedEngineApplyDialog")!!.binding.gfBmDialogConfirm)

            tap(screen.binding.changePlanButton)
            val paywall = idleUntil { shadowOf(screen).nextStartedActivity }!!
            assertEquals(BillingClientActivity::class.java.name, paywall.component?.className)
            assertEquals(BillingSubscriptionType.CHANGE_PLAN, paywall.getSerializableExtra("billing_subscription_type"))

            tap(screen.binding.cancelButton)
            val cancelIntent = shadowOf(screen).nextStartedActivity
            assertEquals(SubscribeCancelActivity::class.java.name, cancelIntent.component?.className)
            val cancel = Robolectric.buildActivity(SubscribeCancelActivity::class.java, cancelIntent).setup().get()
            val web = shadowOf(cancel.binding.webView)
            idleUntil { web.lastLoadedUrl }
            assertEquals(cancel.getString(R.string.subscribe_cancel_page_url), web.lastLoadedUrl)
            // The web view's engine, which Robolectric has not: the page as the backend serves it to the app's request.
            val request = Request.Builder().url(web.lastLoadedUrl).headers(web.lastAdditionalHttpHeaders.toHeaders()).build()
            val page = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
            assertTrue(page, Catalog.CANCEL_REASONS.all { it in page })
            val bridge = web.getJavascriptInterface(SubscribeCancelActivity.BRIDGE_NAME) as SubscribeCancelActivity.JavaScriptBridge
            bridge.onCancelRequested()
            val store = shadowOf(cancel).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertTrue(store.dataString!!.startsWith("https://play.google.com/store/account/subscriptions"))
            bridge.onWebFinish()
            assertTrue(cancel.isFinishing)
        } finally {
            runBlocking { features.delete().await() }
        }
    }

    @Test
    fun anUnpaidUserSeesNoPlanRowsAndHasNothingToRestore() {
        TestUser.signIn()
        val screen = openFromMyPage()
        assertEquals(View.GONE, screen.binding.group.visibility)
        // the store holds no purchase: restore says so, as the paywall's restore does
        tap(screen.binding.restoreButton)
        val none = idleUntil { (screen.supportFragmentManager.findFragmentByTag("showRestoreNoPurchaseDialog") as AlertDialogFragment?)?.takeIf { it.dialog?.isShowing == true } }!!
        assertEquals(screen.getString(R.string.subscribe_restore_error_title), none.binding.gfDialogHeadline.text.toString())
    }

    @Test
    fun theTopBarsBackClosesTheScreen() {
        TestUser.signIn()
        val screen = openFromMyPage()
        tap(screen.binding.navigation.binding.gfNavigationTopArrow)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCancelPagesTopBarCloseClosesIt() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        val screen = openFromMyPage()
        tap(screen.binding.cancelButton)
        val cancel = Robolectric.buildActivity(SubscribeCancelActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(cancel.getString(R.string.my_subscription_cancel), cancel.binding.navigationBar.binding.gfNavigationTopCenterText.text.toString())
        tap(cancel.binding.navigationBar.binding.gfNavigationTopXMarkBlack)
        assertTrue(cancel.isFinishing)
    }
}
