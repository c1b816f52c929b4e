package kr.co.jaltabex.zenlevik.view.coach.report.sample_report

import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// View the sample report: for a user without a subscription, the daily report's rhythm card offers the sample
// report instead, which opens on its page.
@RunWith(RobolectricTestRunner::class)
class CoachSampleReportActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun unpaidRhythmCardOpensTheSampleReportPage() {
        CoachFixtures.postSwingsOfSeveralDays(backend, CoachFixtures.signIn())
        val main = StartFixtures.startMain(signIn = false)
        CoachFixtures.dailyStats(CoachFixtures.openCoachReports(main)).binding.reportButton.performClick()
        val report = CoachFixtures.follow<DailyReportActivity>(main)
        StartFixtures.idleUntil { report.calendarFragment?.binding?.dailyReportIxraToToSampleReport?.visibility == View.VISIBLE }

        report.calendarFragment!!.binding!!.dailyReportIxraToToSampleReport.performClick()
        val sample = CoachFixtures.follow<CoachSampleReportActivity>(report)
        assertEquals("http://127.0.0.1:18080/report/sample/${sample.intent.getStringExtra("id")}",
            shadowOf(sample.binding.coachSampleReportWebView).lastLoadedUrl)
    }
}
