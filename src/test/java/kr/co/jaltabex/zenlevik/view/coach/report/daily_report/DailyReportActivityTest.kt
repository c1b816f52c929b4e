package kr.co.jaltabex.zenlevik.view.coach.report.daily_report

import android.content.Intent
import android.net.Uri
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.login.LauncherFlow
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// View the daily report: the daily card's report button opens the shown day's report, computed by the server from
// that day's swings: its average score and its posture problems with the share of swings that had them; a
// subscriber's report also tells the day's rhythm and tempo (every swing 1.3 s) and draws the day's rhythm graph.
@RunWith(RobolectricTestRunner::class)
class DailyReportActivityTest {
    @get:Rule val backend = BackendRule()

    private fun openTodaysReport(subscribe: Boolean): DailyReportActivity {
        CoachFixtures.postSwingsOfSeveralDays(backend, CoachFixtures.signIn())
        if (subscribe) TestUser.subscribe(backend)
        val main = StartFixtures.startMain(signIn = false)
        tap(CoachFixtures.dailyStats(CoachFixtures.openCoachReports(main)).binding.reportButton)
        return CoachFixtures.follow<DailyReportActivity>(main)
    }

    @Test
    fun opensTheDaysReportWithItsScoreAndProblemRates() {
        val activity = openTodaysReport(subscribe = false)
        StartFixtures.idleUntil { activity.headerFragment?.view != null && activity.summaryFragment?.view != null && activity.summaryFragment!!.binding.totalText.text.isNotEmpty() }

        val score = CoachFixtures.texts(activity.headerFragment!!.requireView())
        assertTrue(score.toString(), score.any { "82.67" in it || "82.7" in it })
        // problem 3 in two of today's three swings
        assertEquals("66.7%", activity.summaryFragment!!.binding.totalText.text.toString())
    }

    // The loading ball covers the report until every section is in; a subscriber's day with no improved problem (the
    // day before had none of today's problems: the server says there is not enough data) is in as well.
    @Test
    fun theLoadingGoesOnceTheSectionsAreIn() {
        val activity = openTodaysReport(subscribe = true)
        StartFixtures.idleUntil { activity.chartFragment?.view != null && activity.summaryFragment?.view != null }
        assertNotNull("the loading ball stays over the report", StartFixtures.idleUntil { !activity.binding.loadingWithBall.isShown })
    }

    @Test
    fun aSubscribersReportTellsTheTempoAndDrawsTheRhythmGraph() {
        val activity = openTodaysReport(subscribe = true)
        val ixraTo = StartFixtures.idleUntil { activity.calendarFragment?.takeIf { it.isAdded } }!!
        val tempo = StartFixtures.idleUntil { ixraTo.binding?.title1?.text?.toString()?.takeIf { it.isNotEmpty() } }!!
        assertTrue(tempo, tempo.endsWith(" 1.30 s"))
        assertNotNull(StartFixtures.idleUntil { runCatching { ixraTo.rhythmGraphFragment.view }.getOrNull() })
    }

    // The tempo section's title tells the day's tempo consistency, computed from its swings (all 1.3 s: 100).
    @Test
    fun aSubscribersTempoSectionShowsItsConsistencyScore() {
        val activity = openTodaysReport(subscribe = true)
        val tempo = StartFixtures.idleUntil { activity.footerFragment?.takeIf { it.view != null } }!!
        val title = tempo.binding.titleTextView
        StartFixtures.idleUntil { title.text.isNotEmpty() }
        assertEquals("Tempo consistency: 100.0", title.text.toString())
        assertTrue("title not shown", title.isShown)
    }

    // A link to a day's report (a push's, or the site's as the main screen hands it on) names the day as yyyy-MM-dd.
    @Test
    fun aLinkWithTheDaysDateOpensThatDaysReport() {
        CoachFixtures.postSwingsOfSeveralDays(backend, CoachFixtures.signIn())
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenlevik-internal://daily_report?date=${java.time.LocalDate.now()}"))).setup().get()
        val activity = CoachFixtures.follow<DailyReportActivity>(scheme)
        StartFixtures.idleUntil { activity.headerFragment?.view != null }

        val score = CoachFixtures.texts(activity.headerFragment!!.requireView())
        assertTrue(score.toString(), score.any { "82.67" in it || "82.7" in it })
    }

    // A guest's sample report: the coach tab's sample report opens the daily report on the sample the app ships (a swing
    // on each of two days, made into the device's sample swings first), with its sections.
    @Test
    fun aGuestsSampleReportShowsTheSamplesSections() {
        val flow = LauncherFlow()
        val login = flow.next(flow.splash, LoginActivity::class.java)
        tap(login.binding.layoutOverlay)
        flow.back(login)
        val main = flow.main()
        // the pop-up of the day's banners shows over the main screen: the user closes it first
        StartFixtures.closeStartDialogs(main)
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_coach))
        tap(StartFixtures.idleUntil { main.coachFragment.binding.coachMainDailyReportGuestToSampleReport.takeIf { it.isShown } }!!)
        val activity = CoachFixtures.follow<DailyReportActivity>(main)
        StartFixtures.idleUntil { activity.headerFragment?.view != null && activity.summaryFragment?.view != null }

        val score = CoachFixtures.texts(activity.headerFragment!!.requireView())
        assertTrue(score.toString(), score.any { "72.5" in it })
    }
}
