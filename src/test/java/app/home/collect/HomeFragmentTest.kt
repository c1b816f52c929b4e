package app.home.collect

import android.net.Uri
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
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
}
