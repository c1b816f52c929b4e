package kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration

import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.drag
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

    // A drill's 13 s, as its panel stores it (0-15 s), is on the posture drill's slider, which reaches 15 s.
    @Test
    fun theDrillSliderReachesTheDrillPanelsFifteenSeconds() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        runBlocking { TestUser.component.createUserLocalDataSource().saveUserSetting(
            TestUser.setting().copy(isFeedbackTimePostureDrillEnable = true, feedbackTimePostureDrill = 13)) }
        val hub = MyPageFixtures.settings(MyPageFixtures.myPage(StartFixtures.startMain(signIn = false)))
        val screen = MyPageFixtures.open<ObroTorSettingActivity>(hub, hub.binding.contentLayout)
        StartFixtures.idleUntil { screen.viewModel.stateFlow.value }
        assertEquals("13 s", screen.binding.textView2.text.toString())
        drag(screen.binding.slider2, 0.8f, 1f)
        assertEquals("15 s", screen.binding.textView2.text.toString())
        MyPageFixtures.leave(screen)
        assertEquals(15, TestUser.setting().feedbackTimePostureDrill)
    }
}
