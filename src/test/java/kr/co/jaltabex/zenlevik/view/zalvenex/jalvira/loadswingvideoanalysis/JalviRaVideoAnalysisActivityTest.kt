package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import app.swing.AnalyzableType
import app.swing.SwingVideoMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JalviRaVideoAnalysisActivityTest {

    private fun open(video: SwingVideoMetadata?): JalviRaVideoAnalysisActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), JalviRaVideoAnalysisActivity::class.java)
            .putExtra("is_subscribe", false)
        video?.let { intent.putExtra("jalviRaVideoMetadata", it) }
        val activity = Robolectric.buildActivity(JalviRaVideoAnalysisActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity
    }

    /** The intent the gallery builds (SelectedVideoCollector): the screen plays the picked video for the analysis. */
    @Test
    fun pickedVideo_isPlayedForAnalysis() {
        val uri = Uri.parse("content://media/external/video/media/7")
        val activity = open(SwingVideoMetadata(uri, "swing.mp4", 5_000, width = 1080, height = 1920, analyzableType = AnalyzableType.ANALYZABLE))

        assertEquals(uri, activity.jalviRaViewModel.selectedVideo?.uri)
        assertEquals(uri, activity.player!!.currentMediaItem!!.localConfiguration!!.uri)
    }

    /** Without a video there is nothing to analyse: the screen closes. */
    @Test
    fun noVideo_closes() {
        assertTrue(open(null).isFinishing)
    }
}
