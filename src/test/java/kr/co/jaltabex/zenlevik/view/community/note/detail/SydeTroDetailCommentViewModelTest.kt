package kr.co.jaltabex.zenlevik.view.community.note.detail

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sydetro.comment.CommentViewHolder

// Comment on a note: a comment typed into the note screen's input box and sent is registered on the note and drawn;
// a tap on it starts a reply, registered under it.
@RunWith(RobolectricTestRunner::class)
class SydeTroDetailCommentViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aCommentAndItsReplyAreRegistered() {
        val author = CoachFixtures.signIn("author")
        val noteId = CoachFixtures.postNote(backend, author, "Grip pressure at address")
        CoachFixtures.signIn("reader")
        val detail = SydeTroDetailActivityTest.openNote(CoachFixtures.openCommunity(), "Grip pressure at address")

        val box = detail.binding.commentInputBox.binding
        box.communityCommentInputTextBox.setText("Same here, lighter is better")
        tap(box.sendButton)
        val row = StartFixtures.idleUntil { detail.binding.commentList.findViewHolderForAdapterPosition(0) as CommentViewHolder? }!!
        tap(row.binding.sydeTroCommentCommentLayout)
        // the reply's first writing shows the community precautions: the reader closes them by OK
        SydeTroDetailActivityTest.closePrecautions(detail)
        box.communityCommentInputTextBox.setText("Agreed, it freed my wrists")
        tap(box.sendButton)

        val comments = StartFixtures.idleUntil {
            CoachFixtures.call(backend, author, "GET", "thread/notes/$noteId/comments?lang=ENG").getJSONArray("content").takeIf { it.length() == 2 }
        }!!
        val texts = (0 until 2).map { comments.getJSONObject(it).let { c -> c.getInt("depth") to c.getJSONObject("content").getString("originalText") } }
        assertEquals(listOf(0 to "Same here, lighter is better", 1 to "Agreed, it freed my wrists"), texts)
    }
}
