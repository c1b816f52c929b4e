package kr.co.jaltabex.zenlevik.view.billing.client

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import app.firebase.UserInfoState
import app.user.subscribe.CheckIsSubscribeUserUseCase
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import practice.PracticeFragment
import practice.PracticeTab

// The paywall: an unpaid user's purchase page lists the plans the backend names at the store's prices; a purchase
// through the billing stand-in ends unpaid.
@RunWith(RobolectricTestRunner::class)
class BillingClientActivityTest {
    @get:Rule val backend = BackendRule()

    /** Opens the paywall [intent] names and lets its page load; returns the page the web view shows. */
    private fun open(intent: Intent): Pair<BillingClientActivity, String> {
        val paywall = Robolectric.buildActivity(BillingClientActivity::class.java, intent).setup().get()
        val web = shadowOf(paywall.binding.webView)
        idleUntil { web.lastLoadedUrl }
        // The web view's engine, which Robolectric has not: it fetches the page with the app's headers and loads it.
        val request = Request.Builder().url(web.lastLoadedUrl).headers(web.lastAdditionalHttpHeaders.toHeaders()).build()
        val page = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        paywall.binding.webView.webChromeClient!!.onProgressChanged(paywall.binding.webView, 100)
        return paywall to page
    }

    @Test
    fun anUnpaidUserSeesThePlansAndAPurchaseEndsUnpaid() {
        // From the practice tab: the rhythm drill's guide offers the subscription to an unpaid user.
        val main = StartFixtures.startMain()
        val uid = UserInfoState.uid
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_practice))
        val practice = idleUntil { main.supportFragmentManager.fragments.filterIsInstance<PracticeFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        tap(practice.binding.headerDivider)
        val guide = Robolectric.buildActivity(PracticeIxraToGuideActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val offer = guide.getString(R.string.practice_setting_record_detail_subscribe_message)
        assertNotNull(idleUntil { guide.binding.titleText.text.toString() == offer })
        tap(guide.binding.titleText)
        val (paywall, page) = open(idleUntil { shadowOf(guide).nextStartedActivity }!!)
        assertEquals(paywall.getString(R.string.billing_page_url), shadowOf(paywall.binding.webView).lastLoadedUrl)
        assertTrue(page, page.contains("advanced_monthly \$9.99") && page.contains("advanced_yearly \$79.99"))
        assertEquals(View.GONE, paywall.binding.loadingView.visibility)

        // The page's button for the monthly plan: the store's purchase sheet opens for the user's store account and
        // closes without a purchase.
        val bridge = shadowOf(paywall.binding.webView)
            .getJavascriptInterface(BillingClientJavaScriptBridge.JAVASCRIPT_BRIDGE_NAME) as BillingClientJavaScriptBridge
        bridge.postMessage("""{"gfProductId":"advanced_monthly"}""")
        val storeAccounts = TestUser.component.userIdListDaoProvider.get()
        assertNotNull(idleUntil { runBlocking { storeAccounts.getUserStoreUuid(uid) as String? }.takeUnless { it.isNullOrEmpty() } })
        idleUntil(2) { null }
        assertFalse(paywall.isFinishing)
        assertNull(paywall.supportFragmentManager.findFragmentByTag("showStoreErrorDialog"))
        assertFalse(UserInfoState.isPaidUser())
        assertFalse(runBlocking {
            CheckIsSubscribeUserUseCase(UserSubscribeLocalDataSource(TestUser.component.userSubscribeDaoProvider.get())).isSubscribeUser()
        })
    }

    // The other ways in: the purchase link, which asks a signed-out user to log in, and my page's banner.
    @Test
    fun thePurchaseLinkAndMyPageOpenThePaywall() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zenlevik-internal://purchase"))
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()
        val opened = shadowOf(scheme).nextStartedActivity
        assertEquals(BillingClientActivity::class.java.name, opened.component?.className)
        val paywall = Robolectric.buildActivity(BillingClientActivity::class.java, opened).setup().get()
        assertNotNull(idleUntil { paywall.supportFragmentManager.findFragmentByTag("showLoginRequireDialog") })
        assertNull(shadowOf(paywall.binding.webView).lastLoadedUrl)

        TestUser.signIn()
        val myPage = Robolectric.buildActivity(MyPageActivity::class.java).setup().get()
        tap(myPage.binding.banner)
        assertEquals(BillingClientActivity::class.java.name, shadowOf(myPage).nextStartedActivity.component?.className)
    }

    // Offline the prices can't load: the paywall's loading gives way to its error template with the network words and
    // Retry, and no "No purchase found" notice.
    @Test
    fun offlineThePaywallShowsTheNetworkWords() {
        val tab = PracticeTab.open()
        shadowOf(tab.requireContext().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(idleUntil(3) { tab.binding.generatePracticeBannerContainer.takeIf { it.isShown } }!!)
        val paywall = PracticeTab.next<BillingClientActivity>(tab.requireActivity())
        val error = paywall.binding.errorTemplate
        idleUntil { error.isShown }
        assertNull(paywall.supportFragmentManager.findFragmentByTag("showStoreErrorDialog"))
        assertEquals(paywall.getString(R.string.please_check_the_network_status), error.binding.gfErrorTemplateTitle.text.toString())
        assertEquals(paywall.getString(R.string.plz_try_again_when_network_status), error.binding.gfErrorTemplateDescription.text.toString())
        assertEquals(paywall.getString(R.string.retry), error.binding.gfErrorTemplateButtonText.text.toString())
    }
}
