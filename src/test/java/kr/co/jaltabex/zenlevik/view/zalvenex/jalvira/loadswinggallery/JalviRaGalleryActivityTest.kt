package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import app.jalvira.gallery.GalleryItemClickHandler
import app.swing.AnalyzableType
import app.swing.SwingVideoMetadata
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class JalviRaGalleryActivityTest {

    /** The gallery as the analysis tab opens it, past its guide, with the video permission and 4 GB free. */
    private fun openGallery(): JalviRaGalleryActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ZenleVikApp.saveSettings(mapOf("jalvira_gallery_guide_visible" to false))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        ShadowStatFs.registerStats(app.filesDir, 1_000_000, 1_000_000, 1_000_000)
        val activity = Robolectric.buildActivity(JalviRaGalleryActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity
    }

    /** A tapped video (the list's click handler) opens the analysis screen with that video. */
    @Test
    fun pickVideo_opensItsAnalysis() {
        val activity = openGallery()
        val video = SwingVideoMetadata(Uri.parse("content://media/external/video/media/7"), "swing.mp4", 5_000,
            width = 1080, height = 1920, analyzableType = AnalyzableType.ANALYZABLE)
        GalleryItemClickHandler(activity)(video)
        shadowOf(getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(JalviRaVideoAnalysisActivity::class.java.name, next.component?.className)
        assertEquals(video.uri, next.getParcelableExtra("jalviRaVideoMetadata", SwingVideoMetadata::class.java)?.uri)
    }

    /** A video over 31 s is refused with the retry notice; nothing opens. */
    @Test
    fun tooLongVideo_isRefused() {
        val activity = openGallery()
        GalleryItemClickHandler(activity)(SwingVideoMetadata(Uri.parse("content://media/external/video/media/8"), "long.mp4", 40_000,
            width = 1080, height = 1920, analyzableType = AnalyzableType.DURATION_OVER))
        shadowOf(getMainLooper()).idle()

        assertTrue(activity.binding.snackBar.isShowing())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
