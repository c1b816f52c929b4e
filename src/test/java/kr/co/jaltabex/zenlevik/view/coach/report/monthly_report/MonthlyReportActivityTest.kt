package kr.co.jaltabex.zenlevik.view.coach.report.monthly_report

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// View the monthly report: the month the monthly stats hand over is loaded in the web view with the user's token.
@RunWith(RobolectricTestRunner::class)
class MonthlyReportActivityTest {
    @Test
    fun loadsTheMonthsReportPageWithTheUsersToken() {
        CoachFixtures.signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MonthlyReportActivity::class.java)
            .putExtra("param_month", "2026-11")
        val activity = Robolectric.buildActivity(MonthlyReportActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.binding.webView)
        StartFixtures.idleUntil { web.lastLoadedUrl != null }

        assertEquals("http://127.0.0.1:18080/report/monthly?month=2026-11", web.lastLoadedUrl)
        assertEquals("Bearer ${FirebaseAuthManager.currentUserToken}", web.lastAdditionalHttpHeaders["X-Access-Token"])
    }
}
