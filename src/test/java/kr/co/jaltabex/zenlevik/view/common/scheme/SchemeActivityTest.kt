/*
 * Checks how SchemeActivity routes a VIEW intent by building it on a link and reading the intent
 * it starts. An in-app link, or a site link with a screen parameter, goes to
 * SwingLocalExistCheckActivity with the screen in host_id_param. Any other web link goes to
 * DefaultWebViewActivity with the whole URL.
 */
package kr.co.jaltabex.zenlevik.view.common.scheme

import android.content.Intent
import android.net.Uri
import kr.co.jaltabex.zenlevik.view.common.swing_local_exist_check.SwingLocalExistCheckActivity
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Deep link: an in-app link opens the screen it names; another web link opens in the in-app web view.
@RunWith(RobolectricTestRunner::class)
class SchemeActivityTest {
    /**
     * setup() runs create through resume, so the routing has already happened. Only the next
     * started intent is returned.
     */
    private fun open(link: String): Intent {
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        return shadowOf(scheme).nextStartedActivity
    }

    @Test
    fun anInAppLinkOpensTheScreenItNames() {
        val next = open("zenlevik-internal://ai_report?source_param=push")
        assertEquals(SwingLocalExistCheckActivity::class.java.name, next.component?.className)
        assertEquals("ai_report", next.getStringExtra("host_id_param"))
        assertEquals("push", next.getStringExtra("source_param"))
    }

    @Test
    fun aWebLinkToTheAppsSiteOpensTheScreenItNames() {
        // The screen query parameter takes the place of the in-app link's host.
        val next = open("https://www.host.example?screen=ai_report&source_param=push")
        assertEquals(SwingLocalExistCheckActivity::class.java.name, next.component?.className)
        assertEquals("ai_report", next.getStringExtra("host_id_param"))
    }

    @Test
    fun anotherWebLinkOpensInTheWebView() {
        val next = open("https://example.com/notice")
        assertEquals(DefaultWebViewActivity::class.java.name, next.component?.className)
        assertEquals("https://example.com/notice", next.getStringExtra("web_view_url"))
    }
}
