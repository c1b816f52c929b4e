package kr.co.jaltabex.zenlevik.view.swing_compare.main

import kr.co.jaltabex.zenlevik.tap
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllaRenActivityTest {
    @get:Rule val backend = BackendRule()

    /** The intent the report's compare button builds (ReportActivity.openAllaRen), for a swing id the report would not hold. */
    private fun open(swingId: String) = Robolectric.buildActivity(AllaRenActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), AllaRenActivity::class.java).putExtra("swing_id", swingId)).setup().get()

    /** The compare screen that the report's compare button opens, on a swing opened from the swing list. */
    private fun openFromReport(): AllaRenActivity {
        ReportFixtures.videoTrack()
        val report = ReportFixtures.openReport(ReportFixtures.analysedSwing())
        idleUntil(20) { report.binding.reportAllaRenButtonLayout.takeIf { it.visibility == View.VISIBLE && it.hasOnClickListeners() } }
        ReportFixtures.closeCoachMarks(report)
        tap(report.binding.reportAllaRenButtonLayout)
        val activity = Robolectric.buildActivity(AllaRenActivity::class.java, StartFixtures.nextStarted(report)).setup().get()
        return activity
    }

    /** Turned (the screen made anew with its saved state), the compare screen shows one compare view, the one it restored. */
    @Test
    fun turnedTheScreenShowsOneCompareView() {
        ReportFixtures.videoTrack()
        val report = ReportFixtures.openReport(ReportFixtures.analysedSwing())
        idleUntil(20) { report.binding.reportAllaRenButtonLayout.takeIf { it.visibility == View.VISIBLE && it.hasOnClickListeners() } }
        ReportFixtures.closeCoachMarks(report)
        tap(report.binding.reportAllaRenButtonLayout)
        val screen = Robolectric.buildActivity(AllaRenActivity::class.java, StartFixtures.nextStarted(report)).setup()
        idleUntil(20) { screen.get().postureFragment?.takeIf { it.isResumed } }!!
        val turned = screen.recreate().get()
        idleUntil(20) { turned.postureFragment?.takeIf { it.isResumed && turned.binding.allaRenLoadingLayout.visibility == View.GONE } }!!
        assertEquals(1, turned.findViewById<android.view.ViewGroup>(R.id.fragment_container).childCount)
    }

    /** The report's compare button, on a swing opened from the swing list, compares it with the user's pro. */
    @Test
    fun showsTheAnalysedSwingOnThePostureCompareTab() {
        val activity = openFromReport()
        val fragment = idleUntil(20) { activity.postureFragment?.takeIf { it.isResumed && !it.isHidden } }!!
        assertEquals(View.GONE, activity.binding.allaRenLoadingLayout.visibility)
        assertNotEquals(View.VISIBLE, activity.binding.errorTemplate.visibility)
        assertTrue(activity.binding.primaryText.isSelected)
        assertEquals(true, fragment.topVideo.ralleRel?.isStepsSet())
        assertTrue(fragment.bindingHolder!!.postureCompareTopVideoScore.text.isNotEmpty())
        // the pro stands under it, named as the reference (no score of its own)
        assertEquals(activity.getString(R.string.player_text_2), fragment.bindingHolder!!.postureCompareBottomVideoScore.text.toString())
        // A first visit's onboarding balloons block the screen until they are tapped through (the last one too, which
        // shows once the screen's touch block is gone).
        while (idleUntil(3) { (fragment.bindingHolder!!.postureCompareClickArea.isShown || fragment.tooltip?.popup?.isShowing == true).takeIf { it } } == true) {
            tap(idleUntil { fragment.tooltip?.popup?.takeIf { it.isShowing }?.getContentView() }!!.word("Next"))
        }
        // The impact step button jumps the videos to the impact (the swing's at its impact frame) and says so.
        tap(fragment.bindingHolder!!.postureCompareStepQuickButtonView.binding.postureCompareStepQuickButtonImpactClickArea)
        assertEquals(fragment.topVideo.getFrameIndex(GFEStepId.IMPACT), fragment.topPlayer?.currentFrameIndex)
        assertEquals(activity.getString(R.string.swing_compare_activity_7_eight_notice_impact), fragment.bindingHolder!!.postureCompareToastText.text.toString())
        // The single-swing play button plays the swing.
        tap(fragment.bindingHolder!!.postureCompareSingleVideoTopPlayButtonClickArea.apply { assertTrue(isShown) })
        assertEquals(true, fragment.topPlayer?.isPlaying)
    }

    /** One video at a time, the bottom (the pro's) chip and then the top chip: the top swing shows alone with its own score. */
    @Test
    fun theTopChipShowsTheTopSwingsScore() {
        val activity = openFromReport()
        val fragment = idleUntil(20) { activity.postureFragment?.takeIf { it.isResumed && !it.isHidden } }!!
        val b = fragment.bindingHolder!!
        while (idleUntil(3) { (b.postureCompareClickArea.isShown || fragment.tooltip?.popup?.isShowing == true).takeIf { it } } == true) {
            tap(idleUntil { fragment.tooltip?.popup?.takeIf { it.isShowing }?.getContentView() }!!.word("Next"))
        }
        for (control in listOf(b.postureCompareDrawerButtonMainLayoutClickArea, b.postureCompareSingleVideoSelectBottomVideoViewChip,
                b.postureCompareSingleVideoSelectTopVideoViewChip)) {
            tap(control)
            idleUntil(1) { null }
        }
        val score = b.postureCompareFullScreenVideoScore
        assertTrue(score.isShown)
        assertEquals(b.postureCompareTopVideoScore.text.toString(), score.text.toString())
    }

    /** The shown view in [this] that reads [text]. */
    private fun View.word(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown && (it as TextView).text == text }

    /**
     * A first visit's five tips each lie in the window beside their part, which shows there whole with its word or
     * picture; each tip's Previous, Skip and Next take the tap, and after the last the step buttons work.
     */
    @Test
    fun theFirstVisitTipsLieInTheWindowBesideTheirParts() {
        val activity = openFromReport()
        val fragment = idleUntil(20) { activity.postureFragment?.takeIf { it.isResumed && !it.isHidden } }!!
        val b = fragment.bindingHolder!!
        val step = b.postureCompareStepQuickButtonView.binding
        // each tip's text, its part and what the part shows (its word, or the time line's picture)
        val tips = listOf(
            Triple(R.string.posture_compare_tooltip_time_line, b.postureCompareTopVideoTimeLineIndicator, b.postureCompareTopVideoTimeLineView),
            Triple(R.string.posture_compare_tooltip_sync, b.postureCompareVideoSyncButton, activity.window.decorView.word("Sync")),
            Triple(R.string.posture_compare_tooltip_step, b.postureCompareStepQuickButtonMaskingView, b.postureCompareStepQuickButtonView),
            Triple(R.string.posture_compare_tooltip_view_change, b.postureCompareVideoViewChangeButton, activity.window.decorView.word("One or two videos")),
            Triple(R.string.posture_compare_tooltip_drawer, b.postureCompareDrawerButtonBackgroundLayout, activity.window.decorView.word("Drawing options")))
        fun shownTip(i: Int): View {
            val tip = idleUntil { fragment.tooltip?.popup?.takeIf { it.isShowing }?.getContentView()?.takeIf { it.height > 0 } }!!
            val (text, part, shows) = tips[i]
            assertEquals(activity.getString(text), tip.word(activity.getString(text)).let { (it as TextView).text.toString() })
            val tipAt = IntArray(2).also(tip::getLocationOnScreen)
            val partSeen = Rect()
            assertTrue("tip ${i + 1} lies in the window (at ${tipAt.toList()})", tipAt[1] >= 0 && tipAt[1] + tip.height <= activity.window.decorView.height)
            assertTrue("part ${i + 1} shows whole in the window", part.getGlobalVisibleRect(partSeen) && partSeen.height() == part.height && part.height > 1)
            val shown = Rect().also { shows.getGlobalVisibleRect(it) }
            assertTrue("part ${i + 1} shows its word or picture", shows.isShown && partSeen.contains(shown) && shown.height() == shows.height)
            // beside the part: under it, or (the view change's) over it, within the balloon's arrow
            assertTrue("tip ${i + 1} (${tipAt[1]}..${tipAt[1] + tip.height}) lies beside its part $partSeen",
                tipAt[1] in partSeen.bottom..partSeen.bottom + 16 || tipAt[1] + tip.height in partSeen.top - 16..partSeen.top)
            return tip
        }
        tap(shownTip(0).word("Next"))
        tap(shownTip(1).word("Previous"))
        tap(shownTip(0).word("Next"))
        tap(shownTip(1).word("Next"))
        tap(shownTip(2).word("Next"))
        tap(shownTip(3).word("Next"))
        tap(shownTip(4).word("Skip"))
        assertEquals(null, fragment.tooltip)
        assertFalse(b.postureCompareClickArea.isShown)
        // the screen takes touches again: the impact step button jumps the videos to the impact
        tap(step.postureCompareStepQuickButtonImpactClickArea)
        assertEquals(fragment.topVideo.getFrameIndex(GFEStepId.IMPACT), fragment.topPlayer?.currentFrameIndex)
        assertEquals(activity.getString(R.string.swing_compare_activity_7_eight_notice_impact), b.postureCompareToastText.text.toString())
    }

    @Test
    fun aSwingNotOnTheDeviceShowsTheErrorState() {
        val activity = open("no-such-swing")
        idleUntil { activity.binding.errorTemplate.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, activity.binding.errorTemplate.visibility)
        assertEquals(null, activity.postureFragment)
    }

    /** The drawer's slide: as the drawing options come in from the right, the open button goes out to the left from
     *  where it stood (it never jumps a width to the right first). */
    @Test
    fun theDrawersOpenButtonSlidesOutAsItsOptionsSlideIn() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val openButton = android.widget.LinearLayout(context)
        val options = androidx.constraintlayout.widget.ConstraintLayout(context).apply { visibility = View.GONE; layout(0, 0, 360, 100) }
        val slide = app.allaren.posture.SlideAnimation(View(context), openButton, options).apply { duration = 250L; interpolator = android.view.animation.LinearInterpolator() }
        slide.initialize(360, 48, 360, 800)
        slide.startTime = 0L
        slide.getTransformation(0L, android.view.animation.Transformation())
        assertEquals(0f, openButton.translationX)
        assertEquals(360f, options.translationX)
        slide.getTransformation(125L, android.view.animation.Transformation())
        assertEquals(-180f, openButton.translationX)
        assertEquals(180f, options.translationX)
    }
}
