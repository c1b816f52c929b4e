package kr.co.jaltabex.zenlevik.view.common.web_view

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.test.core.app.ApplicationProvider
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// In-app web page: the page the caller names loads, with the signed-in user's token for the app's web pages; a link
// on it for the app is caught (url_app_link), another link loads in the page.
@RunWith(RobolectricTestRunner::class)
class DefaultWebViewActivityTest {
    @Test
    fun loadsThePageWithTheUsersToken() {
        val uid = TestUser.signIn()
        val intent = DefaultWebViewActivity.createIntent(ApplicationProvider.getApplicationContext(), 12, "https://example.com/notice")
        val page = Robolectric.buildActivity(DefaultWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(page.binding.webView)
        StartFixtures.idleUntil { web.lastLoadedUrl }
        assertEquals("https://example.com/notice", web.lastLoadedUrl)
        assertEquals(true, web.lastAdditionalHttpHeaders["X-Access-Token"]?.startsWith("Bearer "))
    }

    // A signed-in user's notice page, once it has loaded.
    private fun openNotice(): DefaultWebViewActivity {
        TestUser.signIn()
        val intent = DefaultWebViewActivity.createIntent(ApplicationProvider.getApplicationContext(), 12, "https://example.com/notice")
        val page = Robolectric.buildActivity(DefaultWebViewActivity::class.java, intent).setup().get()
        StartFixtures.idleUntil { shadowOf(page.binding.webView).lastLoadedUrl }
        return page
    }

    // A tap on a link of the page: whether the page's client takes the link instead of loading it.
    private fun follow(page: DefaultWebViewActivity, link: String) =
        shadowOf(page.binding.webView).webViewClient.shouldOverrideUrlLoading(page.binding.webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    @Test
    fun aPagesLinkForTheAppIsCaughtAndAnOtherLinkLoads() {
        val page = openNotice()
        val web = shadowOf(page.binding.webView)
        // The app's own link (the manifest's link host) goes to the app's link handling, not into the page.
        assertEquals(true, follow(page, "https://www.zenlevik.io?screen=daily_report&date=2024-01-01"))
        assertEquals("https://example.com/notice", web.lastLoadedUrl)
        assertEquals(true, follow(page, "https://example.com/event"))
        assertEquals("https://example.com/event", web.lastLoadedUrl)
    }

    // A link of another scheme on the page (a phone number) goes to the app that handles it, with the link itself; the
    // page stays as it was.
    @Test
    fun aPagesPhoneLinkOpensThatNumberOutsideTheApp() {
        val page = openNotice()
        val web = shadowOf(page.binding.webView)
        val handled = follow(page, "tel:0212345678")
        assertEquals(true, handled)
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("tel:0212345678", opened.dataString)
        assertEquals("https://example.com/notice", web.lastLoadedUrl)
    }

    // A web link opens the page, which takes the screen between its top bar and its arrows at the bottom: the back and
    // forward arrows follow the page's history, a page that can't be loaded shows the error view, and close leaves.
    @Test
    fun theArrowsFollowTheHistoryAFailedPageShowsTheErrorAndCloseLeaves() {
        TestUser.signIn()
        val link = Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/notice"))).setup().get()
        val page = Robolectric.buildActivity(DefaultWebViewActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        val view = page.binding.webView
        val web = shadowOf(view)
        StartFixtures.idleUntil { web.lastLoadedUrl }
        val b = page.binding
        assertEquals(b.root.height - b.progressBar.bottom - b.divider.height - b.imageBottomRight.height, view.measuredHeight)
        // the web engine, which Robolectric has not: the notice, then the page its link led to, in the page's history
        for (url in listOf("https://example.com/notice", "https://example.com/event")) {
            web.pushEntryToHistory(url)
            web.webViewClient.doUpdateVisitedHistory(view, url, false)
        }
        tap(page.binding.imageBottomRight)
        assertEquals("https://example.com/notice", view.url)
        tap(page.binding.imageBottomLeft)
        assertEquals("https://example.com/event", view.url)
        @Suppress("DEPRECATION")
        web.webViewClient.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", "https://example.com/event")
        assertTrue(page.binding.errorView.isShown)
        tap(page.binding.navigation.binding.gfNavigationTopCloseText)
        assertTrue(page.isFinishing)
    }
}
