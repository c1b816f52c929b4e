package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A swing posted as the app posts it (900 + 100 + 300 ms): the coach tab's Today shows its tempo in seconds.
@RunWith(RobolectricTestRunner::class)
class CoachDailyStatTempoTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun todayShowsTheTempoOfASwingPostedInMillisecondsInSeconds() {
        val uid = CoachFixtures.signIn()
        CoachFixtures.postSwing(backend, uid, "s1", java.time.OffsetDateTime.now().toString(), 80)
        TestUser.subscribe(backend)
        val card = CoachFixtures.dailyStats(CoachFixtures.openCoachReports(StartFixtures.startMain(signIn = false))).binding
        val tempo = card.coachDailyStatTempo.text.toString()
        assertTrue(tempo, tempo.endsWith(" 1.30"))
    }
}
