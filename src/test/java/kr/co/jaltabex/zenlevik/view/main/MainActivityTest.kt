package kr.co.jaltabex.zenlevik.view.main

import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Main screen: it opens on the home tab, and a bottom tab shows its own page in place of home.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aBottomTabShowsItsPage() {
        val main = StartFixtures.startMain()
        assertTrue(main.homeFragment.isVisible)

        tap(main.binding.bottomNavigation.findViewById(R.id.tab_swing_list))
        StartFixtures.idleUntil(2) { null }
        assertTrue(main.quasaVexFragment.isVisible)
        assertFalse(main.homeFragment.isVisible)
    }

    // Back on home asks first with the exit snack bar; a second back while it shows closes the app.
    @Test
    fun backOnHomeAsksOnceThenCloses() {
        val main = StartFixtures.startMain()
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.binding.snackBarOne.isShowing())
        assertEquals(listOf(main.getString(R.string.back_press_handler)), CoachFixtures.texts(main.binding.snackBarOne).filter { it.isNotEmpty() })
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
