package kr.co.jaltabex.zenlevik.view.community

import app.community.note.SydeTroViewHolder
import backend.BackendRule
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures.drawnRows
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures.shownNotes
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures.tapTab
import kr.co.jaltabex.zenlevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Browse community: the quick menu's community entry opens the popular tab, which draws the notes others reacted to;
// the whole tab draws the public notes newest first, and reloads when its tab is tapped again.
@RunWith(RobolectricTestRunner::class)
class CommunityActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theTabsDrawTheirNotes() {
        val other = CoachFixtures.signIn("other")
        val kept = CoachFixtures.postNote(backend, other, "a drill worth keeping")
        CoachFixtures.postNote(backend, other, "a note nobody kept", category = "CHAT")
        val uid = CoachFixtures.signIn()
        CoachFixtures.postNote(backend, uid, "kept for myself", visible = false)
        CoachFixtures.call(backend, uid, "POST", "thread/notes/$kept/bookmark", """{"bookmarked":true}""")

        val community = CoachFixtures.openCommunity()
        assertEquals(listOf("a drill worth keeping"), shownNotes(community.popularListFragment.binding.communityPopularList))
        // its row: public, then its date; the helpful chip counts the one who kept it
        val keptRow = drawnRows(community.popularListFragment.binding.communityPopularList).single() as SydeTroViewHolder
        assertEquals(listOf("Public ·", "Helpful 1"), keptRow.binding.run { listOf(tagText.text.trim(), valueFive.text) })
        assertTrue(community.wholeMemoListFragment.isHidden)

        tapTab(community, 0)
        val whole = community.wholeMemoListFragment.binding.communityWholeList
        assertEquals(listOf("a note nobody kept", "a drill worth keeping"), shownNotes(whole))

        CoachFixtures.postNote(backend, other, "a fresh swing thought")
        tapTab(community, 0)
        kr.co.jaltabex.zenlevik.StartFixtures.idleUntil { whole.adapter!!.itemCount == 3 }
        assertEquals(listOf("a fresh swing thought", "a note nobody kept", "a drill worth keeping"), shownNotes(whole))
    }

    // The whole tab scrolled through twenty notes of mixed categories: each row, reused as the list scrolls, reads its
    // whole category word (a reused row kept the width of the word it showed before: "Realizations" in "Chat"'s).
    @Test
    fun reusedRowsReadTheirWholeCategory() {
        val other = CoachFixtures.signIn("other")
        val categories = listOf("CHAT", "REALIZATION", "CHAT", "CHAT", "REALIZATION")
        for (i in 1..20) CoachFixtures.postNote(backend, other, "note $i", category = categories[i % 5])
        CoachFixtures.signIn()
        val community = CoachFixtures.openCommunity()
        tapTab(community, 0)
        val whole = community.wholeMemoListFragment.binding.communityWholeList
        val read = mutableMapOf<String, String>()
        kr.co.jaltabex.zenlevik.StartFixtures.idleUntil { whole.childCount > 0 }
        do {
            for (i in 0 until whole.childCount) (whole.getChildViewHolder(whole.getChildAt(i)) as? SydeTroViewHolder)?.binding?.run {
                val word = titleView.text.toString()
                val needs = kotlin.math.ceil(titleView.paint.measureText(word)).toInt() + titleView.totalPaddingLeft + titleView.totalPaddingRight
                if (titleView.width != needs) read[scoreView.text.toString()] = "$word drawn ${titleView.width}px, needs ${needs}px"
                else read.putIfAbsent(scoreView.text.toString(), word)
            }
            val more = whole.canScrollVertically(1)
            whole.scrollBy(0, whole.height / 3)
            kr.co.jaltabex.zenlevik.StartFixtures.idleUntil(1) { null }
        } while (more)
        assertEquals((1..20).associate { "note $it" to if (categories[it % 5] == "CHAT") "Chat" else "Realizations" }, read)
    }

    // A note in French on the whole tab: its translation fails while the writer has hidden it a moment, and the
    // row's translate button takes the next tap, which shows the translation.
    @Test
    fun aFailedTranslationCanBeTriedAgain() {
        val other = CoachFixtures.signIn("other")
        fun post(method: String, path: String, visible: Boolean) = CoachFixtures.call(backend, other, method, path,
            """{"category":"REALIZATION","content":"une pensée","visible":$visible,"lang":"fr"}""")
        val id = post("POST", "users/$other/thread/notes", true).getLong("noteId")
        CoachFixtures.signIn()
        val community = CoachFixtures.openCommunity()
        tapTab(community, 0)
        val whole = community.wholeMemoListFragment.binding.communityWholeList
        fun row() = (drawnRows(whole).single() as SydeTroViewHolder).binding
        fun shown() = row().run { listOf(valueSix.text.toString(), scoreView.text.toString()) }
        assertEquals(listOf("Translate", "une pensée"), shown())
        post("PATCH", "users/$other/thread/notes/$id", false)
        tap(row().footerLayout)
        kr.co.jaltabex.zenlevik.StartFixtures.idleUntil(2) { null }
        post("PATCH", "users/$other/thread/notes/$id", true)
        tap(row().footerLayout)
        kr.co.jaltabex.zenlevik.StartFixtures.idleUntil { shown() == listOf("See original", "une pensée") }
        assertEquals(listOf("See original", "une pensée"), shown())
    }

    /** A rotation restores the tab pages; the screen replaces them with its own, so each tab shows one list. */
    @Test
    fun aRecreatedScreenKeepsOneListPerTab() {
        CoachFixtures.signIn()
        val community = CoachFixtures.openCommunityScreen().recreate().get()
        assertEquals(3, community.supportFragmentManager.fragments.count { it.id == R.id.frame_container })
    }
}
