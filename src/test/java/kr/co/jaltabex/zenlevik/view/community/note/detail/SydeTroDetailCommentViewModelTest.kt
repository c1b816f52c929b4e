package kr.co.jaltabex.zenlevik.view.community.note.detail

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.community.comment.SydeTroCommentInfoItem
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Comment on a note: a comment typed into the detail screen's input box and sent is registered on the note and
// joins the comment list.
@RunWith(RobolectricTestRunner::class)
class SydeTroDetailCommentViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSentCommentIsRegisteredAndListed() {
        val author = CoachFixtures.signIn("author")
        val noteId = CoachFixtures.postNote(backend, author, "Grip pressure at address")
        CoachFixtures.signIn("reader")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SydeTroDetailActivity::class.java)
            .putExtra("intent_param_community_note_id", noteId)
        val activity = Robolectric.buildActivity(SydeTroDetailActivity::class.java, intent).setup().get()
        StartFixtures.idleUntil { activity.binding.headerTitle.text.isNotEmpty() }

        val box = activity.binding.commentInputBox.binding
        box.communityCommentInputTextBox.setText("Same here, lighter is better")
        box.sendButton.performClick()
        StartFixtures.idleUntil { activity.commentAdapter.itemCount > 0 }

        val comments = CoachFixtures.call(backend, author, "GET", "thread/notes/$noteId/comments").getJSONArray("content")
        assertEquals(1, comments.length())
        assertEquals("Same here, lighter is better", comments.getJSONObject(0).getJSONObject("content").getString("originalText"))
        assertEquals(listOf("Same here, lighter is better"),
            activity.commentAdapter.currentList.mapNotNull { (it.commentItemObject as? SydeTroCommentInfoItem)?.comment })
    }
}
