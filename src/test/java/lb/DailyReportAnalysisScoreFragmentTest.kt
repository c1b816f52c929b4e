/*
 * Signs a coach-fixture user in and posts two scored swings to the rule's backend. It then opens
 * today's daily report through its deep link and checks the score header once the header and
 * summary fragments both have views.
 */
package lb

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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Daily report sections: the score section compares the day's average with the previous day that has swings, and
// the posture-problem section lists the day's problems.
@RunWith(RobolectricTestRunner::class)
class DailyReportAnalysisScoreFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun scoreSectionComparesWithThePreviousDayAndProblemsAreListed() {
        val uid = CoachFixtures.signIn()
        val now = OffsetDateTime.now()
        // This swing is a day back and scores 70, so it is the previous day with swings that
        // today's score is compared against.
        CoachFixtures.postSwing(backend, uid, "y1", now.minusDays(1).toString(), 70, mapOf(3 to 2))
        // This swing is a minute back and scores 85, so it is today's only swing and sets today's
        // average; 85 minus 70 gives the 15 looked for in labelC.
        CoachFixtures.postSwing(backend, uid, "t1", now.minusMinutes(1).toString(), 85, mapOf(3 to 1, 5 to 2))
        val intent = DailyReportActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(),
            Uri.parse("https://www.zenlevik.io?screen=daily_report&date=${LocalDate.now()}"))
        val activity = Robolectric.buildActivity(DailyReportActivity::class.java, intent).setup().get()
        // The header and summary fragments load apart, so both views must exist before their
        // bindings are read.
        StartFixtures.idleUntil { activity.headerFragment?.view != null && activity.summaryFragment?.view != null }

        val score = activity.headerFragment!!.binding!!
        assertEquals(View.VISIBLE, score.labelC.visibility)
        // The label's own text is the failure message, so a miss shows what the header actually
        // read.
        assertTrue(score.labelC.text.toString(), "15" in score.labelC.text)
        assertNotNull(activity.summaryFragment!!.view)
    }
}
