package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery

import app.zalvenex.AnalysisTab
import backend.BackendRule
import kr.co.jaltabex.zenlevik.CameraFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JalviRaGalleryActivityTest {
    @get:Rule val backend = BackendRule()

    /** A video over 31 s, picked in the gallery (its guide seen), is refused with the retry notice; nothing opens. */
    @Test
    fun tooLongVideo_isRefused() {
        ZenleVikApp.AppHelper.saveSettings(mapOf("jalvira_gallery_guide_visible" to false))
        val (main, tab) = AnalysisTab.open()
        // the device (its free storage) with a 40 s video in its gallery
        val video = CameraFixtures.swingVideo().also { CameraFixtures.install(it) }
        CameraFixtures.addToGallery(video, durationMs = 40_000)
        tap(tab.binding!!.bottomDivider)
        val gallery = AnalysisTab.launch<JalviRaGalleryActivity>(AnalysisTab.started<JalviRaGalleryActivity>(main))
        tap(idleUntil { gallery.binding.recyclerList.findViewHolderForAdapterPosition(0) }!!.itemView)

        assertTrue(idleUntil { gallery.binding.snackBar.isShowing() } == true)
        assertNull(shadowOf(gallery).nextStartedActivity)
    }
}
