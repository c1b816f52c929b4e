/*
 * Checks that a subscriber's timer setting reaches the record screen. One main screen is kept
 * across both passes. Each pass opens the timer screen from a fresh hub and sets it. It then waits
 * for the stored value before leaving, and reads the record screen's swing setting.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The record-ready timer of a subscriber, from the settings' timer row: switched on and its slider set to 5, then
// to 20 seconds; the record screen counts down that long.
@RunWith(RobolectricTestRunner::class)
class TimerSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSubscribersTimerIsTheRecordScreens() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        val main = StartFixtures.startMain(signIn = false)
        for (seconds in listOf(5, 20)) {
            val hub = MyPageFixtures.settings(MyPageFixtures.myPage(main))
            val timer = MyPageFixtures.open<TimerSettingActivity>(hub, hub.binding.rootLayout)
            // The screen is touched only after its view model has a setting state.
            StartFixtures.idleUntil { timer.timerViewModel.settingState.value }
            // A tap flips the toggle, so it is tapped only when it is off; on the second pass it
            // is still on from the first.
            if (!timer.binding.firstToggle.toggleState) tap(timer.binding.firstToggle)
            // The slider runs from 1 to 30, so both 5 and 20 are inside its range.
            MyPageFixtures.slide(timer.binding.firstSlider, seconds, 1, 30)
            // The test waits for the stored value before leaving, so the record screen reads the
            // new number.
            StartFixtures.idleUntil { TestUser.setting().recordReadyTimerSwingAnalysis == seconds }
            MyPageFixtures.leave(timer)
            val setting = MyPageFixtures.recordScreen(main).drasaZaViewModel.swingSetting
            // Pairing the flag with the seconds lets one assertion fail on either value.
            assertEquals(true to seconds, setting.isRecordReadyTimerSwingAnalysisEnable to setting.recordReadyTimerSwingAnalysis)
        }
    }
}
