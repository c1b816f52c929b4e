package kr.co.jaltabex.zenlevik.view.goodandbadstep

import android.view.View
import androidx.fragment.app.DialogFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import swing.GoodAndBadType

// Good vs bad step: the daily report lists the day's good steps and the steps to work on, computed by the server from
// the day's swings; a step's row opens the step screen with the swing's step image, whose action excludes the swing.
@RunWith(RobolectricTestRunner::class)
class GoodAndBadStepActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aStepToWorkOnOpensItsStepScreen() {
        val swingId = ReportFixtures.analysedSwing(downswing = 12)
        // the next start uploads the swing, and the coach tab's daily card opens today's report
        val main = StartFixtures.startMain(signIn = false)
        CoachFixtures.dailyStats(CoachFixtures.openCoachReports(main)).binding.reportButton.performClick()
        val report = CoachFixtures.follow<DailyReportActivity>(main)
        val steps = idleUntil(20) { report.tableFragment?.takeIf { it.swingStepAdapter.currentList.isNotEmpty() } }!!
        assertTrue(steps.swingStepAdapter.currentList.all { it.type == GoodAndBadType.GOOD && it.swingId == swingId })

        steps.viewBinding.dailyReportSwingStepTab.binding.tabLayout.getChildAt(1).performClick()
        val list = steps.viewBinding.listView
        val row = idleUntil { list.takeIf { steps.swingStepAdapter.currentList.firstOrNull()?.type == GoodAndBadType.BAD }?.findViewHolderForAdapterPosition(0) }!!
        val step = steps.swingStepAdapter.currentList.first()
        row.itemView.performClick()

        val screen = CoachFixtures.follow<GoodAndBadStepActivity>(report)
        assertEquals(screen.getString(R.string.step_bad_title), screen.binding.navigationTop.centerText)
        assertEquals(screen.getString(app.text.TextFormats.getStepStringId(step.step)), screen.binding.stepText.text.toString())
        assertEquals(View.VISIBLE, screen.binding.goodAndBadStepImageView.visibility)
        assertTrue(step.stepImagePath, java.io.File(step.stepImagePath).exists())

        screen.binding.actionChip.performClick()
        val dialog = idleUntil { screen.supportFragmentManager.findFragmentByTag("showAnalysisExcludeDialog") as DialogFragment? }!!
        dialog.dialog!!.findViewById<View>(R.id.tv_item_second).performClick()
        assertTrue(idleUntil { screen.isFinishing.takeIf { it } } == true)
    }
}
