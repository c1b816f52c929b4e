package app.coach

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Coach tab: a signed-in user opening the coach tab sees the report page (daily and monthly stats); its second tab
// switches to the note lists.
@RunWith(RobolectricTestRunner::class)
class CoachFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun coachTabShowsTheReportsThenTheNotes() {
        CoachFixtures.signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("gnb", "tab_coach")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val coach = activity.coachFragment
        StartFixtures.idleUntil { !coach.isHidden && coach.reportMainFragment?.isResumed == true }

        assertFalse(coach.isHidden)
        assertEquals(View.VISIBLE, coach.binding.coachMainContentGroup.visibility)
        assertEquals(View.GONE, coach.binding.coachMainGuestLayout.visibility)
        assertFalse(coach.reportMainFragment!!.isHidden)
        assertTrue(coach.myNoteFragment!!.isHidden)

        coach.binding.tabBar.triggerTab(1)
        StartFixtures.idleUntil { !coach.myNoteFragment!!.isHidden }
        assertFalse(coach.myNoteFragment!!.isHidden)
        assertTrue(coach.reportMainFragment!!.isHidden)
    }
}
