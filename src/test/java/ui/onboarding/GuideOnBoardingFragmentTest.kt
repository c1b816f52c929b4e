/*
 * Runs the splash activity under Robolectric with the backend rule, pages the guide by tapping its
 * title, and checks that the final tap removes the guide fragment and stores guide_open as false.
 */
package ui.onboarding

import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Onboarding: a fresh install shows the guide on the splash; paging to its end and tapping start closes it for good.
@RunWith(RobolectricTestRunner::class)
class GuideOnBoardingFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theGuideIsPagedThroughAndClosedWithStart() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val guide = StartFixtures.idleUntil { splash.guideFragment?.takeIf { it.isResumed } }!!
        // One tap fewer than the page count reaches the last page (four pages take three taps),
        // where the title should read the start text.
        repeat(GuidePage.values().size - 1) { tap(guide.binding.title); StartFixtures.idleUntil(1) { null } }
        assertEquals(splash.getString(R.string.txt_start), guide.binding.title.text.toString())

        tap(guide.binding.title)
        StartFixtures.idleUntil(1) { null }
        assertNull(splash.guideFragment)
        // Comparing with false rather than using assertFalse makes a missing key, which gives
        // null, fail too.
        assertEquals(false, ZenleVikApp.AppHelper.getAllSettings()["guide_open"])
    }
}
