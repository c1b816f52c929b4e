package kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing

import android.media.MediaFormat
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AiReportFullSwingFragmentTest {
    @get:Rule val backend = BackendRule()

    /** Tapping the report's full-swing tab shows the analysed swing's video, with its steps' frames. */
    @Test
    fun fullSwingTabShowsTheSwingAtItsSteps() {
        // The fixture's video is placeholder bytes: the media extractor (opened on its file) reads a 30 fps video track.
        DataSource.setFileDescriptorTransform { _, _ -> "swing.mp4" }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("swing.mp4"), MediaFormat.createVideoFormat("video/avc", 404, 720)
            .apply { setInteger(MediaFormat.KEY_FRAME_RATE, 30); setLong(MediaFormat.KEY_DURATION, 1_333_333) }, ByteArray(0))
        val swingId = ReportFixtures.analysedSwing()
        val intent = ReportActivity.Navigator.createIntent(ApplicationProvider.getApplicationContext(), swingId)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        assertNotNull(idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") })

        activity.binding.reportTabView.binding.tabRow.getChildAt(1).performClick()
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
        assertTrue(file.name == ".swing-video.mp4" && file.length() == 64L) // the fixture's video, as the analysis stored it
        // the engine's step frames of the swing: address first, finish last, in order
        val frames = fragment.userStepFrames
        assertEquals(8, frames.size)
        assertTrue(frames.toList() == frames.sorted() && frames.last() > frames.first())
    }
}
