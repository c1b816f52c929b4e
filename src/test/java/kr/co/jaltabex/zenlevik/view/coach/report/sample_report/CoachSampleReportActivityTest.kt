package kr.co.jaltabex.zenlevik.view.coach.report.sample_report

import android.content.Intent
import android.net.Uri
import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// View the sample report: for a user without a subscription, the daily report's rhythm card offers the sample
// report instead (a control with its word), which opens on its page.
@RunWith(RobolectricTestRunner::class)
class CoachSampleReportActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun unpaidRhythmCardOpensTheSampleReportPage() {
        CoachFixtures.postSwingsOfSeveralDays(backend, CoachFixtures.signIn())
        val main = StartFixtures.startMain(signIn = false)
        tap(CoachFixtures.dailyStats(CoachFixtures.openCoachReports(main)).binding.reportButton)
        val report = CoachFixtures.follow<DailyReportActivity>(main)
        StartFixtures.idleUntil { report.calendarFragment?.binding?.dailyReportIxraToToSampleReport?.visibility == View.VISIBLE }

        val entry = report.calendarFragment!!.binding!!.dailyReportIxraToToSampleReport
        assertEquals(report.getString(R.string.sample_report_sub_title), entry.text.toString())
        tap(entry)
        val sample = CoachFixtures.follow<CoachSampleReportActivity>(report)
        assertEquals("http://127.0.0.1:18080/report/sample/${sample.intent.getStringExtra("id")}",
            shadowOf(sample.binding.coachSampleReportWebView).lastLoadedUrl)
    }

    /** A link to a sample report (a push's, or the site's as the main screen hands it on) opens the page of the id it names. */
    @Test
    fun aSampleReportLinkOpensThePageOfItsId() {
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenlevik-internal://sample_report?id=1"))).setup().get()
        val sample = CoachFixtures.follow<CoachSampleReportActivity>(scheme)
        assertEquals("http://127.0.0.1:18080/report/sample/1", shadowOf(sample.binding.coachSampleReportWebView).lastLoadedUrl)
    }
}
