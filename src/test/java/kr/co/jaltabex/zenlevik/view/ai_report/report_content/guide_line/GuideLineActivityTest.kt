package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import kr.co.jaltabex.zenlevik.tap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pose.PoseAngleType

@RunWith(RobolectricTestRunner::class)
class GuideLineActivityTest {
    @get:Rule val backend = BackendRule()

    /** The report's full-swing tab opens the swing's guide lines: they show, an option turns one off, and a shape a
     *  finger draws on the frame is saved for the swing, ending where the finger lifted. */
    @Test
    fun theSwingsGuideLinesShowAndADrawingIsSaved() {
        ReportFixtures.videoTrack()
        val swingId = ReportFixtures.analysedSwing()
        val report = ReportFixtures.openReport(swingId)
        idleUntil(20) { report.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") }
        ReportFixtures.closeCoachMarks(report)
        tap(report.binding.reportTabView.binding.tabRow.getChildAt(1))
        idleUntil { report.binding.reportFullSwingBottomContentLayout.visibility == View.VISIBLE }
        ReportFixtures.closeCoachMarks(report) // the tab's own
        tap(report.binding.reportFullSwingBottomToGuideLine)
        val activity = Robolectric.buildActivity(GuideLineActivity::class.java, StartFixtures.nextStarted(report)).setup().get()
        val rows = activity.binding.optionSelectView.binding.contentLayout
        idleUntil(20) { rows.childCount == 7 } // a front swing's seven options
        assertTrue(activity.binding.guideLineView.getIsVisibility())

        tap(activity.binding.tagView)
        assertEquals(View.VISIBLE, activity.binding.optionSelectView.visibility)
        val headStart = rows.findViewById<View>(activity.binding.optionSelectView.selectedIndices[PoseAngleType.HEAD_START.id])
        tap(headStart)
        assertFalse(activity.guideLineWrapper.itemFlags[PoseAngleType.HEAD_START.id])
        assertTrue(activity.guideLineWrapper.itemFlags[PoseAngleType.SPINE.id])

        // the draw button, a finger's drag over the frame through the window (a rectangle, the default shape), the draw
        // button again saves it
        tap(activity.binding.redoButton)
        idleUntil(2) { null }
        val canvas = activity.binding.drawableCustomView
        val at = IntArray(2).also(canvas::getLocationInWindow)
        assertTrue("the drawing lies at ${at[1]}", at[1] + 60 < canvas.rootView.height)
        val time = SystemClock.uptimeMillis()
        for ((action, d) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 60f)) {
            canvas.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + d, at[1] + d, 0))
        }
        tap(activity.binding.redoButton)
        val repository = activity.dalnoToViewModel.repository
        val saved = idleUntil { runBlocking { repository.loadDalnoTo(swingId, activity.dalnoToViewModel.isV2) }.takeIf { it.isNotEmpty() } }
        assertEquals(1, saved?.size)
        assertEquals(listOf(10f to 10f, 60f to 60f), saved!![0].points.take(2).map { it.x to it.y })
    }
}
