package kr.co.jaltabex.zenlevik.view.ai_report.main

import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    init { org.robolectric.shadows.ShadowLog.stream = System.out }
    @get:Rule val backend = BackendRule()

    /** The report of a swing the app analysed and stored, opened as the analysis screens open it. */
    private fun open(): ReportActivity {
        val swingId = ReportFixtures.analysedSwing()
        val intent = ReportActivity.Navigator.createIntent(ApplicationProvider.getApplicationContext(), swingId)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") }
        assertNotEquals(View.VISIBLE, activity.binding.reportErrorLayout.visibility)
        return activity
    }

    @Test
    fun showsTheAnalysedSwingsReportAndOpensTheComparison() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.reportAllaRenButtonLayout.visibility)

        activity.binding.reportAllaRenButtonLayout.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AllaRenActivity::class.java.name, next.component?.className)
        assertNotEquals(null, next.getStringExtra("swing_id"))
    }

    /** The full-swing tab shows its section and the button under it that opens the step images. */
    @Test
    fun fullSwingTabOpensTheStepImageDownload() {
        val activity = open()
        activity.binding.reportTabView.binding.tabRow.getChildAt(1).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AiReportFullSwingFragment")?.takeIf { it.isVisible } }
        assertEquals(View.VISIBLE, activity.binding.reportFullSwingBottomContentLayout.visibility)

        activity.binding.reportFullSwingBottomToSwingImageDownload.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SwingImageDownloadActivity::class.java.name, next.component?.className)
    }

    /** The floating button lists the swing's other problems in the problem sheet. */
    @Test
    fun floatingButtonShowsTheProblemSheet() {
        val activity = open()
        idleUntil { activity.binding.reportTheOthersProblemFloatingLayout.takeIf { it.visibility == View.VISIBLE } }
        activity.binding.reportTheOthersProblemFloatingLayout.performClick()
        val sheet = idleUntil { activity.theOthersProblemSheet?.takeIf { it.isAdded } }!!
        assertEquals(activity.problemViewModel.problemResults.size, sheet.items.size)
    }
}
