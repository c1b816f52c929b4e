package kr.co.jaltabex.zenlevik.view.goodandbadstep

import kr.co.jaltabex.zenlevik.tap
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import dailyreport.swingstep.DailyReportSwingStepFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import swing.GoodAndBadType

// Good vs bad step: the daily report lists the day's good steps and the steps to work on, computed by the server from
// the day's swings; a step's row opens the step screen with the swing's step image, whose action excludes the swing;
// a subscriber's step screen compares the step with the pro's.
@RunWith(RobolectricTestRunner::class)
class GoodAndBadStepActivityTest {
    @get:Rule val backend = BackendRule()

    /** Today's report, opened from the coach tab's daily card after the next start uploads the swing; its step list. */
    private fun todaysSteps(subscribe: Boolean = false): Pair<DailyReportActivity, DailyReportSwingStepFragment> {
        val swingId = ReportFixtures.analysedSwing(downswing = 12)
        if (subscribe) TestUser.subscribe(backend)
        val main = StartFixtures.startMain(signIn = false)
        tap(CoachFixtures.dailyStats(CoachFixtures.openCoachReports(main)).binding.reportButton)
        val report = CoachFixtures.follow<DailyReportActivity>(main)
        val steps = idleUntil(20) { report.tableFragment?.takeIf { it.swingStepAdapter.currentList.isNotEmpty() } }!!
        assertTrue(steps.swingStepAdapter.currentList.all { it.type == GoodAndBadType.GOOD && it.swingId == swingId })
        return report to steps
    }

    @Test
    fun aStepToWorkOnOpensItsStepScreen() {
        val (report, steps) = todaysSteps()

        tap(steps.binding.dailyReportSwingStepTab.binding.tabLayout.getChildAt(1))
        val list = steps.binding.listView
        val row = idleUntil { list.takeIf { steps.swingStepAdapter.currentList.firstOrNull()?.type == GoodAndBadType.BAD }?.findViewHolderForAdapterPosition(0) }!!
        val step = steps.swingStepAdapter.currentList.first()
        tap(row.itemView)

        val screen = CoachFixtures.follow<GoodAndBadStepActivity>(report)
        assertEquals(screen.getString(R.string.step_bad_title), screen.binding.navigationTop.centerText)
        assertEquals(screen.getString(app.text.TextFormats.getStepStringId(step.step)), screen.binding.stepText.text.toString())
        assertEquals(View.VISIBLE, screen.binding.goodAndBadStepImageView.visibility)
        // no pro image for a non-subscriber: no segments, and no empty strip for them
        assertEquals(View.GONE, screen.binding.segmentedButton.visibility)
        assertTrue(step.stepImagePath, java.io.File(step.stepImagePath).exists())

        tap(screen.binding.actionChip)
        val dialog = idleUntil { screen.supportFragmentManager.findFragmentByTag("showAnalysisExcludeDialog") as DialogFragment? }!!
        tap(dialog.dialog!!.findViewById<View>(R.id.tv_item_second))
        assertTrue(idleUntil { screen.isFinishing.takeIf { it } } == true)
    }

    // A subscriber's step beside the pro's: the step screen's compare segment opens the compare screen with the
    // step's image and the pro's image of the same step, which it saves side by side; closing it selects the first
    // segment again.
    @Test
    fun aSubscribersStepOpensTheCompareWithThePro() {
        val (report, steps) = todaysSteps(subscribe = true)
        val step = steps.swingStepAdapter.currentList.first()
        tap(idleUntil { steps.binding.listView.findViewHolderForAdapterPosition(0) }!!.itemView)
        val screen = CoachFixtures.follow<GoodAndBadStepActivity>(report)

        val segments = idleUntil { screen.binding.segmentedButton.binding.tabLayout.takeIf { it.childCount == 3 } }!!
        assertTrue(segments.isShown)
        tap(segments.getChildAt(2))
        val compare = CoachFixtures.follow<DalneTecActivity>(screen)
        assertEquals(step.stepImagePath, compare.intent.getStringExtra("afterImage"))
        val proImage = compare.intent.getStringExtra("proImage")!!
        // the pro's image of the same step, copied at the start with the default pro's swings
        assertTrue(proImage, proImage.endsWith("/.step_image/.${step.step.name.lowercase()}.jpg") && java.io.File(proImage).exists())
        assertNotNull(idleUntil { compare.binding.seeAllUserImage.drawable })
        assertNotNull(idleUntil { compare.binding.seeAllProImage.drawable })
        // the two side by side are saved to the gallery, and the snack bar tells so
        tap(compare.findViewById<View>(R.id.dalne_tec_save))
        assertEquals(compare.getString(R.string.se_download_is_complete),
            idleUntil { compare.binding.dalneTecSnackBar.takeIf { it.isShown }?.let { CoachFixtures.texts(it).firstOrNull { t -> t.isNotEmpty() } } })

        compare.onBackPressedDispatcher.onBackPressed()
        CoachFixtures.returnResult(screen, compare)
        assertEquals(0, segments.selectedPosition)
    }
}
