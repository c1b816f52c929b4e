package kr.co.jaltabex.zenlevik.view.mypage.notification

import app.dialog.CommonDialogFragment
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The notification preferences, from my page: marketing notifications turned on keep the consent in the user's info;
// turning them off asks first and drops it. The AI coach notification, tapped on its track, switches and is
// the setting the screen sends.
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    @get:Rule val backend = BackendRule()

    private fun storedMarketTerm() = runBlocking {
        TestUser.component.createUserLocalDataSource().loadCurrentUserInfo(app.firebase.UserInfoState.uid)?.marketTerm == true
    }

    /** A tap lands on the toggle's track when the track takes clicks, else on the toggle. */
    private fun tap(toggle: GFToggleButton) =
        if (toggle.binding.layout.hasOnClickListeners()) toggle.binding.layout.performClick() else toggle.performClick()

    @Test
    fun notificationsSwitchOnAndOff() {
        val myPage = MyPageFixtures.myPage()
        val screen = MyPageFixtures.fromMenu<NotificationActivity>(myPage) { it.viewSeven }
        StartFixtures.idleUntil { screen.viewModel.applyAlarmToggle.value }
        StartFixtures.idleUntil(1) { null }
        tap(screen.binding.thirdToggle)
        assertTrue(StartFixtures.idleUntil { storedMarketTerm() } == true)
        assertTrue(screen.binding.thirdToggle.toggleState)
        tap(screen.binding.thirdToggle)
        val ask = StartFixtures.idleUntil { screen.supportFragmentManager.findFragmentByTag("showNotificationToggleOffDialog") }
        (ask as CommonDialogFragment).binding.gfDialogConfirm.performClick()
        StartFixtures.idleUntil { !storedMarketTerm() }
        assertFalse(storedMarketTerm())
        assertFalse(screen.binding.thirdToggle.toggleState)

        val coachOn = !screen.binding.firstToggle.toggleState
        tap(screen.binding.firstToggle)
        StartFixtures.idleUntil { screen.viewModel.applyAlarmToggle.value?.isAiCoachEnabled == coachOn }
        assertEquals(coachOn, screen.viewModel.applyAlarmToggle.value?.isAiCoachEnabled)
        assertEquals(coachOn, screen.binding.firstToggle.toggleState)
    }
}
