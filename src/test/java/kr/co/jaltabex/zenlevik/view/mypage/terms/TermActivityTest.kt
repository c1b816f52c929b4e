package kr.co.jaltabex.zenlevik.view.mypage.terms

import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The terms menu, from my page: its rows are titled; the terms of service and the privacy policy open in the web view
// screen, in the app's language.
@RunWith(RobolectricTestRunner::class)
class TermActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theTermsAndThePolicyOpenInTheWebView() {
        val activity = MyPageFixtures.fromMenu<TermActivity>(MyPageFixtures.myPage()) { it.viewTen }
        assertEquals(activity.getString(R.string.terms_service), activity.binding.listFirst.binding.subtitleText.text.toString())
        tap(activity.binding.listFirst)
        val terms = StartFixtures.nextStarted(activity)!!
        assertEquals(DefaultWebViewActivity::class.java.name, terms.component?.className)
        assertEquals("https://www.company.example/app-terms-en-tos", terms.getStringExtra("web_view_url"))
        tap(activity.binding.listSecond)
        assertEquals("https://www.company.example/app-terms-en-privacy",
            shadowOf(activity).nextStartedActivity.getStringExtra("web_view_url"))
    }
}
