package app.ui.coach

import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.domain.entity.coach.CoachMessageData
import kr.co.jaltabex.zenlevik.domain.entity.coach.TorvoDor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Coach message card: a report opened for a coach mission shows the mission's card, titled with the pose direction
// and the posture problem it is about.
@RunWith(RobolectricTestRunner::class)
class CoachMessageFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun missionReportShowsTheMissionsProblemCard() {
        CoachFixtures.signIn()
        val mission = TorvoDor(solutionInfo = CoachMessageData(direction = "FRONT", solleVel = "3"))
        val intent = ReportActivity.Navigator.createIntent(ApplicationProvider.getApplicationContext(), "s1")
            .putExtra("coach_mission", mission)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        var card: CoachMessageFragment? = null
        StartFixtures.idleUntil {
            card = activity.supportFragmentManager.findFragmentByTag("AiReportMissionHeaderFragment") as? CoachMessageFragment
            card?.view != null
        }

        val title = card!!.binding.titleText.text.toString()
        assertTrue(title, title.startsWith(activity.getString(2132017910) + " - ") && title.length > 3 + activity.getString(2132017910).length)
    }
}
