package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import emoji.CommunityTab
import galratec.GalraTecCategoryDialog
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Write a community note: the category picked in the sheet opens the writing screen for it; the text typed and saved
// is registered with the server under that category, and the new note opens on its detail screen.
@RunWith(RobolectricTestRunner::class)
class SydeTroWritingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun pickedCategoryAndSavedTextMakeTheNote() {
        val uid = CoachFixtures.signIn()
        // As the main screen's write button opens it (a private note).
        val pre = Robolectric.buildActivity(GalraTecPreProcessingActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), GalraTecPreProcessingActivity::class.java)
                .putExtra("intent_param_community_write_is_public_toggle_on", false)).setup().get()
        StartFixtures.idleUntil { pre.supportFragmentManager.findFragmentByTag("GalraTecCategoryBottomSheet")?.isResumed == true }
        (pre.supportFragmentManager.findFragmentByTag("GalraTecCategoryBottomSheet") as GalraTecCategoryDialog)
            .binding.containerFirst.performClick()
        val writing = shadowOf(pre).nextStartedActivity
        assertEquals(CommunityTab.REALIZATION, writing.getSerializableExtra("EXTRA_CATEGORY_TYPE"))

        val activity = Robolectric.buildActivity(SydeTroWritingActivity::class.java, writing).setup().get()
        activity.binding.inputField.setText("Keep the head still at the top")
        activity.binding.saveButton.performClick()
        var opened: Intent? = null
        StartFixtures.idleUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }

        val notes = CoachFixtures.call(backend, uid, "GET", "users/$uid/thread/notes").getJSONArray("content")
        assertEquals(1, notes.length())
        val note = notes.getJSONObject(0)
        assertEquals("Keep the head still at the top", note.getJSONObject("content").getString("text"))
        assertEquals("REALIZATION", note.getString("category"))
        assertEquals(SydeTroDetailActivity::class.java.name, opened!!.component?.className)
        assertEquals(note.getLong("threadId"), opened!!.getLongExtra("intent_param_community_note_id", -1))
    }
}
