package app.zalvenex

import android.app.Activity
import android.view.View
import app.databinding.TextHeaderBinding
import app.dialog.AlertDialogFragment
import app.zalvenex.AnalysisTab.launch
import app.zalvenex.AnalysisTab.started
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.CameraFixtures
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The main screen's analysis tab: a swing recorded with the camera, or picked from the gallery, is analysed and opens its report.
@RunWith(RobolectricTestRunner::class)
class ZalveNexFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun swingIds(main: MainActivity): List<String> {
        main.binding.bottomNavigation.findViewById<View>(R.id.tab_swing_list).performClick()
        idleUntil { main.quasaVexFragment.adapter.currentList.size > 1 }
        return main.quasaVexFragment.adapter.currentList.map { it.id }
    }

    /**
     * First recording, then an import from the gallery (first visit: its guide closes): the camera films the swing, the
     * engine finds and analyses it and its report opens; the imported video is analysed with the pose and club picked in
     * the selector menu and the gallery opens its report; the swing list then lists both.
     */
    @Test
    fun recordedAndImportedSwings_areAnalysedAndListed() {
        val video = CameraFixtures.swingVideo()
        CameraFixtures.install(video)
        CameraFixtures.addToGallery(video)
        val (main, tab) = AnalysisTab.open()
        tab.binding!!.contentLayout.performClick()
        val record = launch<DrasaZaActivity>(started<DrasaZaActivity>(main))
        val guide = idleUntil { record.onBoardingFragment }!!
        repeat(4) { (guide.binding as TextHeaderBinding).labelView.performClick(); idleUntil(1) { null } }
        idleUntil { record.binding.bottomLayout.takeIf { it.visibility == View.VISIBLE } }!!
        record.binding.actionLayout.performClick()
        (idleUntil { record.supportFragmentManager.findFragmentByTag("showUploadInfoGuide") } as AlertDialogFragment).binding.gfDialogConfirm.performClick()
        val recorded = started<ReportActivity>(record, 60).getStringExtra("swingId")!!

        tab.binding!!.bottomDivider.performClick()
        val galleryIntent = started<JalviRaGalleryActivity>(main)
        val gallery = launch<JalviRaGalleryActivity>(galleryIntent)
        val galleryGuide = idleUntil { gallery.guideFragment }!!
        repeat(4) { galleryGuide.binding.subtitle.performClick() }
        assertNull(gallery.guideFragment)
        idleUntil { gallery.binding.recyclerList.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        val analysisIntent = started<JalviRaVideoAnalysisActivity>(gallery)
        val analysis = launch<JalviRaVideoAnalysisActivity>(analysisIntent)
        with(analysis.binding) {
            poseContainer.performClick()
            jalviRaVideoSelectorMenuSecondContainer.performClick() // side
            clubContainer.performClick()
            jalviRaVideoSelectorMenuSecondContainer.performClick() // driver
            assertEquals(View.GONE, jalviRaVideoSelectorMenu.visibility)
            tvJalviRaMenu.performClick()
        }
        (idleUntil { analysis.supportFragmentManager.findFragmentByTag("showGuideToUsingUploadVideoInformation") } as AlertDialogFragment)
            .binding.gfDialogConfirm.performClick()
        assertTrue(idleUntil(60) { analysis.isFinishing } == true)
        shadowOf(gallery).receiveResult(analysisIntent, shadowOf(analysis).resultCode, shadowOf(analysis).resultIntent)
        val imported = started<ReportActivity>(gallery).getStringExtra("swingId")!!
        // the stable engine's result is stored as a swing of the first data model
        val swing = runBlocking { TestUser.component.swingDaoProvider.get().readSwing(imported) }
        assertEquals(listOf(GFEClubType.DRIVER.swigValue, GFEPoseDirection.SIDE.swigValue), listOf(swing.clubType, swing.dirType))

        val listed = swingIds(main)
        assertTrue("$listed", listed.containsAll(listOf(recorded, imported)))
    }

    /**
     * Back from the gallery asks nothing; any other return from it asks for an in-app review once the user has swings
     * on two days, and the review's confirm thanks the user on the main screen.
     */
    @Test
    fun galleryReturn_asksForAReview() {
        val swingId = ReportFixtures.analysedSwing()
        val swings = TestUser.component.swingV2DaoProvider.get()
        runBlocking { swings.insert(swings.readSwing(swingId).copy(swingId = "$swingId-0", swingDate = "2026-01-02 10:00:00")) }
        val (activity, fragment) = AnalysisTab.open(signIn = false)
        fun returnFromGallery(code: Int) {
            fragment.binding!!.bottomDivider.performClick()
            shadowOf(activity).receiveResult(started<JalviRaGalleryActivity>(activity), code, null)
        }
        returnFromGallery(8628)
        assertNull(idleUntil(2) { fragment.childFragmentManager.findFragmentByTag("InAppReviewDialog") })
        returnFromGallery(Activity.RESULT_CANCELED)
        val dialog = idleUntil { fragment.childFragmentManager.findFragmentByTag("InAppReviewDialog") } as AlertDialogFragment
        dialog.binding.gfDialogConfirm.performClick()
        assertTrue(idleUntil { activity.binding.mainInAppReviewConfirmSnackBar.isShowing() } == true)
    }
}
