package kr.co.jaltabex.zenlevik.view.mypage.terms

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import app.dialog.LicenseContent
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /** The header reads its Back and the screen's title, my page's row's word; its Back goes back to my page. */
    @Test
    fun theHeaderReadsTermsAndItsBackGoesBackToMyPage() {
        val myPage = MyPageFixtures.myPage()
        val activity = MyPageFixtures.fromMenu<TermActivity>(myPage) { it.viewTen }
        val header = activity.binding.header.findViewById<ViewGroup>(R.id.header_body)
        assertEquals(listOf("Back", "Terms"), header.children.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList())
        tap(header.findViewWithTag("BACK"))
        assertTrue(activity.isFinishing)
        assertFalse(myPage.isFinishing)
    }

    /** Content licence opens its dialog: its title, the licence page in its web view and an OK that closes it. */
    @Test
    fun theContentLicenceShowsItsPageAndItsOkClosesIt() {
        val activity = MyPageFixtures.fromMenu<TermActivity>(MyPageFixtures.myPage()) { it.viewTen }
        tap(activity.binding.listFourth)
        val licence = StartFixtures.idleUntil { activity.supportFragmentManager.findFragmentByTag("Content License") } as LicenseContent
        val view = StartFixtures.idleUntil { licence.contentView.takeIf { it.isShown } }!!
        assertEquals("Content licence", view.findViewById<TextView>(R.id.tv_title).text.toString())
        val page = shadowOf(view.findViewById<WebView>(R.id.find_view_by_2)).lastLoadedUrl.removePrefix("file:///android_asset/")
        assertTrue(activity.assets.open(page).reader().readText().contains("for your own practice only"))
        val ok = view.findViewById<Button>(R.id.btn_confirm)
        assertEquals("OK", ok.text.toString())
        tap(ok)
        StartFixtures.idleUntil(1) { null }
        assertFalse(view.isShown)
        assertFalse(activity.isFinishing)
    }
}
