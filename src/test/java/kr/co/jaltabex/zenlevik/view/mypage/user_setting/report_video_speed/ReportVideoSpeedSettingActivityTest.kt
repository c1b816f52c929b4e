package kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed

import android.widget.RadioButton
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.PlaybackSpeed

// The report video speed of a subscriber, from the settings' row: the posture analysis video set to 0.3x, then to
// 0.7x, is the speed the report plays it at; the full swing speed stays.
@RunWith(RobolectricTestRunner::class)
class ReportVideoSpeedSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theChosenSpeedIsTheReports() {
        val swingId = ReportFixtures.analysedSwing()
        TestUser.subscribe(backend)
        val main = StartFixtures.startMain(signIn = false)
        val fullSwing = TestUser.setting().reportVideoPlaySpeedFullSwing
        for ((button, speed) in listOf(R.id.radio_x03 to PlaybackSpeed.X_03, R.id.radio_x07 to PlaybackSpeed.X_07)) {
            val hub = MyPageFixtures.settings(MyPageFixtures.myPage(main))
            val screen = MyPageFixtures.open<ReportVideoSpeedSettingActivity>(hub, hub.binding.actionLayout)
            StartFixtures.idleUntil { screen.reportViewModel.currentSpeed }
            tap(screen.findViewById<RadioButton>(button)!!)
            StartFixtures.idleUntil { TestUser.setting().reportVideoPlaySpeedPostureAnalysis == speed.ordinal }
            MyPageFixtures.leave(screen)
            // back out of the settings and my page to this main screen (over the one the swing was analysed from), whose swing list opens the report
            MyPageFixtures.backTo(main)
            val report = ReportFixtures.openReport(swingId, main)
            assertEquals(speed, StartFixtures.idleUntil { report.settingViewModel.playbackSpeed.value.takeIf { it == speed } })
            assertEquals(fullSwing, TestUser.setting().reportVideoPlaySpeedFullSwing)
        }
    }

    /** A user who subscribes from the screen's subscribe block (the paywall's success) gets the choices, without the blocks. */
    @Test
    fun subscribingHereFreesTheChoices() {
        val hub = MyPageFixtures.settings(MyPageFixtures.myPage())
        val screen = MyPageFixtures.open<ReportVideoSpeedSettingActivity>(hub, hub.binding.actionLayout)
        StartFixtures.idleUntil { screen.binding.viewC.takeIf { it.isShown } }
        tap(screen.binding.viewC)
        // each subscribe block lies over its own choices (posture, full swing, rhythm and tempo), so a free user's
        // finger there reaches the paywall, not a choice
        with(screen.binding) {
            assertEquals(listOf(radioGroupB, radioGroupA, radioGroupC).map { it.top to it.bottom }, listOf(viewC, viewD, viewE).map { it.top to it.bottom })
        }
        val paywall = StartFixtures.nextStarted(screen)!!
        TestUser.subscribe(backend)
        shadowOf(screen).receiveResult(paywall, 8624, null)
        StartFixtures.idleUntil { screen.binding.viewC.takeIf { !it.isShown } }
        StartFixtures.idleUntil(2) { null } // the subscriber's choices and stored speeds are set up before a choice is tapped
        assertEquals(listOf(false, false, false), listOf(screen.binding.viewC, screen.binding.viewD, screen.binding.viewE).map { it.isShown })
        tap(screen.findViewById<RadioButton>(R.id.radio_x07))
        assertEquals(PlaybackSpeed.X_07.ordinal, StartFixtures.idleUntil { TestUser.setting().reportVideoPlaySpeedPostureAnalysis.takeIf { it == PlaybackSpeed.X_07.ordinal } })
    }
}
