/*
 * Checks that the practice report screen, opened with an empty practice id and not from a report,
 * shows the load-failed guide text and hides its content container. Idling the main looper after
 * setup lets the failed load reach the views before they are read.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kr.co.jaltabex.zenlevik.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PracticeIxraToReportActivityTest {

    /** The intent the rhythm recording builds (ValriTixActivity.openReport) with no practice id: the report can't load. */
    @Test
    fun noPractice_showsLoadFailed() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PracticeIxraToReportActivity::class.java)
            .putExtra("practiceFromReport", false).putExtra("practiceId", "")
        val activity = Robolectric.buildActivity(PracticeIxraToReportActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.binding.tvGuide.visibility)
        assertEquals(activity.getString(R.string.practice_report_load_failed), activity.binding.tvGuide.text.toString())
        // The container being GONE shows that the failure replaces the content rather than sitting
        // beside it.
        assertEquals(View.GONE, activity.binding.container.visibility)
    }
}
