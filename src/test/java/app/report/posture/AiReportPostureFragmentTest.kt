package app.report.posture

import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiReportPostureFragmentTest {
    @get:Rule val backend = BackendRule()

    /** The posture tab of an analysed swing's report shows its problem's title, video and description, one after the other. */
    @Test
    fun showsTheSwingsProblemWithItsDescription() {
        val swingId = ReportFixtures.analysedSwing(fps = 10f)
        val intent = ReportActivity.Navigator.createIntent(ApplicationProvider.getApplicationContext(), swingId)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        val posture = idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") as? AiReportPostureFragment }!!
        fun child(tag: String): Fragment? = idleUntil(20) { posture.childFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null } }
        val pv = activity.problemViewModel; val mv = activity.metadataViewModel
        println("DIAG children=" + posture.childFragmentManager.fragments.map { it.tag } + " item=" + pv.problemItemFlow.value?.type + " results=" + pv.problemResults.size + " main=" + pv.mainProblemType + " status=" + mv.analyticsStatus + " failed=" + mv.isAnalyticsFailed() + " score=" + mv.swingMetadata.ralleRel?.getSwingScore() + " playing=" + mv.isPlaying + " sev=" + pv.problemResults.map { it.problemType.value.toString() + ":" + it.initialSeverity })
        assertNotNull(child("AiReportPostureProblemTitleFragment"))
        assertNotNull(child("AiReportPostureProblemVideoFragment"))
        assertNotNull(child("AiReportPostureProblemDescriptionFragment"))
    }
}
