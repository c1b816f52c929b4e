package kr.co.jaltabex.zenlevik.view.ai_report.main

import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    @get:Rule val backend = BackendRule()

    /** The report of a swing the app analysed and stored, opened as the analysis screens open it, shows its header, tabs and footer, not its error. */
    @Test
    fun showsTheAnalysedSwingsReport() {
        val swingId = ReportFixtures.analysedSwing()
        val activity = ReportFixtures.openReport(swingId)
        assertNotNull(idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") })
        idleUntil(3) { null }
        assertNotEquals(View.VISIBLE, activity.binding.reportErrorLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.reportAllaRenButtonLayout.visibility)
        // the footer (share, retake) follows once the first tab's content is done
        assertNotNull(idleUntil { activity.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")?.view })
    }
}
