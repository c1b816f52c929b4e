package kr.co.jaltabex.zenlevik.view.main

import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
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

        main.binding.bottomNavigation.selectedItemId = R.id.tab_swing_list
        StartFixtures.idleUntil(2) { null }
        assertTrue(main.quasaVexFragment.isVisible)
        assertFalse(main.homeFragment.isVisible)
    }
}
