package quasavex

import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Swing list tab: the tab lists the user's analysed swings; a new user's list holds the sample swing the splash stored.
@RunWith(RobolectricTestRunner::class)
class QuasaVexFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theSwingListTabListsTheUsersSwings() {
        val main = StartFixtures.startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.tab_swing_list
        val list = StartFixtures.idleUntil { main.quasaVexFragment.adapter.currentList.takeIf { it.isNotEmpty() } }
        assertTrue(list.orEmpty().isNotEmpty())
    }
}
