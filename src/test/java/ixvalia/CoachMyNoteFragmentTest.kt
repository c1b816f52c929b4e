package ixvalia

import android.content.Intent
import androidx.recyclerview.widget.ListAdapter
import androidx.test.core.app.ApplicationProvider
import app.coach.helpfulnote.HelpfulNoteFragment
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import backend.BackendRule
import coach.realization.notelist.RealizationNoteListFragment
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment

// Note lists in coach: the my-note tab lists the user's notes, its realization category the realization notes, and
// its helpful category the notes the user bookmarked.
@RunWith(RobolectricTestRunner::class)
class CoachMyNoteFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun texts(adapter: ListAdapter<SydeTroListItem, *>) =
        adapter.currentList.mapNotNull { (it.item as? SydeTroListInfoItem)?.description }

    @Test
    fun eachCategoryListsItsNotes() {
        val other = CoachFixtures.signIn("other")
        val tip = CoachFixtures.postNote(backend, other, "tip from a friend")
        val uid = CoachFixtures.signIn()
        CoachFixtures.postNote(backend, uid, "today's chat", category = "CHAT")
        CoachFixtures.postNote(backend, uid, "felt the lag", category = "REALIZATION")
        CoachFixtures.call(backend, uid, "POST", "thread/notes/$tip/bookmark", """{"bookmarked":true}""")

        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("gnb", "tab_coach")
        val coach = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().coachFragment
        StartFixtures.idleUntil { coach.isResumed }
        coach.binding.tabBar.triggerTab(1)
        val notes = coach.myNoteFragment!!
        val children = notes.childFragmentManager.fragments
        val mine = children.filterIsInstance<CoachUserWriteNoteListFragment>().single().adapter
        StartFixtures.idleUntil { mine.itemCount > 0 }
        assertEquals(listOf("felt the lag", "today's chat"), texts(mine))

        notes.binding.coachMyNoteCategoryRealization.performClick()
        val realization = children.filterIsInstance<RealizationNoteListFragment>().single().adapter
        StartFixtures.idleUntil { realization.itemCount > 0 }
        assertEquals(listOf("felt the lag"), texts(realization))

        notes.binding.coachMyNoteCategoryHelpful.performClick()
        val helpful = children.filterIsInstance<HelpfulNoteFragment>().single().helpfulAdapter
        StartFixtures.idleUntil { helpful.itemCount > 0 }
        assertEquals(listOf("tip from a friend"), texts(helpful))
    }
}
