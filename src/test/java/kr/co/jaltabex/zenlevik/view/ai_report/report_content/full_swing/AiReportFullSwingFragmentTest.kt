package kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing

import kr.co.jaltabex.zenlevik.tap
import android.view.View
import app.swing.video.PlaybackState
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AiReportFullSwingFragmentTest {
    @get:Rule val backend = BackendRule()

    /** Tapping the report's full-swing tab shows the analysed swing's video, with its steps' frames. */
    @Test
    fun fullSwingTabShowsTheSwingAtItsSteps() {
        val swingId = ReportFixtures.analysedSwing()
        val activity = ReportFixtures.openReport(swingId)
        assertNotNull(idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") })
        ReportFixtures.closeCoachMarks(activity)

        tap(activity.binding.reportTabView.binding.tabRow.getChildAt(1))
        val fragment = idleUntil {
            (activity.supportFragmentManager.findFragmentByTag("AiReportFullSwingFragment") as? AiReportFullSwingFragment)
                ?.takeIf { it.isVisible && it.player != null }
        }
        assertNotNull(fragment!!)
        assertTrue(activity.postureFragment.isHidden)
        assertEquals(View.VISIBLE, activity.binding.reportFullSwingBottomContentLayout.visibility)
        // the swing's own video, in the user's video view
        val video = fragment.binding.aiReportFullSwingUserVideoView
        assertEquals(View.VISIBLE, video.visibility)
        val file = File(video.player!!.currentMediaItem!!.localConfiguration!!.uri.path!!)
        assertEquals(".swing-video.mp4", file.name) // the fixture's video, as the analysis stored it
        // the engine's step frames of the swing: address first, finish last, in order
        val frames = fragment.userStepFrames
        assertEquals(8, frames.size)
        assertTrue(frames.toList() == frames.sorted() && frames.last() > frames.first())
        // the swing's problems, a chip each, within the screen's width
        val chips = fragment.binding.solvedProblemItemGroupView
        val chip = idleUntil { chips.getChildAt(0)?.takeIf { it.isShown } }!!
        assertTrue(chip.width in 1..chips.width)
        // its play control plays the swing, and pauses it: the swing's frame there shows (its frames cut from its video)
        assertNotNull(idleUntil(20) { fragment.player!!.frameInfo.takeIf { it.isFrameInit() } })
        ReportFixtures.closeCoachMarks(activity)
        tap(fragment.binding.firstActionButton)
        assertEquals(PlaybackState.PLAY, fragment.player!!.playState)
        tap(fragment.binding.firstActionButton)
        assertEquals(PlaybackState.PAUSE, fragment.player!!.playState)
        assertNotNull(idleUntil { fragment.binding.aiReportFullSwingUserVideoImageView.drawable })
    }
}
