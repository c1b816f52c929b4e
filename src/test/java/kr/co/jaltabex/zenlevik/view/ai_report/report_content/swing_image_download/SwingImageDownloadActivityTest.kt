package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import kr.co.jaltabex.zenlevik.tap
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwingImageDownloadActivityTest {
    @get:Rule val backend = BackendRule()

    /** The report's full-swing tab opens the swing's step images; a chosen step's image is saved to the pictures. */
    @Test
    fun savesTheChosenStepImage() {
        val report = ReportFixtures.openReport(ReportFixtures.analysedSwing())
        idleUntil(20) { report.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") }
        ReportFixtures.closeCoachMarks(report)
        tap(report.binding.reportTabView.binding.tabRow.getChildAt(1))
        idleUntil { report.binding.reportFullSwingBottomContentLayout.visibility == View.VISIBLE }
        ReportFixtures.closeCoachMarks(report) // the tab's own
        tap(report.binding.reportFullSwingBottomToSwingImageDownload)
        val activity = Robolectric.buildActivity(SwingImageDownloadActivity::class.java, StartFixtures.nextStarted(report)).setup().get()
        idleUntil { activity.binding.rootLayout.takeIf { it.visibility == View.VISIBLE } }
        tap(activity.binding.swingDownloadIcon1View)

        tap(activity.findViewById<View>(R.id.gf_navigation_top_end_download))
        val message = (activity.binding.swingImageDownloadSnackBar.getChildAt(0) as TextView)
        idleUntil { message.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(activity.getString(R.string.image_download_complete), message.text.toString())
        val image = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.RELATIVE_PATH), null, null, null)!!
        assertTrue(image.use { it.moveToFirst() && it.getString(0).startsWith("Pictures/Zenlevik") })
    }
}
