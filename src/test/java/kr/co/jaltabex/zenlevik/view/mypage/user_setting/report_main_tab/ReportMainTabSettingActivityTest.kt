package kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab

import android.widget.RadioButton
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import report.UserTab
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The report main tab of a subscriber, from the settings' row: full swing, then rhythm and tempo, tapped and kept when
// the screen is left, is the tab the report of an analysed swing opens on.
@RunWith(RobolectricTestRunner::class)
class ReportMainTabSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theChosenTabIsTheReportsFirst() {
        val swingId = ReportFixtures.analysedSwing()
        TestUser.subscribe(backend)
        val main = StartFixtures.startMain(signIn = false)
        for ((button, tab) in listOf(R.id.filter_option_view_6 to UserTab.FULL_SWING, R.id.filter_option_view_7 to UserTab.RHYTHM_TEMPO)) {
            val hub = MyPageFixtures.settings(MyPageFixtures.myPage(main))
            val screen = MyPageFixtures.open<ReportMainTabSettingActivity>(hub, hub.binding.headerLayout)
            StartFixtures.idleUntil { screen.reportViewModel.currentReportType }
            tap(screen.findViewById<RadioButton>(button)!!)
            MyPageFixtures.leave(screen)
            assertEquals(tab.name, TestUser.setting().reportMainTabType)
            // back out of the settings and my page to this main screen (over the one the swing was analysed from), whose swing list opens the report
            MyPageFixtures.backTo(main)
            val report = ReportFixtures.openReport(swingId, main)
            StartFixtures.idleUntil(20) { report.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") }
            assertEquals(tab, StartFixtures.idleUntil(20) { report.currentTab.takeIf { it == tab } })
            // a first visit's coach marks, which take a back press, closed as a user closes them before leaving the report
            ReportFixtures.closeCoachMarks(report)
        }
    }
}
