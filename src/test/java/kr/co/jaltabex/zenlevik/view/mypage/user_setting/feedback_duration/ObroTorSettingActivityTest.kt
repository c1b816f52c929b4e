package kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The feedback duration screen of a subscriber: the posture drill's feedback switched off is stored when the screen
// is left, and the screen closes.
@RunWith(RobolectricTestRunner::class)
class ObroTorSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSubscriberSwitchesTheDrillFeedbackOff() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        assertTrue(TestUser.setting().isFeedbackTimePostureDrillEnable)
        val activity = Robolectric.buildActivity(ObroTorSettingActivity::class.java).setup().get()
        StartFixtures.idleUntil { activity.viewModel.stateFlow.value != null }
        activity.binding.obroTorFocusDrillPostureToggle.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        StartFixtures.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertFalse(TestUser.setting().isFeedbackTimePostureDrillEnable)
    }
}
