/*
 * Drives CommunityCommentMoreButtonActivity on a comment the reader posted on another user's note,
 * checking both the server and the drawn list. openMenu waits for the first comment row, taps its
 * more area and returns the menu once its sheet has resumed. The menu's result is passed back to
 * the note screen with CoachFixtures.returnResult, and the note screen's input box then carries
 * the edit.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button.comment

import app.dialog.AlertDialogFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivityTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sydetro.comment.CommentViewHolder

// Comment more-menu: on the user's own comment, "edit" puts the note screen's input box in modify mode and the sent
// text replaces the comment on the server and in the list; "delete" and its confirmation delete it there.
@RunWith(RobolectricTestRunner::class)
class CommunityCommentMoreButtonActivityTest {
    @get:Rule val backend = BackendRule()

    private fun openMenu(detail: SydeTroDetailActivity): CommunityCommentMoreButtonActivity {
        // The comment list fills asynchronously, and the menu opens from the row at position 0,
        // the only comment here.
        val row = StartFixtures.idleUntil { detail.binding.commentList.findViewHolderForAdapterPosition(0) as CommentViewHolder? }!!
        tap(row.binding.sydeTroCommentMoreButtonClickArea)
        return CoachFixtures.next(detail, CommunityCommentMoreButtonActivity::class.java).also { menu ->
            StartFixtures.idleUntil { menu.moreButtonSheet?.isResumed == true }
        }
    }

    private fun comments(uid: String, noteId: Long) =
        CoachFixtures.call(backend, uid, "GET", "thread/notes/$noteId/comments?lang=ENG").getJSONArray("content")

    @Test
    fun ownCommentIsEditedThenDeleted() {
        val author = CoachFixtures.signIn("author")
        val noteId = CoachFixtures.postNote(backend, author, "Ball position for the driver")
        val uid = CoachFixtures.signIn("reader")
        // The comment is posted straight to the server before the note opens, so it is already
        // drawn when the screen loads.
        CoachFixtures.call(backend, uid, "POST", "thread/notes/$noteId/comments", """{"content":"Off the heel","lang":"ENG"}""")
        val detail = SydeTroDetailActivityTest.openNote(CoachFixtures.openCommunity(), "Ball position for the driver")

        val edit = openMenu(detail)
        tap(edit.moreButtonSheet!!.binding.secondRow)
        CoachFixtures.returnResult(detail, edit)
        // the first comment edited shows the community precautions: the user reads them and taps OK
        SydeTroDetailActivityTest.closePrecautions(detail)
        val box = detail.binding.commentInputBox.binding
        box.communityCommentInputTextBox.setText("Off the left heel")
        tap(box.sendButton)
        // Accepts only text that differs from the original, so the poll waits until the edit is
        // stored.
        val edited = StartFixtures.idleUntil {
            comments(uid, noteId).getJSONObject(0).getJSONObject("content").getString("originalText").takeIf { it != "Off the heel" }
        }
        assertEquals("Off the left heel", edited)
        // A single comment shows the edit replaced it rather than adding a second one.
        assertEquals(1, comments(uid, noteId).length())
        val row = StartFixtures.idleUntil { detail.binding.commentList.findViewHolderForAdapterPosition(0) as CommentViewHolder? }!!
        assertEquals("Off the left heel", row.binding.itemSydeTroDetailCommentContent.text.toString())

        val delete = openMenu(detail)
        tap(delete.moreButtonSheet!!.binding.firstRow)
        // The delete confirmation is the menu's bottomSheet, tapped only once it has resumed.
        StartFixtures.idleUntil { delete.bottomSheet?.isResumed == true }
        tap((delete.bottomSheet as AlertDialogFragment).binding.gfDialogConfirm)
        CoachFixtures.returnResult(detail, delete)
        // Polls until the server lists no comments, because the delete request completes
        // asynchronously after the result is returned.
        StartFixtures.idleUntil { comments(uid, noteId).length() == 0 }
        assertEquals(0, comments(uid, noteId).length())
    }
}
