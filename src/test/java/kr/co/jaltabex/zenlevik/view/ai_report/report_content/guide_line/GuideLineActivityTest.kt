package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import kr.co.jaltabex.zenlevik.tap
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import app.dalnoto.ColorType
import app.dalnoto.ShapeMode
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

    /** The report of [swingId] on its full-swing tab, the report's coach marks and the tab's own closed. */
    private fun openFullSwingTab(swingId: String): ReportActivity {
        val report = ReportFixtures.openReport(swingId)
        idleUntil(20) { report.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") }
        ReportFixtures.closeCoachMarks(report)
        tap(report.binding.reportTabView.binding.tabRow.getChildAt(1))
        idleUntil { report.binding.reportFullSwingBottomContentLayout.visibility == View.VISIBLE }
        ReportFixtures.closeCoachMarks(report) // the tab's own
        return report
    }

    /** The guide line screen, opened by the guide line button of [report]'s full-swing tab, with its options. */
    private fun openGuideLine(report: ReportActivity): GuideLineActivity {
        tap(report.binding.reportFullSwingBottomToGuideLine)
        val activity = Robolectric.buildActivity(GuideLineActivity::class.java, StartFixtures.nextStarted(report)).setup().get()
        idleUntil(20) { activity.binding.optionSelectView.binding.contentLayout.childCount == 7 } // a front swing's seven options
        return activity
    }

    /** The report's full-swing tab opens the swing's guide lines: they show, an option turns one off, and the shapes a
     *  finger draws on the frame (a rectangle, then a free line) show in the colour it picked and are saved for the
     *  swing, the rectangle ending where the finger lifted; the screen opened again shows them. */
    @Test
    fun theSwingsGuideLinesShowAndADrawingIsSaved() {
        ReportFixtures.videoTrack()
        val swingId = ReportFixtures.analysedSwing()
        val report = openFullSwingTab(swingId)
        var activity = openGuideLine(report)
        val rows = activity.binding.optionSelectView.binding.contentLayout
        assertTrue(activity.binding.guideLineView.getIsVisibility())

        tap(activity.binding.tagView)
        assertEquals(View.VISIBLE, activity.binding.optionSelectView.visibility)
        val headStart = rows.findViewById<View>(activity.binding.optionSelectView.selectedIndices[PoseAngleType.HEAD_START.id])
        tap(headStart)
        assertFalse(activity.guideLineWrapper.itemFlags[PoseAngleType.HEAD_START.id])
        assertTrue(activity.guideLineWrapper.itemFlags[PoseAngleType.SPINE.id])

        // the draw button; the colour button opens the colours, blue is picked and the colour button shows it; a finger's
        // drag over the frame through the window (a rectangle, the default shape), then the Free button and a free line
        tap(activity.binding.redoButton)
        idleUntil { activity.binding.pauseButton.isShown }
        tap(activity.binding.pauseButton)
        tap(activity.binding.colorSelector.binding.buttonE)
        val button = IntArray(2).also(activity.binding.pauseButton::getLocationInWindow)
        assertEquals(ColorType.BLUE.color, activity.shown().getPixel(button[0] + activity.binding.pauseButton.width / 2, button[1] + activity.binding.pauseButton.height / 2))
        val canvas = activity.binding.drawableCustomView
        val at = IntArray(2).also(canvas::getLocationInWindow)
        assertTrue("the drawing lies at ${at[1]}", at[1] + 60 < canvas.rootView.height)
        activity.drag(10f, 10f, 40f, 40f, 60f, 60f)
        tap(activity.binding.menuSelector.binding.sixthButton)
        activity.drag(100f, 20f, 130f, 50f, 160f, 30f, 200f, 60f)
        // the window shows both in blue: the rectangle's corner and the line's middle
        assertEquals(emptyList<Pair<Int, Int>>(), activity.notBlue(at, 10 to 10, 130 to 50))
        tap(activity.binding.redoButton)
        // the save writes one shape at a time: both are read once both are there
        val saved = idleUntil { activity.saved(swingId).takeIf { it.size == 2 } }
        assertEquals(listOf(ShapeMode.RECT.ordinal, ShapeMode.FREE.ordinal), saved!!.map { it.type })
        assertEquals(listOf(ColorType.BLUE.color, ColorType.BLUE.color), saved.map { it.color })
        assertEquals(listOf(10f to 10f, 60f to 60f), saved[0].points.take(2).map { it.x to it.y })

        // back, and the report's guide line button again: the screen shows the drawings
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        tap(report.binding.reportFullSwingBottomToGuideLine)
        activity = Robolectric.buildActivity(GuideLineActivity::class.java, StartFixtures.nextStarted(report)).setup().get()
        idleUntil { activity.binding.drawableCustomView.drawState.shapes.size == 2 }
        assertEquals(emptyList<Pair<Int, Int>>(), activity.notBlue(IntArray(2).also(activity.binding.drawableCustomView::getLocationInWindow), 10 to 10, 130 to 50))
    }

    /** Every button of the screen reads its word (Back, Skeleton, Draw, Clear all; drawing, Save and Undo), and a saved
     *  drawing is cleared by Clear all: its question's Delete takes it off the frame and out of the swing's saved drawings. */
    @Test
    fun aSavedDrawingIsClearedByClearAll() {
        ReportFixtures.videoTrack()
        val swingId = ReportFixtures.analysedSwing()
        val activity = openGuideLine(openFullSwingTab(swingId))
        fun words(vararg buttons: View) = buttons.map { b -> (b.parent as ViewGroup).children.filterIsInstance<TextView>().single { it.isShown }.text.toString() }
        assertEquals(listOf("Back", "Skeleton", "Draw", "Clear all"), activity.binding.run { words(backButton, guideLineSkeletonToggle, redoButton, muteButton) })
        tap(activity.binding.redoButton)
        idleUntil { activity.binding.undoButton.isShown }
        assertEquals(listOf("Save", "Undo"), activity.binding.run { words(redoButton, undoButton) })
        val canvas = activity.binding.drawableCustomView
        activity.drag(10f, 10f, 40f, 40f, 60f, 60f)
        tap(activity.binding.redoButton)
        fun saved() = activity.saved(swingId)
        idleUntil { saved().takeIf { it.size == 1 } }
        tap(activity.binding.muteButton)
        val question = idleUntil { (activity.supportFragmentManager.findFragmentByTag("askClearAllDrawable") as? DialogFragment)?.dialog?.window?.decorView }!!
        tap(question.allViews.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Delete" })
        assertNotNull(idleUntil { saved().takeIf { it.isEmpty() } })
        assertTrue(canvas.drawState.shapes.isEmpty())
    }

    /** Skeleton hides the guide lines and the drawing layer, Back staying; a second tap shows them again. */
    @Test
    fun skeletonHidesAndShowsTheGuideLines() {
        ReportFixtures.videoTrack()
        val activity = openGuideLine(openFullSwingTab(ReportFixtures.analysedSwing()))
        tap(activity.binding.guideLineSkeletonToggle)
        assertFalse(activity.binding.guideLineView.getIsVisibility())
        assertFalse(activity.binding.drawableCustomView.isShown)
        assertTrue(activity.binding.backButton.isShown)
        tap(activity.binding.guideLineSkeletonToggle)
        assertTrue(activity.binding.guideLineView.getIsVisibility())
        assertTrue(activity.binding.drawableCustomView.isShown)
    }

    /** After Save the drawing stays shown and Draw opens drawing mode again: a second drawing is saved beside the first. */
    @Test
    fun drawAfterSaveSavesASecondDrawing() {
        ReportFixtures.videoTrack()
        val swingId = ReportFixtures.analysedSwing()
        val activity = openGuideLine(openFullSwingTab(swingId))
        activity.drawAndSave(10f, 10f, 40f, 40f, 60f, 60f)
        idleUntil { activity.saved(swingId).takeIf { it.size == 1 } }
        assertTrue(activity.binding.drawableCustomView.isShown)
        activity.drawAndSave(100f, 20f, 130f, 40f, 150f, 60f)
        val saved = idleUntil { activity.saved(swingId).takeIf { it.size == 2 } }!!
        assertEquals(listOf(10f to 10f, 100f to 20f), saved.map { it.points[0].x to it.points[0].y })
    }

    /** Draw, a finger's stroke over the drawing layer through the window, Save. */
    private fun GuideLineActivity.drawAndSave(vararg points: Float) {
        tap(binding.redoButton)
        idleUntil { binding.undoButton.isShown }
        drag(*points)
        tap(binding.redoButton)
    }

    /** A finger's stroke through the window over the drawing layer, by the [points] (x, y, ...) from its corner. */
    private fun GuideLineActivity.drag(vararg points: Float) {
        val canvas = binding.drawableCustomView
        val at = IntArray(2).also(canvas::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (i in points.indices step 2) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 2 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            canvas.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + points[i], at[1] + points[i + 1], 0))
        }
    }

    /** The drawings saved for [swingId]. */
    private fun GuideLineActivity.saved(swingId: String) = runBlocking { dalnoToViewModel.repository.loadDalnoTo(swingId, dalnoToViewModel.isV2) }

    /** Those of the drawing's [points] (from its corner [at] in the window) that the window does not show in blue. */
    private fun GuideLineActivity.notBlue(at: IntArray, vararg points: Pair<Int, Int>): List<Pair<Int, Int>> =
        shown().let { shown -> points.filter { (x, y) -> shown.getPixel(at[0] + x, at[1] + y) != ColorType.BLUE.color } }

    /** The window as the screen shows it. */
    private fun GuideLineActivity.shown(): Bitmap =
        window.decorView.let { root -> Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) } }
}
