package ixvalia

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coach.helpfulnote.HelpfulNoteFragment
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import backend.BackendRule
import coach.realization.notelist.RealizationNoteListFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment

// Note lists in coach, from the coach tab: the my-note tab lists the user's notes, its realization category the realization notes, and
// its helpful category the notes the user bookmarked, each note a row of its list that opens the note.
@RunWith(RobolectricTestRunner::class)
class CoachMyNoteFragmentTest {
    @get:Rule val backend = BackendRule()

    // The notes' texts once their rows are bound in the list.
    private fun texts(list: RecyclerView, adapter: ListAdapter<SydeTroListItem, *>): List<String?> {
        assertEquals(adapter.itemCount, CoachFixtures.drawnRows(list).size)
        return adapter.currentList.mapNotNull { (it.item as? SydeTroListInfoItem)?.description }
    }

    @Test
    fun eachCategoryListsItsNotes() {
        val other = CoachFixtures.signIn("other")
        val tip = CoachFixtures.postNote(backend, other, "tip from a friend")
        val uid = CoachFixtures.signIn()
        CoachFixtures.postNote(backend, uid, "today's chat", category = "CHAT")
        CoachFixtures.postNote(backend, uid, "felt the lag", category = "REALIZATION")
        CoachFixtures.call(backend, uid, "POST", "thread/notes/$tip/bookmark", """{"bookmarked":true}""")

        val main = StartFixtures.startMain(signIn = false)
        CoachFixtures.openCoachReports(main)
        val coach = main.coachFragment
        tap(coach.binding.tabBar.binding.tabRow.getChildAt(1))
        val notes = coach.myNoteFragment!!
        val children = notes.childFragmentManager.fragments
        val mineList = children.filterIsInstance<CoachUserWriteNoteListFragment>().single()
        val mine = mineList.adapter
        StartFixtures.idleUntil { mine.itemCount > 0 }
        assertEquals(listOf("felt the lag", "today's chat"), texts(mineList.binding.coachUserWriteNoteListRecyclerView, mine))
        // A tap on a row of the user's notes opens that note.
        val row = CoachFixtures.drawnRows(mineList.binding.coachUserWriteNoteListRecyclerView).first()
        tap(row.itemView.findViewById(R.id.topt_divider))
        StartFixtures.idleUntil { shadowOf(main).peekNextStartedActivity() }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SydeTroDetailActivity::class.java.name, opened.component!!.className)
        assertEquals((mine.currentList.first().item as SydeTroListInfoItem).id, opened.getLongExtra("intent_param_community_note_id", 0))

        tap(notes.binding.coachMyNoteCategoryRealization)
        val realizationList = children.filterIsInstance<RealizationNoteListFragment>().single()
        val realization = realizationList.adapter
        StartFixtures.idleUntil { realization.itemCount > 0 }
        assertEquals(listOf("felt the lag"), texts(realizationList.binding.coachRealizationNoteListRecyclerView, realization))

        StartFixtures.idleUntil(1) { null } // the category strip's scroll to the tapped category settles
        tap(notes.binding.coachMyNoteCategoryHelpful)
        val helpfulList = children.filterIsInstance<HelpfulNoteFragment>().single()
        val helpful = helpfulList.helpfulAdapter
        StartFixtures.idleUntil { helpful.itemCount > 0 }
        assertEquals(listOf("tip from a friend"), texts(helpfulList.binding.coachHelpfulNoteListRecyclerView, helpful))
        // A tap on a helpful note's row opens that note too; its helpful mark un-marks it and it leaves the list.
        val tipRow = CoachFixtures.drawnRows(helpfulList.binding.coachHelpfulNoteListRecyclerView).first().itemView
        tap(tipRow.findViewById(R.id.topt_divider))
        assertEquals(tip, StartFixtures.idleUntil { shadowOf(main).nextStartedActivity }!!.getLongExtra("intent_param_community_note_id", 0))
        tap(tipRow.findViewById(R.id.view_spacing))
        assertEquals(0, StartFixtures.idleUntil { helpful.itemCount.takeIf { it == 0 } })
        assertEquals(0, CoachFixtures.call(backend, uid, "GET", "thread/note/bookmarks").getInt("size"))
    }
}
