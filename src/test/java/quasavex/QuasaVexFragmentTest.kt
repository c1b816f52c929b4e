package quasavex

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.firebase.UserInfoState
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import app.report.posture.AiReportPostureFragment
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

// Swing list tab: a new user's list holds the sample swing the splash stored; tapping it opens its report.
@RunWith(RobolectricTestRunner::class)
class QuasaVexFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theSampleSwingIsListedAndOpensItsReport() {
        ReportFixtures.videoTrack(2_500_000) // the sample's video
        val main = StartFixtures.startMain()
        main.binding.bottomNavigation.findViewById<View>(R.id.tab_swing_list).performClick()
        val list = main.quasaVexFragment.binding.quasaVex
        val row = StartFixtures.idleUntil { list.findViewHolderForAdapterPosition(0) as QuasaVexAdapter.RowHolder? }!!
        val sampleId = "sample_swing_id_${UserInfoState.uid}"
        assertEquals(listOf(sampleId), main.quasaVexFragment.adapter.currentList.map { it.id })
        assertTrue(row.thumbnail.drawable is BitmapDrawable) // the sample's panorama thumbnail, copied from the assets

        // its report: the posture tab describes the main problem once the problem's clip has played through, then the footer follows
        val report = ReportFixtures.openReport(sampleId, main)
        val posture = StartFixtures.idleUntil(20) { report.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") as? AiReportPostureFragment }!!
        assertNotNull(StartFixtures.idleUntil(30) { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemDescriptionFragment") })
        assertNotNull(StartFixtures.idleUntil { report.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")?.view })
        assertNotEquals(View.VISIBLE, report.binding.reportErrorLayout.visibility)
    }

    // The list keeps a swing only while its video is on disk: the swing video, else the plain video.
    @Test
    fun aSwingWithoutItsVideoLeavesTheList() {
        val main = StartFixtures.startMain()
        val nav = main.binding.bottomNavigation
        fun showList(): Boolean {
            nav.findViewById<View>(R.id.tab_home).performClick()
            nav.findViewById<View>(R.id.tab_swing_list).performClick()
            StartFixtures.idleUntil(2) { null }
            return main.quasaVexFragment.binding.noResultView.visibility == View.GONE
        }
        assertTrue(StartFixtures.idleUntil { showList() } == true)
        val media = main.quasaVexFragment.adapter.currentList[0].mediaPath
        assertTrue(File("$media/.swing-video.mp4").renameTo(File("$media/.video.mp4")))
        assertTrue(showList())
        assertTrue(File("$media/.video.mp4").delete())
        assertFalse(showList())
    }
}
