package kr.co.jaltabex.zenlevik.view.community

import app.sydetro.SydeTroListInfoItem
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Browse community: the screen opens on the whole-notes tab, which lists the public notes newest first.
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

        assertEquals(listOf("second swing thought", "first swing thought"),
            adapter.currentList.mapNotNull { (it.item as? SydeTroListInfoItem)?.description })
    }
}
