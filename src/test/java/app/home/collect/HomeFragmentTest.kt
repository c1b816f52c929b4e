package app.home.collect

import android.net.Uri
import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Home tab: the home web page loads for the signed-in user, with the user's token and time zone, and once it arrives
// it shows, filling the tab.
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theHomePageLoadsForTheSignedInUserAndFillsTheTab() {
        val main = StartFixtures.startMain()
        val view = main.homeFragment.homeWebViewFragment!!.binding.webView
        val web = shadowOf(view)
        val url = Uri.parse(StartFixtures.idleUntil { web.lastLoadedUrl }!!)
        assertNotNull(url.getQueryParameter("timeZone"))
        assertEquals(true, web.lastAdditionalHttpHeaders["X-Access-Token"]?.startsWith("Bearer "))
        // the page's progress, as the web engine (which Robolectric has not) reports it
        web.webChromeClient.onProgressChanged(view, 100)
        StartFixtures.idleUntil(1) { null }
        assertEquals(main.homeFragment.binding.homeWebViewContainer.height, view.measuredHeight)
    }

    @Test
    fun theScrollToTopControlShowsWithThePageReadsTopAndScrollsThePageUp() {
        val main = StartFixtures.startMain()
        val binding = main.homeFragment.homeWebViewFragment!!.binding
        val web = shadowOf(binding.webView)
        StartFixtures.idleUntil { web.lastLoadedUrl }
        assertEquals(false, binding.imageView.isShown)
        web.webChromeClient.onProgressChanged(binding.webView, 100)
        StartFixtures.idleUntil(1) { null }
        assertEquals(listOf("Top"), CoachFixtures.texts(binding.imageView.parent as View))
        binding.webView.scrollTo(0, 300)
        tap(binding.imageView)
        assertEquals(0, binding.webView.scrollY)
    }
}
