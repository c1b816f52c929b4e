package kr.co.jaltabex.zenlevik.view.community.note.more_button.comment

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.community.CommunityCommentIdInfo
import app.dialog.AlertDialogFragment
import app.model.community.CommunityCommentMoreInfo
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Comment more-menu: on the user's own comment, "delete" and its confirmation delete the comment on the server and
// hand its id back to the note screen.
@RunWith(RobolectricTestRunner::class)
class CommunityCommentMoreButtonActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun deletingOwnCommentRemovesItOnTheServer() {
        val uid = CoachFixtures.signIn()
        val noteId = CoachFixtures.postNote(backend, uid, "note")
        val commentId = CoachFixtures.call(backend, uid, "POST", "thread/notes/$noteId/comments", """{"content":"oops","lang":"ENG"}""")
            .getLong("commentId")
        val info = CommunityCommentMoreInfo(CommunityCommentIdInfo(noteId, commentId), isMyComment = true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommunityCommentMoreButtonActivity::class.java)
            .putExtra("EXTRA_MORE_INFO", info)
        val activity = Robolectric.buildActivity(CommunityCommentMoreButtonActivity::class.java, intent).setup().get()
        StartFixtures.idleUntil { activity.moreButtonSheet?.isResumed == true }

        activity.moreButtonSheet!!.binding.firstRow.performClick()
        StartFixtures.idleUntil { activity.bottomSheet?.isResumed == true }
        (activity.bottomSheet as AlertDialogFragment).binding.gfDialogConfirm.performClick()
        StartFixtures.idleUntil { activity.isFinishing }

        assertEquals(8637, shadowOf(activity).resultCode)
        assertEquals(commentId, shadowOf(activity).resultIntent.getLongExtra("EXTRA_TARGET_ID", -1))
        assertEquals(0, CoachFixtures.call(backend, uid, "GET", "thread/notes/$noteId/comments").getJSONArray("content").length())
    }
}
