/*
 * Opens the notification screen from my page's menu and waits for its view model to expose the
 * applied toggles. It then switches marketing on and off and the AI coach once. Each change is
 * checked on screen and where it is stored: the marketing consent in the locally stored user info,
 * and the coach setting in the user's Firestore document.
 */
package kr.co.jaltabex.zenlevik.view.mypage.notification

import app.dialog.CommonDialogFragment
import backend.BackendRule
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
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
// turning them off asks first and drops it. The AI coach notification, tapped on its row, switches and is
// stored in the user's document.
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * True only when the current user's stored info exists and its marketTerm is true; a missing
     * record or a null field counts as false.
     */
    private fun storedMarketTerm() = runBlocking {
        TestUser.component.createUserLocalDataSource().loadCurrentUserInfo(app.firebase.UserInfoState.uid)?.marketTerm == true
    }

    @Test
    fun notificationsSwitchOnAndOff() {
        val myPage = MyPageFixtures.myPage()
        val screen = MyPageFixtures.fromMenu<NotificationActivity>(myPage) { it.viewSeven }
        // Waits until the view model's applied toggles are present, so the taps below act on
        // loaded state.
        StartFixtures.idleUntil { screen.viewModel.applyAlarmToggle.value }
        // An extra idle with a null condition lets queued work run before the first tap.
        StartFixtures.idleUntil(1) { null }
        tap(screen.binding.thirdToggle)
        // idleUntil's result is compared with true, so the assertion fails if the wait ended
        // without the consent stored.
        assertTrue(StartFixtures.idleUntil { storedMarketTerm() } == true)
        assertTrue(screen.binding.thirdToggle.toggleState)
        tap(screen.binding.thirdToggle)
        // Turning marketing off does not apply at once: a confirmation dialog appears first, and
        // the consent is dropped after its confirm is tapped.
        val ask = StartFixtures.idleUntil { screen.supportFragmentManager.findFragmentByTag("showNotificationToggleOffDialog") }
        tap((ask as CommonDialogFragment).binding.gfDialogConfirm)
        StartFixtures.idleUntil { !storedMarketTerm() }
        assertFalse(storedMarketTerm())
        assertFalse(screen.binding.thirdToggle.toggleState)

        // The coach switch's starting state is not fixed, so the expected value is the opposite of
        // what it shows now.
        val coachOn = !screen.binding.firstToggle.toggleState
        tap(screen.binding.firstToggle)
        StartFixtures.idleUntil { screen.viewModel.applyAlarmToggle.value?.isAiCoachEnabled == coachOn }
        assertEquals(coachOn, screen.viewModel.applyAlarmToggle.value?.isAiCoachEnabled)
        assertEquals(coachOn, screen.binding.firstToggle.toggleState)
        val user = FirebaseFirestore.getInstance().collection("users").document(app.firebase.UserInfoState.uid)
        // Only presence is checked: the field path must exist in the document when the coach is
        // on, and be absent when it is off.
        assertEquals(coachOn, runBlocking { user.get().await().get("noti.service.aicoach.enable") } != null)
    }
}
