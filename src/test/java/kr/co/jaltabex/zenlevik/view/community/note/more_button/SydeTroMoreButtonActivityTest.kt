/*
 * Drives SydeTroMoreButtonActivity from an open note screen through the report, edit and delete
 * flows, checking each result against the test backend. openMenu taps the note screen's more
 * button and returns the menu screen it starts; openOwnNote reaches the user's own note through
 * the My notes tab. A shared Firestore system document holds the community switch: some tests set
 * it and @After deletes it. Because the menu, writing screen and dialogs start asynchronously,
 * each step first waits with StartFixtures.idleUntil for its sheet or fragment to be resumed
 * before tapping.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import app.databinding.RadioGroupBinding
import app.dialog.AlertDialogFragment
import community.mynotelist.CommunityMyNoteListFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivityTest
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import report.ReportReason

// Note more-menu: on another user's note it reports the note for the reason the dialog opens with, or the one picked; on the
// user's own note, "edit" opens the writing screen on it, whose save changes the note and keeps it public, and "delete"
// with its confirmation removes it.
@RunWith(RobolectricTestRunner::class)
class SydeTroMoreButtonActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * One document shared by every test in the class; whatever a test writes here outlives it
     * until communityOff removes it.
     */
    private val system = FirebaseFirestore.getInstance().document("system/androidServiceInfo")

    @After
    fun communityOff() = runBlocking { system.delete().await(); Unit }

    private fun openMenu(detail: SydeTroDetailActivity): SydeTroMoreButtonActivity {
        tap(detail.binding.navigationBar.binding.gfNavigationEndMoreButton)
        return CoachFixtures.next(detail, SydeTroMoreButtonActivity::class.java)
    }

    @Test
    fun anotherUsersNoteIsReportedForTheDefaultThenThePickedReason() {
        val author = CoachFixtures.signIn("author")
        val noteId = CoachFixtures.postNote(backend, author, "Buy my swing course")
        val reader = CoachFixtures.signIn("reader")
        val detail = SydeTroDetailActivityTest.openNote(CoachFixtures.openCommunity(), "Buy my swing course")
        // With pick null the report keeps the reason the dialog opens with; otherwise the radio
        // button pick returns from the dialog's binding is tapped first.
        fun report(pick: ((RadioGroupBinding) -> RadioButton)?, reason: ReportReason) {
            val menu = openMenu(detail)
            // The report sheet is attached asynchronously, so its first row is tapped only once
            // the sheet is resumed.
            StartFixtures.idleUntil { menu.reportSheet?.isResumed == true }
            tap(menu.reportSheet!!.binding.firstRow)
            val dialog = StartFixtures.idleUntil { menu.errorSheet?.takeIf { it.isResumed } }!!
            pick?.invoke(dialog.binding)?.let { tap(it) }
            tap(dialog.binding.textView2)
            // This polls until the stored report equals this reason's code. For the second call, a
            // report still holding SPAM's code does not match PRIVACY_LEAK's, so the check waits
            // for the change.
            val reported = StartFixtures.idleUntil { backend.server().noteReport(noteId, reader)?.takeIf { it == reason.code.toString() } }
            assertEquals(reason.code.toString(), reported)
            StartFixtures.idleUntil { menu.isFinishing }
            // back on the note, which stays shown, the notice thanks for the report
            CoachFixtures.returnResult(detail, menu)
            assertEquals("Thank you. The note has been reported.", (detail.binding.snackBar.getChildAt(0) as android.widget.TextView).text.toString())
        }
        // Order matters: the same reader reports the same note twice, first with the default
        // reason and then with a picked one, so the second report must replace the first.
        report(null, ReportReason.SPAM)
        report({ it.radioButton4 }, ReportReason.PRIVACY_LEAK)
    }

    @Test
    fun ownNoteIsEditedThenDeleted() {
        // the service's switch that lets notes be public (the system document the app reads)
        runBlocking { system.set(mapOf("feature" to mapOf("community" to true))).await() }
        val uid = CoachFixtures.signIn()
        val noteId = CoachFixtures.postNote(backend, uid, "Head still at the top")
        val detail = openOwnNote("Head still at the top")

        // Edit flow: the menu's second row opens SydeTroWritingActivity on the note, once the more
        // sheet is resumed.
        val edit = openMenu(detail)
        StartFixtures.idleUntil { edit.moreButtonSheet?.isResumed == true }
        tap(edit.moreButtonSheet!!.binding.secondRow)
        val writing = CoachFixtures.next(edit, SydeTroWritingActivity::class.java)
        // The input field fills asynchronously, so the test waits until it holds text before
        // touching the toggle or the text.
        StartFixtures.idleUntil { writing.binding.inputField.text.isNotEmpty() }
        CoachFixtures.awaitPublicToggle(writing, 10)
        // The block always returns null, so this only lets queued work run once more before the
        // toggle's state is read.
        StartFixtures.idleUntil(1) { null }
        assertEquals(true, writing.binding.toggleButton.isOn)
        writing.binding.inputField.setText("Head still through impact")
        tap(writing.binding.saveButton)
        // A poll that accepts any text other than the old one, so an answer still holding the old
        // text is not taken as the saved note.
        val note = StartFixtures.idleUntil {
            CoachFixtures.call(backend, uid, "GET", "thread/notes/$noteId?lang=ENG").takeIf { it.getJSONObject("content").getString("text") != "Head still at the top" }
        }!!
        // One assertion checks the text and the visibility together, so an edit that changes the
        // text but leaves the note hidden still fails.
        assertEquals("Head still through impact" to true, note.getJSONObject("content").getString("text") to note.getBoolean("visible"))
        // the saved note comes back on the open note screen (CLEAR_TOP): Android closes the writing screen and the menu above it
        assertEquals(SydeTroDetailActivity::class.java.name, StartFixtures.nextStarted(writing)?.component?.className)
        // The test finishes the writing screen and the menu itself, as the CLEAR_TOP start would,
        // so the next openMenu starts again from the note screen.
        writing.finish()
        edit.finish()

        val delete = openMenu(detail)
        StartFixtures.idleUntil { delete.moreButtonSheet?.isResumed == true }
        tap(delete.moreButtonSheet!!.binding.firstRow)
        // The delete confirmation is found by its fragment tag and tapped only after it has
        // resumed.
        StartFixtures.idleUntil { delete.supportFragmentManager.findFragmentByTag("showNoteDeleteDialog")?.isResumed == true }
        tap((delete.supportFragmentManager.findFragmentByTag("showNoteDeleteDialog") as AlertDialogFragment).binding.gfDialogConfirm)
        StartFixtures.idleUntil { delete.isFinishing }
        // An empty list of the user's own notes proves that the confirmed delete reached the
        // server.
        assertEquals(0, CoachFixtures.call(backend, uid, "GET", "users/$uid/thread/notes").getJSONArray("content").length())
    }

    /** The note screen of the user's own note [text], opened from the My notes tab. */
    private fun openOwnNote(text: String): SydeTroDetailActivity {
        val community = CoachFixtures.openCommunity()
        // Tab 2 is the My notes tab.
        CoachFixtures.tapTab(community, 2)
        // The note list is a child fragment of userNoteMainFragment, and single() fails if there
        // is none or more than one.
        val mine = community.userNoteMainFragment.childFragmentManager.fragments.filterIsInstance<CommunityMyNoteListFragment>().single()
        tap(CoachFixtures.row(mine.binding.communityMyNoteList, text).binding.headerLayout)
        return CoachFixtures.next(community, SydeTroDetailActivity::class.java).also { detail ->
            StartFixtures.idleUntil { detail.binding.headerTitle.text.isNotEmpty() }
        }
    }

    @Test
    fun anEditedNoteShowsItsNewTextAndTheSavedNotice() {
        runBlocking { system.set(mapOf("feature" to mapOf("community" to true))).await() }
        val uid = CoachFixtures.signIn()
        CoachFixtures.postNote(backend, uid, "Head still at the top")
        val detail = openOwnNote("Head still at the top")
        val edit = openMenu(detail)
        StartFixtures.idleUntil { edit.moreButtonSheet?.isResumed == true }
        tap(edit.moreButtonSheet!!.binding.secondRow)
        val writing = CoachFixtures.next(edit, SydeTroWritingActivity::class.java)
        StartFixtures.idleUntil { writing.binding.inputField.text.isNotEmpty() }
        CoachFixtures.awaitPublicToggle(writing, 10)
        writing.binding.inputField.setText("Head still through impact")
        tap(writing.binding.saveButton)
        // CLEAR_TOP | SINGLE_TOP: Android closes the writing screen and the menu and hands the open note screen the intent
        val saved = StartFixtures.nextStarted(writing)!!
        writing.finish()
        edit.finish()
        // The recorded restart intent is handed to the already open note screen by hand, through
        // onNewIntent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(detail, saved)
        // Polls until the title differs from the old text, so the check sees the refreshed note.
        assertEquals("Head still through impact", StartFixtures.idleUntil { detail.binding.headerTitle.text.toString().takeIf { it != "Head still at the top" } })
        val notice = StartFixtures.idleUntil { detail.binding.snackBar.takeIf { it.isShowing() } }!!
        assertEquals("Your note is posted to the community.", (notice.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun theNoteShowsUnderTheMoreSheetAndAfterCancelOnDelete() {
        val uid = CoachFixtures.signIn()
        CoachFixtures.postNote(backend, uid, "Grip pressure 4 of 10")
        val detail = openOwnNote("Grip pressure 4 of 10")
        val menu = openMenu(detail)
        StartFixtures.idleUntil { menu.moreButtonSheet?.isResumed == true }
        // the more screen's own window draws nothing where the note's text lies: the note shows under the sheet
        val title = detail.binding.headerTitle
        // The title's position in its window; the menu's window is drawn into a bitmap of the same
        // size, so both use the same coordinates.
        val at = IntArray(2).also(title::getLocationInWindow)
        val window = menu.window.decorView
        val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        // An alpha of 0 at the title's centre means the menu window is transparent there.
        assertEquals(0, Color.alpha(drawn.getPixel(at[0] + title.width / 2, at[1] + title.height / 2)))
        tap(menu.moreButtonSheet!!.binding.firstRow)
        // The cast to a nullable type with takeIf yields null until the dialog exists and has
        // resumed, which keeps the poll going.
        val ask = StartFixtures.idleUntil { (menu.supportFragmentManager.findFragmentByTag("showNoteDeleteDialog") as AlertDialogFragment?)?.takeIf { it.isResumed } }!!
        tap(ask.binding.gfDialogCancel)
        // Cancel closes the menu's screen: the user is back on the note, which stays
        assertTrue(StartFixtures.idleUntil { menu.isFinishing } == true)
        assertEquals("Grip pressure 4 of 10", title.text.toString())
        // One note is still listed, so Cancel deleted nothing.
        assertEquals(1, CoachFixtures.call(backend, uid, "GET", "users/$uid/thread/notes").getJSONArray("content").length())
    }
}
