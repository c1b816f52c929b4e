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

// Read a note: the detail screen shows the note a list row names, its author and its comments.
@RunWith(RobolectricTestRunner::class)
class SydeTroDetailActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun showsTheNoteWithItsComments() {
        val author = CoachFixtures.signIn("author")
        val noteId = CoachFixtures.postNote(backend, author, "Slow takeaway fixed my slice")
        val reader = CoachFixtures.signIn("reader")
        CoachFixtures.call(backend, reader, "POST", "thread/notes/$noteId/comments", """{"content":"Thanks, trying it","lang":"ENG"}""")

        val intent = Intent(ApplicationProvider.getApplicationContext(), SydeTroDetailActivity::class.java)
            .putExtra("intent_param_community_note_id", noteId)
        val activity = Robolectric.buildActivity(SydeTroDetailActivity::class.java, intent).setup().get()
        StartFixtures.idleUntil { activity.commentAdapter.itemCount > 0 && activity.binding.headerTitle.text.isNotEmpty() }

        assertEquals("Slow takeaway fixed my slice", activity.binding.headerTitle.text.toString())
        assertEquals("author", activity.binding.authorText.text.toString())
        assertEquals(listOf("Thanks, trying it"),
            activity.commentAdapter.currentList.mapNotNull { (it.commentItemObject as? SydeTroCommentInfoItem)?.comment })
    }
}
