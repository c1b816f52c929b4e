package kr.co.jaltabex.zenlevik.view.community

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.community.note.SydeTroListAdapter
import app.sydetro.SydeTroListInfoItem
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Browse community: the screen opens on the whole-notes tab, which lists the public notes newest first and reloads
// when its tab is selected again; the quick menu's "hot" entry opens the popular tab instead, which lists only the
// notes others reacted to.
@RunWith(RobolectricTestRunner::class)
class CommunityActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun wholeTabListsThePublicNotesNewestFirst() {
        val uid = CoachFixtures.signIn()
        CoachFixtures.postNote(backend, uid, "first swing thought")
        CoachFixtures.postNote(backend, uid, "kept for myself", visible = false)
        CoachFixtures.postNote(backend, uid, "second swing thought")

        val activity = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        val adapter = activity.wholeMemoListFragment.adapter
        StartFixtures.idleUntil { adapter.itemCount >= 2 }

        assertEquals(listOf("second swing thought", "first swing thought"), texts(adapter))

        CoachFixtures.postNote(backend, uid, "third swing thought")
        activity.binding.tabBar.triggerTab(0)
        StartFixtures.idleUntil { adapter.itemCount >= 3 }
        assertEquals(listOf("third swing thought", "second swing thought", "first swing thought"), texts(adapter))
    }

    @Test
    fun theHotEntryOpensThePopularTab() {
        val other = CoachFixtures.signIn("other")
        val kept = CoachFixtures.postNote(backend, other, "a drill worth keeping")
        CoachFixtures.postNote(backend, other, "a note nobody kept")
        val uid = CoachFixtures.signIn()
        CoachFixtures.call(backend, uid, "POST", "thread/notes/$kept/bookmark", """{"bookmarked":true}""")

        // As the quick menu's community entry (QuickMenuCommunityClick) builds it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommunityActivity::class.java).putExtra("sub_tab", "hot")
        val activity = Robolectric.buildActivity(CommunityActivity::class.java, intent).setup().get()
        val adapter = activity.popularListFragment.adapter
        StartFixtures.idleUntil { adapter.itemCount > 0 }

        assertEquals(listOf("a drill worth keeping"), texts(adapter))
        assertTrue(activity.wholeMemoListFragment.isHidden)
    }

    private fun texts(adapter: SydeTroListAdapter) = adapter.currentList.mapNotNull { (it.item as? SydeTroListInfoItem)?.description }
}
