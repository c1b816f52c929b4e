package kr.co.jaltabex.zenlevik.view.main

import app.firebase.UserInfoState
import backend.BackendRule
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Main screen: it opens on the home tab, and a bottom tab shows its own page in place of home.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val backend = BackendRule()

    // The service's community switch (the system document the app reads).
    private val system = FirebaseFirestore.getInstance().document("system/androidServiceInfo")

    @After
    fun communityOff() = runBlocking { system.delete().await(); Unit }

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

    // The home's Community control with the community on: each tap opens Community once (the main screen answers each
    // read of the switch once; it started empty, and a collection that starts again finds nothing to answer).
    @Test
    fun eachCommunityTapOpensCommunityOnce() {
        runBlocking { system.set(mapOf("feature" to mapOf("community" to true))).await() }
        val main = StartFixtures.startMain()
        repeat(2) {
            tap(main.homeFragment.binding.homeNavigationTopCommunity)
            assertEquals(CommunityActivity::class.java.name, StartFixtures.nextStarted(main)?.component?.className)
            assertNull(StartFixtures.nextStarted(main, 2))
        }
    }

    // The advanced engine's notice is for subscribers who have not seen it: a user without a subscription, whose
    // subscription the main screen reads as it starts, gets no notice and keeps the basic engine.
    @Test
    fun aFreeUsersStartShowsNoAdvancedEngineNotice() {
        val main = StartFixtures.startMain()
        StartFixtures.idleUntil { main.mainViewModel.profileUpdate.value != null }
        StartFixtures.idleUntil(2) { null }
        assertNull(main.advancedEngineApplyDialog)
        assertEquals("DEPRECATED", runBlocking { TestUser.component.userEngineDaoProvider.get().getUserEngineVersion(UserInfoState.uid) })
    }
}
