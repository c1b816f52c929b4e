/*
 * Posts swings over several days for a signed-in user, then opens the main screen's analysis tab
 * and waits for the coach mission message. Tapping the record control must still launch the record
 * screen. Tapping the message opens the report, whose mission header card gives a title built from
 * a direction string and the problem.
 */
package app.ui.coach

import android.Manifest
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Coach message card: today's swings still show problem 3, so the analysis tab shows the coach's mission with its
// message beside the record control (which still takes a tap); the message opens the mission's report, whose card names
// the pose direction and the problem.
@RunWith(RobolectricTestRunner::class)
class CoachMessageFragmentTest {
    /**
     * A backend that the fixtures post swings to and the app reads from during the test.
     */
    @get:Rule val backend = BackendRule()

    @Test
    fun theMissionsMessageOpensItsReportWithTheProblemCard() {
        CoachFixtures.postSwingsOfSeveralDays(backend, CoachFixtures.signIn())
        val main = StartFixtures.startMain(signIn = false)
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_swing_analysis))
        val tab = main.zalveNexFragment.binding!!
        val message = tab.zalveNexRecordAnalysisMissionDescription
        // The message is filled after loading, so the wait needs it both visible and non-empty.
        StartFixtures.idleUntil { message.visibility == View.VISIBLE && message.text.isNotEmpty() }
        assertEquals("Record a swing and work on this problem.", message.text.toString())
        // Camera and audio are granted before the tap so the record screen starts at once.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        tap(tab.contentLayout)
        assertEquals(DrasaZaActivity::class.java.name, StartFixtures.nextStarted(main)?.component?.className)

        tap(message)
        val report = CoachFixtures.follow<ReportActivity>(main)
        // The card counts only once its view exists, because its binding is read next.
        val card = StartFixtures.idleUntil {
            (report.supportFragmentManager.findFragmentByTag("AiReportMissionHeaderFragment") as? CoachMessageFragment)?.takeIf { it.view != null }
        }!!
        val title = card.binding.titleText.text.toString()
        val direction = report.getString(2132017910)
        // A title of exactly the direction plus " - " has length direction.length + 3. The check
        // therefore demands at least one more character, the problem's name.
        assertTrue(title, title.startsWith("$direction - ") && title.length > direction.length + 3)
    }
}
