/*
 * Three tests open the report of a fixture swing and wait for the posture tab. The tab is found by
 * tag in the activity's fragment manager, and its parts by tag in the tab's child fragment
 * manager. With downswing = 12 the tab shows a main problem: a title, a video, a description with
 * eight step rows, and lesson videos. With the default swing it shows the fake-perfect page
 * instead.
 */
package app.report.posture

import ai_report.posture_problem.description.PostureDescriptionFragment
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import app.aireport.PostureProblemTitleFragment
import backend.BackendRule
import youtube.YoutubeVideoFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiReportPostureFragmentTest {
    @get:Rule val backend = BackendRule()

    /** The posture tab of an analysed swing's report names its main problem and shows that problem's description (its
     *  step marked with its severity), video between them. */
    @Test
    fun showsTheMainProblemWithItsDescription() {
        // Unlike the default analysed swing, which gets the perfect page in the last test, this
        // one has a problem to show.
        val swingId = ReportFixtures.analysedSwing(downswing = 12)
        val activity = ReportFixtures.openReport(swingId)
        // as? yields null while the fragment is absent, so idleUntil keeps polling; the !! fails
        // the test if it never comes.
        val posture = idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") as? AiReportPostureFragment }!!
        val title = idleUntil(20) { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemTitleFragment") as? PostureProblemTitleFragment }!!
        // Only checks that the video fragment has a view.
        assertNotNull(idleUntil { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemVideoFragment")?.view })
        val description = idleUntil { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemDescriptionFragment") as? PostureDescriptionFragment }!!
        val name = activity.getString(R.string.posture_problem_front_impact_not_hip_move)
        // The description's text may arrive after the fragment does, so this waits for it. The
        // result is ignored, and the assertions below report any mismatch.
        idleUntil { description.binding.titleText.text.toString() == name }
        assertEquals(name, title.binding.unitText.text.toString())
        assertEquals(name, description.binding.titleText.text.toString())
        // the problem's step row reads the severity the analysis gave it (fair, at impact), the other steps good
        val (good, fair) = activity.getString(R.string.tag_upper) to activity.getString(R.string.tag_lower)
        // Rows run in swing order from address to finish, so the sixth entry, impact, is the fair
        // one.
        assertEquals(listOf(good, good, good, good, good, fair, good, good), description.binding.run {
            listOf(aiReportPostureProblemSwingStepAddressTitle, aiReportPostureProblemSwingStepTakeAwayTitle, aiReportPostureProblemSwingStepBackSwingTitle,
                aiReportPostureProblemSwingStepTopTitle, aiReportPostureProblemSwingStepDownSwingTitle, aiReportPostureProblemSwingStepImpactTitle,
                aiReportPostureProblemSwingStepFollowThroughTitle, aiReportPostureProblemSwingStepFinishTitle)
        }.map { it.text.toString() })
        // the problem's lesson videos follow the description
        assertNotNull(idleUntil {
            (posture.childFragmentManager.findFragmentByTag("YoutubeVideoFragment") as? YoutubeVideoFragment)?._binding?.itemList?.adapter?.itemCount?.takeIf { it > 0 }
        })
    }

    /** Each of the description's eight swing step rows names its step beside its severity (the problem's impact fair, the
     *  other steps good), both words within the row. */
    @Test
    fun eachStepRowNamesItsStep() {
        val activity = ReportFixtures.openReport(ReportFixtures.analysedSwing(downswing = 12))
        val posture = idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") as? AiReportPostureFragment }!!
        val description = idleUntil(20) { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemDescriptionFragment") as? PostureDescriptionFragment }!!
        val (good, fair) = activity.getString(R.string.tag_upper) to activity.getString(R.string.tag_lower)
        // Waits until impact reads fair, so the rows are bound before they are read.
        idleUntil { description.binding.aiReportPostureProblemSwingStepImpactTitle.text.toString() == fair }
        // Step names in the same order as the rows below, so that zip pairs each name with its
        // row's severity.
        val steps = listOf(R.string.LC_swing_addr, R.string.LC_swing_back, R.string.LC_swing_backtop, R.string.LC_swing_top, R.string.LC_swing_downtop,
            R.string.LC_swing_impact, R.string.LC_swing_position3, R.string.LC_swing_follow).map(activity::getString)
        val rows = description.binding.run {
            listOf(aiReportPostureProblemSwingStepAddressLayout, aiReportPostureProblemSwingStepTakeAwayLayout, aiReportPostureProblemSwingStepBackSwingLayout,
                aiReportPostureProblemSwingStepTopLayout, aiReportPostureProblemSwingStepDownSwingLayout, aiReportPostureProblemSwingStepImpactLayout,
                aiReportPostureProblemSwingStepFollowThroughLayout, aiReportPostureProblemSwingStepFinishLayout)
        }
        // For each row, keeps the shown, non-empty TextViews under it (allViews walks the row and
        // its descendants) whose right edge is within the row's width, in view order.
        val shown = rows.map { row -> row.allViews.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() && it.right <= row.width }.map { it.text.toString() }.toList() }
        // Expected rows: each step name followed by its severity, e.g. index 5 holds the impact
        // name then fair.
        assertEquals(steps.zip(listOf(good, good, good, good, good, fair, good, good)).map { listOf(it.first, it.second) }, shown)
    }

    /** A swing whose problems all score best (a fake-perfect analysis) gets the tab's perfect-swing page, with no problem
     *  title: its words say no posture problem was found, not that the posture could not be analysed. */
    @Test
    fun anAllBestSwingShowsThePerfectPage() {
        // The default fixture swing, whose problems all score best.
        val swingId = ReportFixtures.analysedSwing()
        val activity = ReportFixtures.openReport(swingId)
        val posture = idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") as? AiReportPostureFragment }!!
        // The perfect page is hosted by the analysis-fail fragment; which of its two layouts shows
        // tells the cases apart.
        val page = idleUntil(20) { posture.childFragmentManager.findFragmentByTag("AiReportPostureAnalysisFailFragment") as? AiReportPostureAnalysisFailFragment }!!
        // Waits for the page's view, since its binding is read next.
        idleUntil { page.view }
        assertEquals(View.VISIBLE, page.binding.aiReportPostureFakePerfectLayout.visibility)
        assertEquals(View.GONE, page.binding.aiReportPostureAnalysisFailLayout.visibility)
        val shown = page.requireView().allViews.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
        // Exactly one visible text is expected: the no-problem string.
        assertEquals(listOf(activity.getString(R.string.ai_report_debug_swing_problem_none)), shown.toList())
        // No problem title fragment is added for this swing.
        assertNull(posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemTitleFragment"))
    }
}
