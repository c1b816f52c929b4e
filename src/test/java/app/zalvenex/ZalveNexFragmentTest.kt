package app.zalvenex

import android.app.Activity
import android.view.View
import aireport.header.AiReportHeaderFragment
import app.databinding.TextHeaderBinding
import app.dialog.AlertDialogFragment
import app.text.TextFormats
import app.zalvenex.AnalysisTab.launch
import app.zalvenex.AnalysisTab.started
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.CameraFixtures
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The main screen's analysis tab: a swing picked from the gallery, or recorded with the camera, is analysed and opens its report.
@RunWith(RobolectricTestRunner::class)
class ZalveNexFragmentTest {
    @get:Rule val backend = BackendRule()

    /** The swing list tab, once it lists [ids]; its ids. */
    private fun swingIds(main: MainActivity, ids: List<String>): List<String> {
        tap(main.binding.bottomNavigation.findViewById<View>(R.id.tab_swing_list))
        idleUntil { main.quasaVexFragment.adapter.currentList.map { it.id }.containsAll(ids) }
        return main.quasaVexFragment.adapter.currentList.map { it.id }
    }

    /**
     * An import from the gallery (first visit: its guide closes), then a first recording: the imported video is
     * analysed with the pose and club picked in the selector menu and the gallery opens its report; the camera films
     * the swing, the engine finds and analyses it and its report opens; the swing list then lists both, and the
     * imported swing's report shows its score. The tab's status card tells of no upload while none runs.
     */
    @Test
    fun importedAndRecordedSwings_areAnalysedAndListed() {
        // the engine as an analysis with the advanced engine earlier in the app's run left it
        runBlocking { EngineExecutor.prepare(GFEEngineMode.STABLE).isAnalyzable() }
        val video = CameraFixtures.swingVideo()
        CameraFixtures.install(video)
        CameraFixtures.addToGallery(video)
        val (main, tab) = AnalysisTab.open()
        assertNotEquals(main.getString(R.string.swing_analysis_description_uploading), tab.binding!!.descriptionText.text.toString())

        tap(tab.binding!!.bottomDivider)
        val galleryIntent = started<JalviRaGalleryActivity>(main)
        val gallery = launch<JalviRaGalleryActivity>(galleryIntent)
        val galleryGuide = idleUntil { gallery.guideFragment }!!
        repeat(4) { tap(galleryGuide.binding.subtitle); idleUntil(1) { null } }
        assertNull(gallery.guideFragment)
        tap(idleUntil { gallery.binding.recyclerList.findViewHolderForAdapterPosition(0) }!!.itemView)
        val analysisIntent = started<JalviRaVideoAnalysisActivity>(gallery)
        val analysis = launch<JalviRaVideoAnalysisActivity>(analysisIntent)
        with(analysis.binding) {
            fun choose(row: View) { tap(row); idleUntil(1) { null }; tap(jalviRaVideoSelectorMenuSecondContainer) }
            choose(poseContainer) // side
            choose(clubContainer) // driver
            assertEquals(View.GONE, jalviRaVideoSelectorMenu.visibility)
            tap(tvJalviRaMenu)
        }
        tap((idleUntil { analysis.supportFragmentManager.findFragmentByTag("showGuideToUsingUploadVideoInformation") } as AlertDialogFragment)
            .binding.gfDialogConfirm)
        assertTrue(idleUntil(60) { analysis.isFinishing } == true)
        shadowOf(gallery).receiveResult(analysisIntent, shadowOf(analysis).resultCode, shadowOf(analysis).resultIntent)
        val importedReport = started<ReportActivity>(gallery)
        val imported = importedReport.getStringExtra("swingId")!!
        // an unpaid user's import is analysed with the basic engine and stored as a swing of the first data model
        val swing = runBlocking { TestUser.component.swingDaoProvider.get().readSwing(imported) }
        assertEquals(listOf(GFEClubType.DRIVER.swigValue, GFEPoseDirection.SIDE.swigValue), listOf(swing.clubType, swing.dirType))

        // back out of the gallery to the analysis tab, as a user does
        gallery.onBackPressedDispatcher.onBackPressed()
        tap(tab.binding!!.contentLayout)
        val record = launch<DrasaZaActivity>(started<DrasaZaActivity>(main))
        val guide = idleUntil { record.onBoardingFragment }!!
        repeat(4) { tap((guide.binding as TextHeaderBinding).labelView); idleUntil(1) { null } }
        idleUntil { record.binding.bottomLayout.takeIf { it.visibility == View.VISIBLE } }!!
        tap(record.binding.actionLayout)
        tap((idleUntil { record.supportFragmentManager.findFragmentByTag("showUploadInfoGuide") } as AlertDialogFragment).binding.gfDialogConfirm)
        val recorded = started<ReportActivity>(record, 60).getStringExtra("swingId")!!
        // the unpaid user's recording is analysed with the basic engine too, and stored where its report reads it
        assertEquals(recorded, runBlocking { TestUser.component.swingDaoProvider.get().readSwing(recorded) }.swingId)

        val listed = swingIds(main, listOf(recorded, imported))
        assertTrue("$listed: $recorded, $imported", listed.containsAll(listOf(recorded, imported)))
        val report = launch<ReportActivity>(importedReport)
        val header = idleUntil(20) { report.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") as? AiReportHeaderFragment }
        assertEquals(TextFormats.formatTenScaleOneDecimal(swing.score), idleUntil { header?.binding?.valueText?.text?.toString()?.ifEmpty { null } })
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
            tap(fragment.binding!!.bottomDivider)
            shadowOf(activity).receiveResult(started<JalviRaGalleryActivity>(activity), code, null)
        }
        returnFromGallery(8628)
        assertNull(idleUntil(2) { fragment.childFragmentManager.findFragmentByTag("InAppReviewDialog") })
        returnFromGallery(Activity.RESULT_CANCELED)
        val dialog = idleUntil { fragment.childFragmentManager.findFragmentByTag("InAppReviewDialog") } as AlertDialogFragment
        tap(dialog.binding.gfDialogConfirm)
        assertTrue(idleUntil { activity.binding.mainInAppReviewConfirmSnackBar.isShowing() } == true)
    }
}
