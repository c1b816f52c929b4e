package app.coach.stat

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import coach.monthlystat.CoachMonthlyStatFragment
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Daily and monthly stats: the coach tab's daily stat shows today's swing count and calories and opens today's report;
// its monthly stat opens this month's report.
@RunWith(RobolectricTestRunner::class)
class CoachDailyStatFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun statsShowTodaysSwingsAndOpenTheirReports() {
        val uid = CoachFixtures.signIn()
        val now = OffsetDateTime.now()
        CoachFixtures.postSwing(backend, uid, "s1", now.minusMinutes(3).toString(), 70)
        CoachFixtures.postSwing(backend, uid, "s2", now.minusMinutes(2).toString(), 80)
        CoachFixtures.postSwing(backend, uid, "s3", now.minusMinutes(1).toString(), 90)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("gnb", "tab_coach")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val report = main.coachFragment.reportMainFragment!!
        StartFixtures.idleUntil { report.isResumed }
        val daily = report.childFragmentManager.fragments.filterIsInstance<CoachDailyStatFragment>().single()
        StartFixtures.idleUntil { daily.viewModel.items.isNotEmpty() && "3" in daily.binding.coachDailyStatSwingCount.text }

        assertTrue(daily.binding.coachDailyStatSwingCount.text.toString(), "3" in daily.binding.coachDailyStatSwingCount.text)
        val calorie = daily.binding.coachDailyStatCalorie.text.toString()
        assertTrue(calorie, Regex("""\d+\.\d kcal""").matches(calorie))
        daily.binding.reportButton.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DailyReportActivity::class.java.name, opened.component?.className)
        assertEquals(LocalDate.now().toString(), opened.getStringExtra("dailyReportDate"))

        report.binding.tab.clickTab(1)
        val monthly = report.childFragmentManager.fragments.filterIsInstance<CoachMonthlyStatFragment>().single()
        StartFixtures.idleUntil { monthly.monthlyStats.isNotEmpty() }
        monthly.binding.divider.performClick()
        val monthReport = shadowOf(main).nextStartedActivity
        assertEquals(MonthlyReportActivity::class.java.name, monthReport.component?.className)
        assertEquals(YearMonth.now().toString(), monthReport.getStringExtra("param_month"))
    }
}
