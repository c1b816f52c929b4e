package kr.co.jaltabex.zenlevik.view.coach.report.monthly_report

import backend.BackendRule
import coach.monthlystat.CoachMonthlyStatFragment
import java.time.YearMonth
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// View the monthly report: the coach tab's monthly card opens this month's report page, loaded with the user's token.
@RunWith(RobolectricTestRunner::class)
class MonthlyReportActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theMonthlyCardOpensTheMonthsReportPage() {
        CoachFixtures.postSwingsOfSeveralDays(backend, CoachFixtures.signIn())
        val main = StartFixtures.startMain(signIn = false)
        val report = CoachFixtures.openCoachReports(main)
        CoachFixtures.tapText(report.requireView(), report.getString(R.string.monthly_stat_title))
        val monthly = report.childFragmentManager.fragments.filterIsInstance<CoachMonthlyStatFragment>().single()
        // the stats load again when the tab shows the card: the finger waits for the loaded card
        StartFixtures.idleUntil { monthly.monthlyStats.isNotEmpty() && monthly.binding.divider.isShown }
        tap(monthly.binding.divider)

        val activity = CoachFixtures.follow<MonthlyReportActivity>(main)
        val web = shadowOf(activity.binding.webView)
        StartFixtures.idleUntil { web.lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:18080/report/monthly?month=${YearMonth.now()}", web.lastLoadedUrl)
        assertEquals("Bearer ${FirebaseAuthManager.currentUserToken}", web.lastAdditionalHttpHeaders["X-Access-Token"])
    }
}
