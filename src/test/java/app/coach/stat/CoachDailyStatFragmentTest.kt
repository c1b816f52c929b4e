package app.coach.stat

import android.graphics.Rect
import backend.BackendRule
import coach.monthlystat.CoachMonthlyStatFragment
import java.time.LocalDate
import java.time.YearMonth
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Daily and monthly stats of a subscriber with swings on three days: the daily card opens on today, its arrows step
// between the days with swings (the previous arrow stops at the oldest), its report button opens the shown day; the
// monthly card shows this month's average score, tempo and rhythm, and its arrows step to the month before and back.
@RunWith(RobolectricTestRunner::class)
class CoachDailyStatFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theDailyCardStepsBetweenDaysAndTheMonthlyCardShowsTheMonth() {
        val uid = CoachFixtures.signIn()
        val swings = CoachFixtures.postSwingsOfSeveralDays(backend, uid)
        TestUser.subscribe(backend)
        val main = StartFixtures.startMain(signIn = false)
        val report = CoachFixtures.openCoachReports(main)
        val daily = CoachFixtures.dailyStats(report)
        val card = daily.binding
        fun shown() = listOf(card.coachDailyStatSwingCount, card.coachDailyStatCalorie, card.coachDailyStatTempo,
            card.coachDailyStatHeadSpeed).map { it.text.toString() }

        // today: 72, 85 and 91; every swing's tempo 1.3 s (900 + 100 + 300 ms) and rhythm 3.0 (900 / 300)
        assertTrue(shown().toString(), shown()[0].startsWith("3 ") && shown()[1].endsWith(" 82.7") &&
            shown()[2].endsWith(" 1.30") && shown()[3].endsWith(" 3.00"))
        // the day's date, swings, score, tempo and rhythm lie whole in the window as the card opens, without scrolling
        val figures = listOf(card.coachDailyStatDate, card.coachDailyStatSwingCount, card.coachDailyStatCalorie,
            card.coachDailyStatTempo, card.coachDailyStatHeadSpeed)
        assertTrue(StartFixtures.idleUntil(3) { figures.all { Rect().let { seen -> it.getGlobalVisibleRect(seen) && seen.height() == it.height } } } == true)
        assertFalse(card.coachDailyStatNextButton.isEnabled)
        tap(card.placeholder)
        assertTrue(shown().toString(), shown()[0].startsWith("2 ") && shown()[1].endsWith(" 65.0"))
        tap(card.placeholder)
        assertTrue(shown().toString(), shown()[0].startsWith("1 ") && shown()[1].endsWith(" 50.0"))
        StartFixtures.idleUntil(3) { daily.viewModel.pendingCount == 0 && card.spacer.isShown }
        assertFalse(card.coachDailyStatPrevButton.isEnabled)
        tap(card.spacer)
        assertTrue(shown().toString(), shown()[0].startsWith("2 "))
        tap(card.spacer)
        tap(card.reportButton)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DailyReportActivity::class.java.name, opened.component?.className)
        assertEquals(LocalDate.now().toString(), opened.getStringExtra("dailyReportDate"))

        CoachFixtures.tapText(report.requireView(), report.getString(R.string.monthly_stat_title))
        val monthly = report.childFragmentManager.fragments.filterIsInstance<CoachMonthlyStatFragment>().single()
        StartFixtures.idleUntil { monthly.monthlyStats.isNotEmpty() && monthly.binding.primaryText.isShown }
        val thisMonth = swings.filterKeys { YearMonth.from(it) == YearMonth.now() }.values
        val average = "%.1f".format(thisMonth.average())
        val texts = CoachFixtures.texts(monthly.requireView())
        assertTrue(texts.toString(), texts.any { it.endsWith(" $average") } && texts.any { it.endsWith(" 1.30") } &&
            texts.any { it.endsWith(" 3.00") })
        assertTrue(monthly.binding.primaryText.isShown) // the score
        val month = monthly.binding.periodText.text.toString()
        val before = swings.keys.map { YearMonth.from(it) }.filter { it < YearMonth.now() }.max()
        val beforeAverage = "%.1f".format(swings.filterKeys { YearMonth.from(it) == before }.values.average())
        tap(monthly.binding.spacer)
        assertTrue(CoachFixtures.texts(monthly.requireView()).toString(), monthly.binding.periodText.text.toString() != month &&
            monthly.binding.primaryText.isShown && monthly.binding.primaryText.text.endsWith(" $beforeAverage"))
        tap(monthly.binding.actionText)
        assertEquals(month, monthly.binding.periodText.text.toString())
    }

    // A user with no swings: the day card shows the coach's no-data message and its refresh button, and no Daily report.
    @Test
    fun aUserWithNoSwingsGetsTheNoDataViewWithoutDailyReport() {
        CoachFixtures.signIn()
        val main = StartFixtures.startMain(signIn = false)
        val report = CoachFixtures.openCoachReports(main)
        val card = report.childFragmentManager.fragments.filterIsInstance<CoachDailyStatFragment>().single().binding
        val error = card.coachDailyStatReportErrorLayout
        assertTrue(StartFixtures.idleUntil { error.isShown } == true)
        assertEquals(listOf(report.getString(R.string.coach_error_message), report.getString(R.string.refresh)),
            CoachFixtures.texts(error).filter { it.isNotEmpty() })
        assertFalse(card.reportButton.isShown)
    }
}
