package sollevel

import kr.co.jaltabex.zenlevik.tap
import ai_report.posture_problem.description.PostureDescriptionFragment
import aireport.header.AiReportHeaderFragment
import android.view.View
import androidx.fragment.app.Fragment
import app.aireport.PostureProblemTitleFragment
import app.aireport.footer.AiReportFooterFragment
import app.altatia.AltaTiaBottomSheetDialog
import app.swing.report.AbnormalityAdapter
import app.swing.report.AbnormalityViewHolder
import app.swing.report.SwingAbnormalityBottomSheet
import backend.BackendRule
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import problem.ProblemType
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SolleVelBottomSheetTest {
    @get:Rule val backend = BackendRule()

    /** The posture tab's fragment and problem title, and the sheet that the title's "other problems" button opens, its
     *  second row laid out. */
    private fun openOtherProblems(activity: ReportActivity): Triple<Fragment, PostureProblemTitleFragment, SolleVelBottomSheet> {
        val posture = idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") }!!
        val title = idleUntil(20) { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemTitleFragment") as? PostureProblemTitleFragment }!!
        ReportFixtures.closeCoachMarks(activity)
        tap(title.binding.otherProblemButton)
        val sheet = idleUntil { activity.supportFragmentManager.findFragmentByTag("AiReportTheOthersProblemBottomSheet") as? SolleVelBottomSheet }!!
        idleUntil { sheet.binding.aiReportSolleVelProblemBottomSheetRecyclerView.findViewHolderForAdapterPosition(1) }
        return Triple(posture, title, sheet)
    }

    /** The posture tab's "other problems" button lists the swing's problems, main one first, each scored as the
     *  title scores it (a subscriber's); a tapped row closes the sheet and the tab describes that problem. */
    @Test
    fun aTappedProblemIsDescribed() {
        val swingId = ReportFixtures.analysedSwing(downswing = 12)
        TestUser.subscribe(backend)
        val activity = ReportFixtures.openReport(swingId)
        val (posture, title, sheet) = openOtherProblems(activity)
        val rows = sheet.binding.aiReportSolleVelProblemBottomSheetRecyclerView
        // the sheet's title stands above its list, which holds the wrong and not-bad problems, as many others as the title counts
        assertTrue(sheet.binding.textEmpty.bottom <= rows.top)
        val listed = (rows.adapter as SolleVelAdapter).currentList
        assertTrue(listed.none { it.problemSeverity == GFESolleVelSeverity.BEST })
        assertEquals(activity.getString(R.string.template).replace("{string_token1}", "${listed.size - 1}"), title.binding.subtitleText.text.toString())
        val main = (rows.findViewHolderForAdapterPosition(0) as SolleVelViewHolder).binding
        assertEquals(activity.getString(R.string.posture_problem_front_impact_not_hip_move), main.valueText.text.toString())
        // its score is the engine's (0-100), below the best band its severity (not the best) says
        assertTrue(main.subtitleText.text.toString(), main.subtitleText.text.toString().toFloat() < 70f)
        assertEquals(title.binding.labelText.text.toString(), main.subtitleText.text.toString())
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        // the rows after the main one go by problem number: the first is ALL_IMPACT_HEAD_UP (0)
        val name = activity.getString(R.string.posture_problem_all_impact_head_up)
        val description = posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemDescriptionFragment") as PostureDescriptionFragment
        assertNotNull(idleUntil { description.binding.titleText.text.toString() == name })
        assertEquals(name, title.binding.unitText.text.toString())
        assertEquals(null, idleUntil(2) { activity.supportFragmentManager.findFragmentByTag("AiReportTheOthersProblemBottomSheet") })
    }

    /** A free user's sheet (no score graph) reads, where each row's score would stand, the dash the title reads there, not
     *  that no posture problem was found under a problem it rates fair. */
    @Test
    fun aFreeUsersRowsReadNoWordAgainstTheirSeverity() {
        val activity = ReportFixtures.openReport(ReportFixtures.analysedSwing(downswing = 12))
        val (_, title, sheet) = openOtherProblems(activity)
        val rows = sheet.binding.aiReportSolleVelProblemBottomSheetRecyclerView
        val shown = (0 until rows.childCount).map { (rows.getChildViewHolder(rows.getChildAt(it)) as SolleVelViewHolder).binding.subtitleText }
        assertEquals(List(shown.size) { title.binding.labelText.text.toString() }, shown.filter { it.isShown }.map { it.text.toString() })
    }

    /** The header's notice opens the swing's abnormalities (a small video reads as poor quality), whose Close lies in the
     *  window and closes it, and the footer's more button the report's menu. */
    @Test
    fun theHeaderAndFooterOpenTheirSheets() {
        val swingId = ReportFixtures.analysedSwing()
        val activity = ReportFixtures.openReport(swingId)
        val header = idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") as? AiReportHeaderFragment }!!
        ReportFixtures.closeCoachMarks(activity)
        idleUntil { header.binding.aiReportHeaderAbnormalityLayout.visibility == View.VISIBLE }
        tap(header.binding.aiReportHeaderAbnormalityLayout)
        val notice = idleUntil { header.childFragmentManager.findFragmentByTag("AiReportAbnormalityBottomSheet") as? SwingAbnormalityBottomSheet }!!
        val rows = idleUntil { (notice.binding.swingAbnormalityBottomSheetRecyclerView.adapter as? AbnormalityAdapter)?.currentList }!!
        assertEquals(listOf(activity.getString(R.string.report_accuracy_wrong_item_title)), rows.map { it.title })
        // the row's image loaded (Glide), the sheet as a user sees it
        idleUntil { (notice.binding.swingAbnormalityBottomSheetRecyclerView.findViewHolderForAdapterPosition(0) as? AbnormalityViewHolder)?.binding?.iconView?.drawable }
        tap(notice.binding.titleText)
        assertEquals(null, idleUntil(2) { header.childFragmentManager.findFragmentByTag("AiReportAbnormalityBottomSheet") })
        val footer = idleUntil { activity.supportFragmentManager.findFragmentByTag("AiReportFooterFragment") as? AiReportFooterFragment }!!
        tap(footer.binding.aiReportFooterMoreButton)
        assertNotNull(idleUntil { (footer.childFragmentManager.findFragmentByTag("AiAltaTiaFunctionBottomSheet") as? AltaTiaBottomSheetDialog)?.view })
    }

    /** The description's step rows open the sheet with only that step's problems, whose choice moves the rows' severity
     *  mark to its step; a step without problems shows a message instead. */
    @Test
    fun aStepRowListsOnlyThatStepsProblems() {
        val swingId = ReportFixtures.analysedSwing(downswing = 12)
        val activity = ReportFixtures.openReport(swingId)
        val posture = idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") }!!
        val description = idleUntil(20) { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemDescriptionFragment") as? PostureDescriptionFragment }!!
        ReportFixtures.closeCoachMarks(activity)
        // a front view's back swing has no problem
        tap(description.binding.aiReportPostureProblemSwingStepBackSwingLayout)
        assertNotNull(idleUntil { activity.binding.reportSnackBar.visibility == View.VISIBLE })
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("AiReportTheOthersProblemBottomSheet"))
        tap(description.binding.aiReportPostureProblemSwingStepFollowThroughLayout)
        val sheet = idleUntil { activity.supportFragmentManager.findFragmentByTag("AiReportTheOthersProblemBottomSheet") as? SolleVelBottomSheet }!!
        assertEquals(listOf(ProblemType.FRONT_FOLLOW_FORWARD_LUNGE), sheet.adapter.currentList.map { it.problemType })
        // chosen, its step row reads its severity (fair) and the main problem's impact row good again
        tap(idleUntil { sheet.binding.aiReportSolleVelProblemBottomSheetRecyclerView.findViewHolderForAdapterPosition(0) }!!.itemView)
        val fair = activity.getString(R.string.tag_lower)
        assertNotNull(idleUntil { description.binding.aiReportPostureProblemSwingStepFollowThroughTitle.text.toString() == fair })
        assertEquals(activity.getString(R.string.tag_upper), description.binding.aiReportPostureProblemSwingStepImpactTitle.text.toString())
    }
}
