package app.home.popup

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Main pop-up: the splash loads the pop-up banners, and the main screen shows this platform's active ones.
@RunWith(RobolectricTestRunner::class)
class MainPopUpDialogFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theMainScreenShowsTheActiveBanners() {
        val main = StartFixtures.startMain(closeDialogs = false)
        val popup = StartFixtures.idleUntil { main.supportFragmentManager.findFragmentByTag("mainPopUp") as? MainPopUpDialogFragment }!!
        assertEquals(2, popup.binding.pager.adapter?.itemCount)
    }
}
