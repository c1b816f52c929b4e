package kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The record-ready timer screen of a subscriber: switching the swing-analysis timer on stores it at once.
@RunWith(RobolectricTestRunner::class)
class TimerSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSubscriberSwitchesTheSwingTimerOn() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        val activity = Robolectric.buildActivity(TimerSettingActivity::class.java).setup().get()
        StartFixtures.idleUntil { activity.timerViewModel.settingState.value != null }
        activity.binding.firstToggle.performClick()
        StartFixtures.idleUntil { TestUser.setting().isRecordReadyTimerSwingAnalysisEnable }
        assertTrue(TestUser.setting().isRecordReadyTimerSwingAnalysisEnable)
    }
}
