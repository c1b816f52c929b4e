package kr.co.jaltabex.zenlevik.view.swing_compare.main

import kr.co.jaltabex.zenlevik.tap
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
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

    /** The report's compare button, on a swing opened from the swing list, compares it with the user's pro. */
    @Test
    fun showsTheAnalysedSwingOnThePostureCompareTab() {
        ReportFixtures.videoTrack()
        val report = ReportFixtures.openReport(ReportFixtures.analysedSwing())
        idleUntil(20) { report.binding.reportAllaRenButtonLayout.takeIf { it.visibility == View.VISIBLE && it.hasOnClickListeners() } }
        ReportFixtures.closeCoachMarks(report)
        tap(report.binding.reportAllaRenButtonLayout)
        val activity = Robolectric.buildActivity(AllaRenActivity::class.java, StartFixtures.nextStarted(report)).setup().get()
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
            tap(idleUntil { fragment.tooltip?.popup?.takeIf { it.isShowing }?.getContentView() }!!)
        }
        // The impact step button jumps the videos to the impact (the swing's at its impact frame) and says so.
        tap(fragment.bindingHolder!!.postureCompareStepQuickButtonView.binding.postureCompareStepQuickButtonImpactClickArea)
        assertEquals(fragment.topVideo.getFrameIndex(GFEStepId.IMPACT), fragment.topPlayer?.currentFrameIndex)
        assertEquals(activity.getString(R.string.swing_compare_activity_7_eight_notice_impact), fragment.bindingHolder!!.postureCompareToastText.text.toString())
        // The single-swing play button plays the swing.
        tap(fragment.bindingHolder!!.postureCompareSingleVideoTopPlayButtonClickArea.apply { assertTrue(isShown) })
        assertEquals(true, fragment.topPlayer?.isPlaying)
    }

    @Test
    fun aSwingNotOnTheDeviceShowsTheErrorState() {
        val activity = open("no-such-swing")
        idleUntil { activity.binding.errorTemplate.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, activity.binding.errorTemplate.visibility)
        assertEquals(null, activity.postureFragment)
    }
}
