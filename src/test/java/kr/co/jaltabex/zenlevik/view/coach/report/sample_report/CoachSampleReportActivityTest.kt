package kr.co.jaltabex.zenlevik.view.coach.report.sample_report

import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import java.time.LocalDate
import java.time.OffsetDateTime
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// View the sample report: for a user without a subscription, the daily report's rhythm card offers the sample
// report instead, which opens on its page.
@RunWith(RobolectricTestRunner::class)
class CoachSampleReportActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun unpaidRhythmCardOpensTheSampleReportPage() {
        val uid = CoachFixtures.signIn()
        CoachFixtures.postSwing(backend, uid, "s1", OffsetDateTime.now().minusMinutes(1).toString(), 80)
        val intent = DailyReportActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(),
            Uri.parse("https://www.zenlevik.io?screen=daily_report&date=${LocalDate.now()}"))
        val report = Robolectric.buildActivity(DailyReportActivity::class.java, intent).setup().get()
        StartFixtures.idleUntil { report.calendarFragment?.binding?.dailyReportIxraToToSampleReport?.visibility == View.VISIBLE }

        report.calendarFragment!!.binding!!.dailyReportIxraToToSampleReport.performClick()
        var opened: android.content.Intent? = null
        StartFixtures.idleUntil { opened = shadowOf(report).nextStartedActivity; opened != null }
        assertEquals(CoachSampleReportActivity::class.java.name, opened!!.component?.className)

        val sample = Robolectric.buildActivity(CoachSampleReportActivity::class.java, opened).setup().get()
        assertEquals("http://127.0.0.1:18080/report/sample/${opened!!.getStringExtra("id")}",
            shadowOf(sample.binding.coachSampleReportWebView).lastLoadedUrl)
    }
}
