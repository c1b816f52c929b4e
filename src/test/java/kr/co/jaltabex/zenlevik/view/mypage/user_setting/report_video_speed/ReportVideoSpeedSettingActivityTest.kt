package kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed

import aireport.ixrato.AiReportIxraToFragment
import android.widget.RadioButton
import app.report.posture2.PostureVideoFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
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

    /** The posture speed tried at 0.7x, then its first 0.5x picked again: 0.5x is the stored speed. */
    @Test
    fun theFirstSpeedPickedAgainIsStored() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        val hub = MyPageFixtures.settings(MyPageFixtures.myPage(StartFixtures.startMain(signIn = false)))
        val screen = MyPageFixtures.open<ReportVideoSpeedSettingActivity>(hub, hub.binding.actionLayout)
        StartFixtures.idleUntil { screen.reportViewModel.currentSpeed }
        assertEquals(PlaybackSpeed.X_05.ordinal, TestUser.setting().reportVideoPlaySpeedPostureAnalysis)
        tap(screen.findViewById<RadioButton>(R.id.radio_x07)!!)
        StartFixtures.idleUntil { TestUser.setting().reportVideoPlaySpeedPostureAnalysis == PlaybackSpeed.X_07.ordinal }
        tap(screen.findViewById<RadioButton>(R.id.radio_x05)!!)
        assertEquals(PlaybackSpeed.X_05.ordinal, StartFixtures.idleUntil { TestUser.setting().reportVideoPlaySpeedPostureAnalysis.takeIf { it == PlaybackSpeed.X_05.ordinal } })
    }

    /** Full swing set to 0.7x and rhythm and tempo to 1.0x here are the speeds the report's full-swing and rhythm tabs play
     *  the swing at; the posture's 0.3x reads 0.3x here and on the report's posture video. */
    @Test
    fun theFullSwingAndRhythmTabsPlayAtTheChosenSpeeds() {
        val swingId = ReportFixtures.analysedSwing()
        TestUser.subscribe(backend)
        val main = StartFixtures.startMain(signIn = false)
        val hub = MyPageFixtures.settings(MyPageFixtures.myPage(main))
        val screen = MyPageFixtures.open<ReportVideoSpeedSettingActivity>(hub, hub.binding.actionLayout)
        StartFixtures.idleUntil { screen.reportViewModel.currentSpeed }
        tap(screen.findViewById<RadioButton>(R.id.radio_a_x07)!!)
        StartFixtures.idleUntil { TestUser.setting().reportVideoPlaySpeedFullSwing == PlaybackSpeed.X_07.ordinal }
        tap(screen.findViewById<RadioButton>(R.id.radio_c_x10)!!)
        StartFixtures.idleUntil { TestUser.setting().reportVideoPlaySpeedIxraTo == PlaybackSpeed.X_10.ordinal }
        tap(screen.findViewById<RadioButton>(R.id.radio_x03)!!)
        StartFixtures.idleUntil { TestUser.setting().reportVideoPlaySpeedPostureAnalysis == PlaybackSpeed.X_03.ordinal }
        assertEquals("0.3x", StartFixtures.idleUntil { screen.binding.labelB.text.toString().takeIf { it == "0.3x" } })
        MyPageFixtures.leave(screen)
        MyPageFixtures.backTo(main)
        val report = ReportFixtures.openReport(swingId, main)
        val posture = StartFixtures.idleUntil(20) { report.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") }!!
        val video = StartFixtures.idleUntil(20) { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemVideoFragment") as? PostureVideoFragment }!!
        assertEquals("0.3x", StartFixtures.idleUntil { video.binding.timeText.text.toString().takeIf { it == "0.3x" } })
        ReportFixtures.closeCoachMarks(report)
        val tabs = report.binding.reportTabView.binding.tabRow
        tap(tabs.getChildAt(1))
        val full = StartFixtures.idleUntil { report.supportFragmentManager.findFragmentByTag("AiReportFullSwingFragment") as? AiReportFullSwingFragment }!!
        assertEquals(0.7f, StartFixtures.idleUntil(20) { full.player?.player?.playbackParameters?.speed?.takeIf { it == 0.7f } })
        ReportFixtures.closeCoachMarks(report)
        tap(tabs.getChildAt(2))
        val rhythm = StartFixtures.idleUntil { report.supportFragmentManager.findFragmentByTag("AiReportIxraToFragment") as? AiReportIxraToFragment }!!
        ReportFixtures.closeCoachMarks(report)
        tap(rhythm.binding.playIconImageView)
        assertEquals(1.0f, StartFixtures.idleUntil(20) { rhythm.currentPlayer?.player?.playbackParameters?.speed?.takeIf { it == 1.0f } })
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
