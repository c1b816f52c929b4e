package community.mynotelist

import app.sydetro.SydeTroListInfoItem
import backend.BackendRule
import community.helpful.list.CommunityHelpfulListFragment
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// My notes & bookmarked notes: the community's third tab lists the user's own notes (private ones too), and its
// "helpful" tab the notes the user bookmarked.
@RunWith(RobolectricTestRunner::class)
class CommunityMyNoteListFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun texts(adapter: app.community.note.SydeTroListAdapter) =
        adapter.currentList.mapNotNull { (it.item as? SydeTroListInfoItem)?.description }

    @Test
    fun myNotesAndBookmarkedNotesShowOnTheirTabs() {
        val other = CoachFixtures.signIn("other")
        val liked = CoachFixtures.postNote(backend, other, "a tip worth keeping")
        val uid = CoachFixtures.signIn()
        CoachFixtures.postNote(backend, uid, "my private drill note", visible = false)
        CoachFixtures.call(backend, uid, "POST", "thread/notes/$liked/bookmark", """{"bookmarked":true}""")

        val activity = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        activity.binding.tabBar.triggerTab(2)
        val main = activity.userNoteMainFragment
        val mine = main.childFragmentManager.fragments.filterIsInstance<CommunityMyNoteListFragment>().single().noteAdapter
        StartFixtures.idleUntil { mine.itemCount > 0 }
        assertEquals(listOf("my private drill note"), texts(mine))

        main.binding.helpfulTab.performClick()
        val helpful = main.childFragmentManager.fragments.filterIsInstance<CommunityHelpfulListFragment>().single().noteAdapter
        StartFixtures.idleUntil { helpful.itemCount > 0 }
        assertEquals(listOf("a tip worth keeping"), texts(helpful))
    }
}
