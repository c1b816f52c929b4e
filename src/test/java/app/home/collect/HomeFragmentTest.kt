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

// Home tab: the home web page loads for the signed-in user, with the user's token and time zone.
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theHomePageLoadsForTheSignedInUser() {
        val main = StartFixtures.startMain()
        val web = shadowOf(main.homeFragment.homeWebViewFragment!!.binding.webView)
        val url = Uri.parse(StartFixtures.idleUntil { web.lastLoadedUrl }!!)
        assertNotNull(url.getQueryParameter("timeZone"))
        assertEquals(true, web.lastAdditionalHttpHeaders["X-Access-Token"]?.startsWith("Bearer "))
    }
}
