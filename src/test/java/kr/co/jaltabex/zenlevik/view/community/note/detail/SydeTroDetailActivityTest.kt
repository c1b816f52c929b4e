package kr.co.jaltabex.zenlevik.view.community.note.detail

import android.widget.ImageView
import backend.BackendRule
import emoji.EmojiType
import galratec.InfoDialogFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Read a note: a row of the whole list opens another user's note, with its author and category name; its reaction
// control offers every reaction and its helpful control the bookmark, both sent to the server.
@RunWith(RobolectricTestRunner::class)
class SydeTroDetailActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anotherUsersNoteIsReadReactedToAndKept() {
        val author = CoachFixtures.signIn("author")
        val noteId = CoachFixtures.postNote(backend, author, "Slow takeaway fixed my slice")
        val reader = CoachFixtures.signIn("reader")
        val detail = openNote(CoachFixtures.openCommunity(), "Slow takeaway fixed my slice")
        assertEquals("Slow takeaway fixed my slice", detail.binding.headerTitle.text.toString())
        assertEquals("author", detail.binding.authorText.text.toString())
        assertEquals("Realizations", detail.binding.categoryText.text.toString())

        tap(detail.binding.reactionText)
        tap(detail.reactionBalloon!!.getContentView().findViewById<ImageView>(R.id.gfEmojiGolfFigi))
        tap(detail.binding.likeCountText)

        val read = StartFixtures.idleUntil {
            CoachFixtures.call(backend, reader, "GET", "thread/notes/$noteId?lang=ENG").getJSONObject("userInteraction")
                .takeIf { it.optBoolean("bookmarked") && it.getJSONArray("reactions").length() > 0 }
        }!!
        assertEquals(EmojiType.GOLFIGI.code, read.getJSONArray("reactions").getJSONObject(0).getInt("type"))
        // the note's chip names the reaction by its word, with its count
        assertEquals(listOf("Golfigi 1"), StartFixtures.idleUntil { CoachFixtures.texts(detail.binding.reactionRow).ifEmpty { null } })
        assertEquals("1", detail.binding.likeCountText.text.toString())
        assertTrue(detail.binding.likeCountText.isSelected)
    }

    companion object {
        /** Taps the whole list's row showing [text] and returns the note screen it opens. */
        fun openNote(community: CommunityActivity, text: String): SydeTroDetailActivity {
            CoachFixtures.tapTab(community, 0)
            tap(CoachFixtures.row(community.wholeMemoListFragment.binding.communityWholeList, text).binding.headerLayout)
            return CoachFixtures.next(community, SydeTroDetailActivity::class.java).also { detail ->
                StartFixtures.idleUntil { detail.binding.headerTitle.text.isNotEmpty() }
            }
        }

        /** Closes the community precautions that [activity] shows over itself by their OK, as a user does. */
        fun closePrecautions(activity: androidx.fragment.app.FragmentActivity) {
            val precautions = StartFixtures.idleUntil {
                (activity.supportFragmentManager.findFragmentByTag("CommunityPrecautionsDialog") as InfoDialogFragment?)?.takeIf { it.dialog?.isShowing == true }
            } ?: error("no precautions show over ${activity.javaClass.simpleName}")
            tap(precautions.binding.titleText)
            StartFixtures.idleUntil { precautions.dialog == null }
        }
    }
}
