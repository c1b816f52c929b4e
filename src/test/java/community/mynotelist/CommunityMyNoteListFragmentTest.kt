package community.mynotelist

import backend.BackendRule
import community.helpful.list.CommunityHelpfulListFragment
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures.shownNotes
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// My notes & helpful notes: the community's third tab draws the user's own notes (private ones too); a note marked
// helpful on its row in the whole list is bookmarked on the server and drawn on the "helpful" tab.
@RunWith(RobolectricTestRunner::class)
class CommunityMyNoteListFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun myNotesAndTheNotesMarkedHelpfulShowOnTheirTabs() {
        val other = CoachFixtures.signIn("other")
        val tip = CoachFixtures.postNote(backend, other, "a tip worth keeping")
        val uid = CoachFixtures.signIn()
        CoachFixtures.postNote(backend, uid, "my private drill note", visible = false)
        val community = CoachFixtures.openCommunity()

        tapTab(community, 0)
        val helpfulButton = CoachFixtures.row(community.wholeMemoListFragment.binding.communityWholeList, "a tip worth keeping").binding.chipSixLayout
        assertTrue(helpfulButton.isShown)
        helpfulButton.performClick()
        val bookmarked = StartFixtures.idleUntil {
            CoachFixtures.call(backend, uid, "GET", "thread/notes/$tip?lang=ENG").getJSONObject("userInteraction").optBoolean("bookmarked")
        }
        assertEquals(true, bookmarked)

        tapTab(community, 2)
        val main = community.userNoteMainFragment
        val mine = main.childFragmentManager.fragments.filterIsInstance<CommunityMyNoteListFragment>().single()
        assertEquals(listOf("my private drill note"), shownNotes(mine.binding.communityMyNoteList))
        main.binding.helpfulTab.performClick()
        val helpful = StartFixtures.idleUntil { main.childFragmentManager.fragments.filterIsInstance<CommunityHelpfulListFragment>().singleOrNull() }!!
        assertEquals(listOf("a tip worth keeping"), shownNotes(helpful.binding.communityHelpfulList))
    }
}
