package app.coach

import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Coach tab: a signed-in user tapping the coach tab sees the report page (daily and monthly stats), without the guest's
// sign-in control; its second tab switches to the note lists.
@RunWith(RobolectricTestRunner::class)
class CoachFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun coachTabShowsTheReportsThenTheNotes() {
        CoachFixtures.signIn()
        val main = StartFixtures.startMain(signIn = false)
        CoachFixtures.openCoachReports(main)
        val coach = main.coachFragment

        assertFalse(coach.isHidden)
        assertEquals(View.VISIBLE, coach.binding.coachMainContentGroup.visibility)
        assertEquals(View.GONE, coach.binding.coachMainGuestLayout.visibility)
        assertFalse(coach.binding.loadingButton.isShown)
        assertFalse(coach.reportMainFragment!!.isHidden)
        assertTrue(coach.myNoteFragment!!.isHidden)

        tap(coach.binding.tabBar.binding.tabRow.getChildAt(1))
        StartFixtures.idleUntil { !coach.myNoteFragment!!.isHidden }
        assertFalse(coach.myNoteFragment!!.isHidden)
        assertTrue(coach.reportMainFragment!!.isHidden)
    }
}
