package kr.co.jaltabex.zenlevik.view.mypage.terms

import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The terms menu: the terms of service and the privacy policy open in the web view screen, in the app's language.
@RunWith(RobolectricTestRunner::class)
class TermActivityTest {
    @Test
    fun theTermsAndThePolicyOpenInTheWebView() {
        val activity = Robolectric.buildActivity(TermActivity::class.java).setup().get()
        activity.binding.listFirst.performClick()
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(DefaultWebViewActivity::class.java.name, terms.component?.className)
        assertEquals("https://www.company.example/app-terms-en-tos", terms.getStringExtra("web_view_url"))
        activity.binding.listSecond.performClick()
        assertEquals("https://www.company.example/app-terms-en-privacy",
            shadowOf(activity).nextStartedActivity.getStringExtra("web_view_url"))
    }
}
