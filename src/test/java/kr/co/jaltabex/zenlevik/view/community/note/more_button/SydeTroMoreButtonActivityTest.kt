package kr.co.jaltabex.zenlevik.view.community.note.more_button

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.dialog.AlertDialogFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Note more-menu: on the user's own note, "delete" and its confirmation remove the note on the server and close the
// menu with the deleted result for the detail screen.
@RunWith(RobolectricTestRunner::class)
class SydeTroMoreButtonActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun deletingOwnNoteRemovesItOnTheServer() {
        val uid = CoachFixtures.signIn()
        val noteId = CoachFixtures.postNote(backend, uid, "to be deleted")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SydeTroMoreButtonActivity::class.java)
            .putExtra("intent_param_community_note_id", noteId)
            .putExtra("EXTRA_IS_MY_NOTE", true)
        val activity = Robolectric.buildActivity(SydeTroMoreButtonActivity::class.java, intent).setup().get()
        StartFixtures.idleUntil { activity.moreButtonSheet?.isResumed == true }

        activity.moreButtonSheet!!.binding.firstRow.performClick()
        StartFixtures.idleUntil { activity.supportFragmentManager.findFragmentByTag("showNoteDeleteDialog")?.isResumed == true }
        (activity.supportFragmentManager.findFragmentByTag("showNoteDeleteDialog") as AlertDialogFragment).binding.gfDialogConfirm.performClick()
        StartFixtures.idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(8631, shadowOf(activity).resultCode)
        assertEquals(0, CoachFixtures.call(backend, uid, "GET", "users/$uid/thread/notes").getJSONArray("content").length())
    }
}
