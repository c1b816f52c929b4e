package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.zalvenex.AnalysisTab
import backend.BackendRule
import kr.co.jaltabex.zenlevik.CameraFixtures
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.swing.list.ListItemViewHolder

@RunWith(RobolectricTestRunner::class)
class JalviRaGalleryActivityTest {
    @get:Rule val backend = BackendRule()

    /** A video over 31 s, listed with its length and picked in the gallery (its guide seen), is refused with the retry notice; nothing opens. */
    @Test
    fun tooLongVideo_isRefused() {
        ZenleVikApp.AppHelper.saveSettings(mapOf("jalvira_gallery_guide_visible" to false))
        val (main, tab) = AnalysisTab.open()
        // the device (its free storage) with a 40 s video in its gallery
        val video = CameraFixtures.swingVideo().also { CameraFixtures.install(it) }
        CameraFixtures.addToGallery(video, durationMs = 40_000)
        tap(tab.binding!!.bottomDivider)
        val gallery = AnalysisTab.launch<JalviRaGalleryActivity>(AnalysisTab.started<JalviRaGalleryActivity>(main))
        val row = idleUntil { gallery.binding.recyclerList.findViewHolderForAdapterPosition(0) as ListItemViewHolder? }!!
        // the row shows the video's length under its thumbnail
        val length = row.binding.titleText
        val (top, rowTop) = listOf(length, row.itemView).map { v -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertEquals("00:40", length.text.toString())
        assertTrue("length ${length.height} high at $top in the row at $rowTop..${rowTop + row.itemView.height}",
            length.isShown && length.height > 0 && top >= rowTop && top + length.height <= rowTop + row.itemView.height)
        tap(row.itemView)

        assertTrue(idleUntil { gallery.binding.snackBar.isShowing() } == true)
        assertNull(shadowOf(gallery).nextStartedActivity)
    }

    /** The gallery (its guide seen) reads its title and Back on its top bar; Back closes it, back to the analysis tab that opened it. */
    @Test
    fun topBar_readsTitleAndBack_backCloses() {
        ZenleVikApp.AppHelper.saveSettings(mapOf("jalvira_gallery_guide_visible" to false))
        val (main, tab) = AnalysisTab.open()
        tap(tab.binding!!.bottomDivider)
        val gallery = AnalysisTab.launch<JalviRaGalleryActivity>(AnalysisTab.started<JalviRaGalleryActivity>(main))
        val bar = gallery.binding.navigationTop.binding
        assertEquals(listOf("Import a swing video", "Back"),
            shownWords(bar.root as ViewGroup))
        tap(bar.gfNavigationTopArrow)
        assertTrue(gallery.isFinishing && !main.isFinishing)
    }

    /** A video picked in the gallery opens its analysis, whose top bar reads its title and Back; Back closes it, back to the gallery. */
    @Test
    fun analysisTopBar_readsTitleAndBack_backCloses() {
        ZenleVikApp.AppHelper.saveSettings(mapOf("jalvira_gallery_guide_visible" to false))
        val (main, tab) = AnalysisTab.open()
        CameraFixtures.addToGallery(CameraFixtures.swingVideo().also { CameraFixtures.install(it) })
        tap(tab.binding!!.bottomDivider)
        val gallery = AnalysisTab.launch<JalviRaGalleryActivity>(AnalysisTab.started<JalviRaGalleryActivity>(main))
        tap(idleUntil { gallery.binding.recyclerList.findViewHolderForAdapterPosition(0) }!!.itemView)
        val analysis = AnalysisTab.launch<JalviRaVideoAnalysisActivity>(AnalysisTab.started<JalviRaVideoAnalysisActivity>(gallery))
        val bar = analysis.binding.navigationTop.binding
        assertEquals(listOf("Import a swing video", "Back"),
            shownWords(bar.root as ViewGroup))
        tap(bar.gfNavigationTopArrow)
        assertTrue(analysis.isFinishing && !gallery.isFinishing)
    }

    /** On the first visit's guide, a tap on the last page's first segment shows that page, and Next goes on to the page after it. */
    @Test
    fun guideSegmentThenNext_showsThePageAfterTheSegments() {
        val (main, tab) = AnalysisTab.open()
        tap(tab.binding!!.bottomDivider)
        val gallery = AnalysisTab.launch<JalviRaGalleryActivity>(AnalysisTab.started<JalviRaGalleryActivity>(main))
        val guide = idleUntil { gallery.guideFragment?.takeIf { it.view != null } }!!.binding
        repeat(3) { tap(guide.subtitle) }
        tap(guide.jalviRaGalleryOnBoardingSelector.binding.tabLayout.getChildAt(0))
        assertEquals(gallery.getString(R.string.jalvira_gallery_onboarding_title_2), guide.foot.text.toString())
        tap(guide.subtitle)
        assertEquals(gallery.getString(R.string.jalvira_gallery_onboarding_title_3), guide.foot.text.toString())
    }

    private fun shownWords(bar: ViewGroup) =
        bar.children.filterIsInstance<TextView>().filter { it.isShown && it.width > 0 && it.height > 0 }.map { it.text.toString() }.toList()
}
