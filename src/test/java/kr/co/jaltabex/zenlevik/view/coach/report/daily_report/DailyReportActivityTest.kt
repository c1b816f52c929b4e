package kr.co.jaltabex.zenlevik.view.coach.report.daily_report

import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import java.time.LocalDate
import java.time.OffsetDateTime
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// View the daily report: a report link's date opens the day's report, computed by the server from that day's
// swings, with its score section showing the day's average.
@RunWith(RobolectricTestRunner::class)
class DailyReportActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun opensTheDaysReportWithItsAverageScore() {
        val uid = CoachFixtures.signIn()
        val now = OffsetDateTime.now()
        CoachFixtures.postSwing(backend, uid, "s1", now.minusMinutes(2).toString(), 80, mapOf(3 to 2))
        CoachFixtures.postSwing(backend, uid, "s2", now.minusMinutes(1).toString(), 90)
        val today = LocalDate.now().toString()

        val intent = DailyReportActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(),
            Uri.parse("https://www.zenlevik.io?screen=daily_report&date=$today"))
        val activity = Robolectric.buildActivity(DailyReportActivity::class.java, intent).setup().get()
        StartFixtures.idleUntil { activity.headerFragment?.view != null }

        assertEquals(View.VISIBLE, activity.binding.dailyReportDataGroup.visibility)
        assertNotNull(activity.headerFragment)
        val score = activity.headerFragment!!.requireView()
        assertTrue(CoachFixtures.texts(score).any { "85" in it })
    }
}
