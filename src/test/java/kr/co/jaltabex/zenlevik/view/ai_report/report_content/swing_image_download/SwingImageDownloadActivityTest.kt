/*
 * Both tests reach the save-images screen the way a user does, through open(), and then act on it
 * with taps only. One picks a step icon, downloads it, waits for the snack bar's message and then
 * reads MediaStore for the saved picture. The other picks the Finish row by its label and follows
 * Share to the chooser, checking that the wrapped send intent carries a stream that can be read.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import kr.co.jaltabex.zenlevik.tap
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import app.swing2.SwingIconType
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
import org.robolectric.Shadows.shadowOf
import swingimage.SwingImageType

@RunWith(RobolectricTestRunner::class)
class SwingImageDownloadActivityTest {
    @get:Rule val backend = BackendRule()

    /** The report's full-swing tab opens the swing's step images; a chosen step's image is saved to the pictures. */
    @Test
    fun savesTheChosenStepImage() {
        val activity = open()
        tap(activity.binding.swingDownloadIcon1View)

        tap(activity.findViewById<View>(R.id.gf_navigation_top_end_download))
        val message = (activity.binding.swingImageDownloadSnackBar.getChildAt(0) as TextView)
        // The message text starts empty and is filled later, so takeIf returns null until then and
        // idleUntil keeps waiting; comparing at once could read the empty text.
        idleUntil { message.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(activity.getString(R.string.image_download_complete), message.text.toString())
        // The query may return null, hence the !!; only the first row's relative path is checked.
        val image = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.RELATIVE_PATH), null, null, null)!!
        // use closes the cursor; an empty result makes moveToFirst false, so the assertion fails
        // instead of reading a missing row.
        assertTrue(image.use { it.moveToFirst() && it.getString(0).startsWith("Pictures/Zenlevik") })
    }

    /** The last row (Finish) is reached by a finger and chosen; Share hands its image to the share chooser. */
    @Test
    fun sharesTheLastRowsImageThroughTheChooser() {
        val activity = open()
        val finish = activity.getString(SwingIconType.FINISH.titleResId)
        // Only touchable views are searched, and first throws if no icon view carries the Finish
        // label.
        tap(activity.binding.rootLayout.touchables.first { (it as? SwingImageDownloadIconView)?.binding?.textLabel?.text == finish })
        assertEquals(SwingImageType.FINISH, activity.imageType)

        tap(activity.findViewById<View>(R.id.gf_navigation_top_end_share))
        // nextStartedActivity is null until the share tap starts something, so idleUntil retries
        // until the chooser intent appears.
        val chooser = idleUntil { shadowOf(activity.application).nextStartedActivity }!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent inside EXTRA_INTENT, read here with its type
        // given.
        val share = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // read() returns -1 on an empty stream, so >= 0 means the shared uri opens and holds at
        // least one byte.
        assertTrue(activity.contentResolver.openInputStream(IntentCompat.getParcelableExtra(share, Intent.EXTRA_STREAM, Uri::class.java)!!)!!.use { it.read() } >= 0)
    }

    /** Save images as a user opens it: an analysed swing's report, its full-swing tab, the tab's Save images. */
    private fun open(): SwingImageDownloadActivity {
        val report = ReportFixtures.openReport(ReportFixtures.analysedSwing())
        idleUntil(20) { report.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") }
        ReportFixtures.closeCoachMarks(report)
        tap(report.binding.reportTabView.binding.tabRow.getChildAt(1))
        idleUntil { report.binding.reportFullSwingBottomContentLayout.visibility == View.VISIBLE }
        ReportFixtures.closeCoachMarks(report) // the tab's own
        tap(report.binding.reportFullSwingBottomToSwingImageDownload)
        // Robolectric does not launch a started activity by itself, so the screen is built by hand
        // from what nextStarted returns for the report.
        val activity = Robolectric.buildActivity(SwingImageDownloadActivity::class.java, StartFixtures.nextStarted(report)).setup().get()
        idleUntil { activity.binding.rootLayout.takeIf { it.visibility == View.VISIBLE } }
        return activity
    }
}
