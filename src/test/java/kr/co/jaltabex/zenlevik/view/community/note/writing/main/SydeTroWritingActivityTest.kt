package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import emoji.CommunityTab
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Write a community note: the text typed and saved is registered with the server under the chosen category, and the
// new note opens on its detail screen.
@RunWith(RobolectricTestRunner::class)
class SydeTroWritingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun savingRegistersTheNoteAndOpensIt() {
        val uid = CoachFixtures.signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), SydeTroWritingActivity::class.java)
            .putExtra("EXTRA_CATEGORY_TYPE", CommunityTab.REALIZATION)
        val activity = Robolectric.buildActivity(SydeTroWritingActivity::class.java, intent).setup().get()

        activity.binding.inputField.setText("Keep the head still at the top")
        activity.binding.saveButton.performClick()
        var opened: Intent? = null
        CoachFixtures.idleUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }

        val notes = CoachFixtures.call(backend, uid, "GET", "users/$uid/thread/notes").getJSONArray("content")
        assertEquals(1, notes.length())
        val note = notes.getJSONObject(0)
        assertEquals("Keep the head still at the top", note.getJSONObject("content").getString("text"))
        assertEquals("REALIZATION", note.getString("category"))
        assertEquals(SydeTroDetailActivity::class.java.name, opened!!.component?.className)
        assertEquals(note.getLong("threadId"), opened!!.getLongExtra("intent_param_community_note_id", -1))
    }
}
