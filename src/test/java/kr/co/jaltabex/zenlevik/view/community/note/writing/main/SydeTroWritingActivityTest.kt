package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import app.firebase.UserInfoState
import backend.BackendRule
import com.google.firebase.firestore.FirebaseFirestore
import galratec.GalraTecCategoryDialog
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures.shownNotes
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures.tapTab
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivityTest
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity
import community.mynotelist.CommunityMyNoteListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Write a community note: the report's memo button writes a note on its swing, the community's write button another;
// each gets the category picked in the sheet and, with the public toggle on, is saved public: both show in the whole,
// popular (once someone keeps them) and my-notes lists.
@RunWith(RobolectricTestRunner::class)
class SydeTroWritingActivityTest {
    @get:Rule val backend = BackendRule()

    // The service's switch that lets notes be written public (the system document the app reads).
    private val system = FirebaseFirestore.getInstance().document("system/androidServiceInfo")

    @After
    fun communityOff() = runBlocking { system.delete().await(); Unit }

    private fun pickCategory(activity: androidx.fragment.app.FragmentActivity, realization: Boolean) {
        val sheet = StartFixtures.idleUntil {
            activity.supportFragmentManager.findFragmentByTag("GalraTecCategoryBottomSheet")?.takeIf { it.isResumed } as GalraTecCategoryDialog?
        }!!
        tap(if (realization) sheet.binding.containerFirst else sheet.binding.containerSecond)
    }

    /** Turns the public toggle on (closing the precautions it shows the first time, by OK, when [precautions]), types [text] and saves. */
    private fun writePublic(writing: SydeTroWritingActivity, text: String, precautions: Boolean = false) {
        val toggle = writing.binding.toggleButton
        CoachFixtures.awaitPublicToggle(writing, 30)
        assertEquals(true, StartFixtures.idleUntil { toggle.getToggleButtonClick() != null && toggle.width > 0 })
        StartFixtures.idleUntil(1) { null }
        tap(toggle.binding.layout)
        assertEquals(true, toggle.isOn)
        if (precautions) SydeTroDetailActivityTest.closePrecautions(writing)
        writing.binding.inputField.setText(text)
        tap(writing.binding.saveButton)
    }

    // Once the precautions were shown by the public toggle, their footer link shows them again at each tap.
    @Test
    fun thePrecautionsFooterShowsThemAgainAtEachTap() {
        runBlocking { system.set(mapOf("feature" to mapOf("community" to true))).await() }
        CoachFixtures.signIn()
        val community = CoachFixtures.openCommunity()
        tap(community.binding.actionButton)
        val writing = CoachFixtures.next(community, SydeTroWritingActivity::class.java)
        pickCategory(writing, realization = true)
        val toggle = writing.binding.toggleButton
        CoachFixtures.awaitPublicToggle(writing, 30)
        assertEquals(true, StartFixtures.idleUntil { toggle.getToggleButtonClick() != null && toggle.width > 0 })
        tap(toggle.binding.layout)
        SydeTroDetailActivityTest.closePrecautions(writing)
        repeat(2) {
            tap(writing.binding.footerText)
            SydeTroDetailActivityTest.closePrecautions(writing)
        }
    }

    @Test
    fun notesWrittenPublicShowInTheLists() {
        runBlocking { system.set(mapOf("feature" to mapOf("community" to true))).await() }
        val swingId = ReportFixtures.analysedSwing()
        val uid = UserInfoState.uid
        val report = ReportFixtures.openReport(swingId)
        tap(report.binding.reportToMemoFabLayout)
        val pre = CoachFixtures.next(report, GalraTecPreProcessingActivity::class.java)
        pickCategory(pre, realization = false)
        val fromReport = CoachFixtures.next(pre, SydeTroWritingActivity::class.java)
        writePublic(fromReport, "Tempo felt rushed on this one", precautions = true)
        // the saved note opens on its own screen
        assertEquals(SydeTroDetailActivity::class.java.name, StartFixtures.nextStarted(fromReport)?.component?.className)
        val onSwing = StartFixtures.idleUntil {
            CoachFixtures.call(backend, uid, "GET", "users/$uid/thread/notes?swingId=$swingId").getJSONArray("content").takeIf { it.length() == 1 }
        }!!.getJSONObject(0)
        assertEquals("CHAT", onSwing.getString("category"))
        assertEquals(true, onSwing.getBoolean("visible"))

        val community = CoachFixtures.openCommunity()
        tap(community.binding.actionButton)
        val writing = CoachFixtures.next(community, SydeTroWritingActivity::class.java)
        pickCategory(writing, realization = true)
        writePublic(writing, "Keep the head still at the top")
        val notes = StartFixtures.idleUntil {
            CoachFixtures.call(backend, uid, "GET", "users/$uid/thread/notes").getJSONArray("content").takeIf { it.length() == 2 }
        }!!
        assertEquals(listOf("REALIZATION" to true, "CHAT" to true),
            (0 until 2).map { notes.getJSONObject(it).let { n -> n.getString("category") to n.getBoolean("visible") } })
        // the saved note opens on its own screen: the user goes back from it, then from the writing screen, to the community
        val saved = CoachFixtures.next(writing, SydeTroDetailActivity::class.java)
        saved.onBackPressedDispatcher.onBackPressed()
        CoachFixtures.returnResult(writing, saved)
        writing.onBackPressedDispatcher.onBackPressed()
        CoachFixtures.returnResult(community, writing)

        // someone keeps both notes: they become popular
        for (i in 0 until 2) CoachFixtures.call(backend, "a-reader", "POST", "thread/notes/${notes.getJSONObject(i).getLong("threadId")}/bookmark", """{"bookmarked":true}""")
        val both = listOf("Keep the head still at the top", "Tempo felt rushed on this one")
        tapTab(community, 1)
        assertEquals(both.sorted(), shownNotes(community.popularListFragment.binding.communityPopularList).sorted())
        tapTab(community, 0)
        assertEquals(both, shownNotes(community.wholeMemoListFragment.binding.communityWholeList))
        tapTab(community, 2)
        val mine = community.userNoteMainFragment.childFragmentManager.fragments.filterIsInstance<CommunityMyNoteListFragment>().single()
        assertEquals(both, shownNotes(mine.binding.communityMyNoteList))
    }
}
