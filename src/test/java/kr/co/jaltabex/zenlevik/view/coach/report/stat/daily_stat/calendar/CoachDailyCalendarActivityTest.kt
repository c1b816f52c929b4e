package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendRule
import java.time.LocalDate
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Pick a date in the daily-report calendar, opened from the coach tab's daily card: the days with swings are marked
// from the server's report history, and tapping one opens that day's report.
@RunWith(RobolectricTestRunner::class)
class CoachDailyCalendarActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * Collects, depth first, every TextView under view whose text is exactly text, so the caller
     * can choose among several cells with the same day number.
     */
    private fun cells(view: View, text: String): List<TextView> = when {
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it), text) }
        else -> emptyList()
    }

    @Test
    fun tappingADayWithSwingsOpensItsReport() {
        CoachFixtures.postSwingsOfSeveralDays(backend, CoachFixtures.signIn())
        val main = StartFixtures.startMain(signIn = false)
        tap(CoachFixtures.dailyStats(CoachFixtures.openCoachReports(main)).binding.reportContainer)
        val activity = CoachFixtures.follow<CoachDailyCalendarActivity>(main)
        val today = LocalDate.now()
        // These are the days postSwingsOfSeveralDays posts on. Today's three swings and
        // yesterday's two each count once.
        val days = listOf(today.minusDays(40), today.minusDays(1), today)
        StartFixtures.idleUntil { activity.dates.containsAll(days) }
        // Equality with the sorted list means no other date is marked and no day appears twice.
        assertEquals(days, activity.dates.sorted())

        // last { it.isShown } skips hidden cells that also show today's number.
        tap(cells(activity.binding.calendarView, today.dayOfMonth.toString()).last { it.isShown })
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DailyReportActivity::class.java.name, opened.component?.className)
        assertEquals(today.toString(), opened.getStringExtra("dailyReportDate"))
    }
}
