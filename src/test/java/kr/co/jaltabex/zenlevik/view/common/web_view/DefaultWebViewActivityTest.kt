package kr.co.jaltabex.zenlevik.view.common.web_view

import androidx.test.core.app.ApplicationProvider
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// In-app web page: the page the caller names loads, with the signed-in user's token for the app's web pages.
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
}
