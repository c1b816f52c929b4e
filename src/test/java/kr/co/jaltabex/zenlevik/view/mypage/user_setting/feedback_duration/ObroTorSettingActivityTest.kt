package kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The feedback duration of a subscriber, from the settings' feedback row: the posture drill's feedback switched off,
// then on again, is stored each time the screen is left.
@RunWith(RobolectricTestRunner::class)
class ObroTorSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSubscriberSwitchesTheDrillFeedbackOffAndOn() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        val main = StartFixtures.startMain(signIn = false)
        for (enabled in listOf(false, true)) {
            val hub = MyPageFixtures.settings(MyPageFixtures.myPage(main))
            val screen = MyPageFixtures.open<ObroTorSettingActivity>(hub, hub.binding.contentLayout)
            StartFixtures.idleUntil { screen.viewModel.stateFlow.value }
            tap(screen.binding.obroTorFocusDrillPostureToggle)
            // switching the drill's feedback shows or hides its slider, and only that
            StartFixtures.idleUntil(3) { screen.binding.obroTorFocusDrillPostureSliderContainer.takeIf { it.isShown == enabled } }
            assertEquals(enabled, screen.binding.obroTorFocusDrillPostureSliderContainer.isShown)
            assertTrue(screen.binding.root.isShown)
            MyPageFixtures.leave(screen)
            assertEquals(enabled, TestUser.setting().isFeedbackTimePostureDrillEnable)
        }
    }
}
