/*
 * Drives the community screen against the backend with signed-in users. One test marks another
 * user's note as helpful from the whole list, reads the bookmark back from the server, and checks
 * the my-notes and helpful tabs before unmarking. Another reposts and reselects the my-notes tab
 * to check that the list reloads newest first. A third checks the helpful tab's empty state and
 * its link back to the whole list.
 */
package community.mynotelist

import backend.BackendRule
import community.helpful.list.CommunityHelpfulListFragment
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures.shownNotes
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// My notes & helpful notes: the community's third tab draws the user's own notes (private ones too); a note marked
// helpful on its row in the whole list (which stays open) is bookmarked on the server and drawn on the "helpful" tab,
// where taking the mark back drops it.
@RunWith(RobolectricTestRunner::class)
class CommunityMyNoteListFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun myNotesAndTheNotesMarkedHelpfulShowOnTheirTabs() {
        // The tip comes from a second user, so it appears in the whole list but not among the
        // user's own notes.
        val other = CoachFixtures.signIn("other")
        val tip = CoachFixtures.postNote(backend, other, "a tip worth keeping")
        // Signing in the default user last makes it the app's user for the rest of the test.
        val uid = CoachFixtures.signIn()
        // The note is posted as not visible, yet the my-notes list below must still show it.
        CoachFixtures.postNote(backend, uid, "my private drill note", visible = false)
        val community = CoachFixtures.openCommunity()

        tapTab(community, 0)
        val helpfulButton = CoachFixtures.row(community.wholeMemoListFragment.binding.communityWholeList, "a tip worth keeping").binding.chipSixLayout
        tap(helpfulButton)
        // Reads the note from the server as the user. optBoolean yields false when the flag is
        // absent.
        fun bookmarked() = CoachFixtures.call(backend, uid, "GET", "thread/notes/$tip?lang=ENG").getJSONObject("userInteraction").optBoolean("bookmarked")
        assertEquals(true, StartFixtures.idleUntil { bookmarked() })
        // Marking a note helpful starts no activity, so the whole list stays open.
        assertNull(shadowOf(community).nextStartedActivity)

        tapTab(community, 2)
        val main = community.userNoteMainFragment
        // single() fails if the tab holds no my-notes list or more than one.
        val mine = main.childFragmentManager.fragments.filterIsInstance<CommunityMyNoteListFragment>().single()
        // Only the user's own note shows here, not the other user's tip.
        assertEquals(listOf("my private drill note"), shownNotes(mine.binding.communityMyNoteList))
        tap(main.binding.helpfulTab)
        val helpful = StartFixtures.idleUntil { main.childFragmentManager.fragments.filterIsInstance<CommunityHelpfulListFragment>().singleOrNull() }!!
        val list = helpful.binding.communityHelpfulList
        assertEquals(listOf("a tip worth keeping"), shownNotes(list))
        tap(CoachFixtures.row(list, "a tip worth keeping").binding.chipSixLayout)
        // Unmarking clears the bookmark on the server, which is polled until it reads false.
        assertEquals(true, StartFixtures.idleUntil { !bookmarked() })
        // With its only note dropped, the helpful tab shows its empty layout in place of the list.
        assertEquals(true, StartFixtures.idleUntil { helpful.binding.communityHelpfulEmptyLayout.isShown })
        assertFalse(list.isShown)
    }

    // Selecting the my-notes tab again reloads the list from its top: a note written since shows above the first.
    @Test
    fun myNotesReloadFromTheTopWhenTheirTabIsSelectedAgain() {
        val uid = CoachFixtures.signIn()
        CoachFixtures.postNote(backend, uid, "first drill note")
        val community = CoachFixtures.openCommunity()
        tapTab(community, 2)
        val mine = community.userNoteMainFragment.childFragmentManager.fragments.filterIsInstance<CommunityMyNoteListFragment>().single()
        assertEquals(listOf("first drill note"), shownNotes(mine.binding.communityMyNoteList))

        CoachFixtures.postNote(backend, uid, "second drill note")
        // Selecting the already-selected tab again is what triggers the reload.
        tapTab(community, 2)
        // The reload is asynchronous, so the test waits until both notes are in the adapter.
        StartFixtures.idleUntil(10) { mine.noteAdapter.currentList.size == 2 }
        // The newer note must be listed first.
        assertEquals(listOf("second drill note", "first drill note"), shownNotes(mine.binding.communityMyNoteList))
    }

    // With no helpful note, the helpful tab says so and its link opens the community's whole list.
    @Test
    fun anEmptyHelpfulTabSaysSoAndLinksToTheCommunityList() {
        CoachFixtures.signIn()
        val community = CoachFixtures.openCommunity()
        tapTab(community, 2)
        val main = community.userNoteMainFragment
        tap(main.binding.helpfulTab)
        // The wait needs the empty layout to be shown, not just the fragment to exist.
        val helpful = StartFixtures.idleUntil {
            main.childFragmentManager.fragments.filterIsInstance<CommunityHelpfulListFragment>().singleOrNull()?.takeIf { it.binding.communityHelpfulEmptyLayout.isShown }
        }!!
        assertEquals(listOf("No helpful notes yet", "Notes you mark as helpful are kept here.", "Browse community notes"),
            CoachFixtures.texts(helpful.binding.communityHelpfulEmptyLayout))
        tap(helpful.binding.titleText)
        // The view is null until the whole list is created, so the comparison with true also waits
        // for creation.
        assertEquals(true, StartFixtures.idleUntil { community.wholeMemoListFragment.view?.isShown })
        assertFalse(helpful.binding.communityHelpfulEmptyLayout.isShown)
    }
}
