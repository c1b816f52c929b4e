package kr.co.jaltabex.zenlevik.view.ai_report.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import ai_report.posture_problem.description.PostureDescriptionFragment
import aireport.header.AiReportHeaderFragment
import app.coachmark.CoachMarkSection
import app.firebase.UserInfoState
import app.report.posture.AiReportPostureFragment
import app.report.posture2.PostureVideoFragment
import app.ui.coachmark.CoachMarkBalloonFactory
import app.usersetting2.ReportMainTab
import com.skydoves.balloon.Balloon
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.TimeUnit
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import quasavex.QuasaVexAdapter
import report.UserTab

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    @get:Rule val backend = BackendRule()

    /** A swing the app analysed and stored is listed under its name with its score; its row opens its report, which
     *  shows its header, tabs and footer, not its error; back closes it. */
    @Test
    fun showsTheAnalysedSwingsReport() {
        val swingId = ReportFixtures.analysedSwing()
        val activity = ReportFixtures.openReport(swingId)
        val list = ReportFixtures.main!!.quasaVexFragment
        val row = list.binding.quasaVex.findViewHolderForAdapterPosition(list.adapter.currentList.indexOfFirst { it.id == swingId }) as QuasaVexAdapter.RowHolder
        assertEquals(activity.getString(R.string.version_app), row.name.text.toString())
        assertTrue(row.score.text.toString().toFloat() > 0f)

        assertNotNull(idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") })
        idleUntil(3) { null }
        assertNotEquals(View.VISIBLE, activity.binding.reportErrorLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.reportAllaRenButtonLayout.visibility)
        // the footer (share, retake) follows once the first tab's content is done
        assertNotNull(idleUntil { activity.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")?.view })

        // a first visit shows the report's coach marks: back closes them first, then the report
        assertNotNull(idleUntil { activity.coachViewModel.processingState.value.takeIf { it } })
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        // the footer's controls (new swing, swing again, favourite, more) lie in the window once the report scrolls to them
        val footer = activity.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")!!.requireView()
        val controls = footer.allViews.filter { it.hasOnClickListeners() && it.isShown }.toList()
        assertTrue(controls.size >= 4)
        for (control in controls) {
            control.requestRectangleOnScreen(Rect(0, 0, control.width, control.height), true)
            val at = IntArray(2).also { control.getLocationInWindow(it) }
            assertTrue("${control.resources.getResourceEntryName(control.id)} at ${at[1]}",
                at[1] >= 0 && at[1] + control.height <= activity.window.decorView.height)
        }
        // the header's info button and the balloon it shows speak of the same part: the swing's rhythm and tempo
        val header = activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") as AiReportHeaderFragment
        tap(header.binding.valueIcon)
        val balloon = idleUntil { header.firstTooltip?.takeIf { it.isShowing } }!!
        val word = header.requireView().findViewById<TextView>(R.id.report_header_rhythm_info_word).text.toString()
        val said = balloon.getContentView().allViews.filterIsInstance<TextView>().joinToString { it.text }
        assertTrue("$word / $said", word.contains("rhythm and tempo", ignoreCase = true) && said.contains("rhythm and tempo", ignoreCase = true))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** A signed-in (unpaid) user's swing with problems: its posture video plays the problem's clip to its end, then the
     *  problem's description, with the trend of the problem's score over the swings, and the footer follow; the header's
     *  card shows the note written on the swing, and a tap opens it. */
    @Test
    fun aSwingWithProblemsShowsItsDescriptionFooterAndNote() {
        ReportFixtures.videoTrack()
        val swingId = ReportFixtures.analysedSwing(downswing = 12)
        val uid = UserInfoState.uid
        CoachFixtures.call(backend, uid, "POST", "users/$uid/thread/notes",
            """{"category":"CHAT","content":"Hips stayed back","visible":false,"swingId":"$swingId","userPicked":"2026-01-02T10:00:00"}""")
        val activity = ReportFixtures.openReport(swingId)
        val posture = idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") as? AiReportPostureFragment }!!
        val description = idleUntil(20) { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemDescriptionFragment") as? PostureDescriptionFragment }!!
        // the server has no swing of the user yet: the trend graph holds this swing's score, no message or sign-in prompt
        val scores = activity.problemViewModel.problemScoreListFlow
        assertEquals(listOf(activity.problemViewModel.currScoreFlow.value), idleUntil { scores.value.takeIf { it.isNotEmpty() } })
        assertFalse(description.binding.aiReportPostureProblemScoreTrendGraphNotiTitle.isShown)
        assertEquals("", description.binding.textTrendValue.text.toString())
        assertNotNull(idleUntil { activity.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")?.view })
        val video = posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemVideoFragment") as PostureVideoFragment
        assertEquals(View.GONE, video.binding.reportPostureVideoLoadFailedView.visibility)

        val header = activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") as AiReportHeaderFragment
        val card = idleUntil { header.binding.aiReportHeaderNoteLayout.takeIf { it.isShown } }!!
        assertEquals("Hips stayed back", header.binding.subtitleText.text.toString())
        ReportFixtures.closeCoachMarks(activity)
        tap(card)
        assertEquals(SydeTroDetailActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)
    }

    /** The report's touch layer comes only with a coach mark on screen: the first visit's (back closes it and leaves no
     *  page of it), and the AI report tab's; once that is closed too, the tab's guide line button takes a finger. */
    @Test
    fun theTouchLayerShowsOnlyWithACoachMark() {
        val activity = ReportFixtures.openReport(ReportFixtures.analysedSwing())
        val layer = activity.binding.reportBlockTouchView
        fun coachMarkShown() = CoachMarkBalloonFactory.currentBalloon?.isShowing == true
        assertNotNull(idleUntil(20) { layer.takeIf { it.isShown } })
        assertEquals(true, idleUntil { coachMarkShown().takeIf { it } })
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil(2) { null }
        assertFalse(layer.isShown || coachMarkShown())

        tap(activity.binding.reportTabView.binding.tabRow.getChildAt(1))
        assertNotNull(idleUntil { layer.takeIf { it.isShown } })
        assertEquals(true, idleUntil { coachMarkShown().takeIf { it } })
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil(2) { null }
        tap(activity.binding.reportFullSwingBottomToGuideLine)
        assertEquals(GuideLineActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)
    }

    /** A tour page's scroll ends at its part, also when the page's balloon, shown on the way, scrolls the report to
     *  make room for itself (as a pop-up does at its anchor). */
    @Test
    fun aToursScrollEndsAtItsPartThoughItsBalloonMovesTheReport() {
        val activity = ReportFixtures.openReport(ReportFixtures.analysedSwing(downswing = 12))
        ReportFixtures.closeCoachMarks(activity)
        val scroll = activity.binding.reportMainScrollView
        val frame = ReportFixtures.frames(activity)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // frames come as the looper's clock goes, as a screen's come with time (the host's own end an animation at once)
        ShadowChoreographer.setPaused(true)
        fun frames(ms: Int) = repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS); frame() }
        activity.coachViewModel.setCoachMarkScrollEvent(0, isExpandedAppBar = false)
        frames(1000)
        scroll.scrollBy(0, -300)
        frames(3000)
        assertEquals(activity.binding.reportContentFrameLayout.top, scroll.scrollY)
    }

    /** A first visit's tours run to their end by their Next and Done, each ending its group, each page in the window
     *  and counted in its own tour, each pointing at its part, which lies in the window with its words, clear of the
     *  page's balloon: the header's, the swing tab's posture tour (8 pages naming the parts they point at, to the lesson
     *  list's), the others' (its memo page, 1 of 2, hands on by its Next to the more button's balloon, then to the more
     *  menu's page, 2/2 with its words under the menu's rows, whose Skip ends it), then the AI report tab's; with each
     *  the layer goes, and the report's Memo, guide line and, for a free user, the rhythm tab's paywall take a finger. */
    @Test
    fun aFirstVisitsToursRunToTheirEnd() {
        val activity = ReportFixtures.openReport(ReportFixtures.analysedSwing(downswing = 12))
        val layer = activity.binding.reportBlockTouchView
        // the report's window is drawn at each step, as a phone draws its frames
        val draw = ReportFixtures.frames(activity)
        fun page() = idleUntil(20) {
            draw()
            CoachMarkBalloonFactory.currentBalloon?.takeIf { it.isShowing }
        }!!.getContentView()
        // each page, once the report has scrolled to its part, lies in the window and is drawn with its overlay
        fun shown(): Balloon {
            idleUntil(2) { draw(); null }
            val balloon = CoachMarkBalloonFactory.currentBalloon!!
            val overlay = balloon.overlayWindow.contentView.rootView
            overlay.draw(Canvas(Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888)))
            val window = balloon.getContentView().rootView
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            assertTrue("page at ${at[1]}", at[1] >= 0 && at[1] + window.height <= activity.window.decorView.height)
            return balloon
        }
        // the part a page points at (its overlay's clear place) lies in the window, with its words, clear of its balloon
        fun pointsAtItsPart(balloon: Balloon, page: String) {
            val (part, words) = ReportFixtures.pointedAt(activity, balloon)
            assertTrue("$page's part at $part", part.height() > 1 && part.top >= 0 && part.bottom <= activity.window.decorView.height)
            assertNotEquals("$page's words", "", words)
            val window = balloon.getContentView().rootView
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            assertFalse("$page's balloon over its part $part", Rect.intersects(part, Rect(at[0], at[1], at[0] + window.width, at[1] + window.height)))
        }
        fun tour(section: CoachMarkSection, texts: List<Int> = emptyList(), parts: IntRange = IntRange.EMPTY) {
            var pages = 0
            while (true) {
                page()
                val balloon = shown()
                val page = balloon.getContentView()
                pages++
                // the part such a page points at (its overlay's clear place) lies in the window, with its words
                if (pages in parts) pointsAtItsPart(balloon, "page $pages")
                if (texts.isNotEmpty()) assertEquals(activity.getString(texts[pages - 1]), page.findViewById<TextView>(R.id.textView).text.toString())
                assertEquals("$pages/${section.totalCount}", page.findViewById<TextView>(R.id.viewCoachMarkPageCountTextView).text.toString())
                val next = page.findViewById<View>(R.id.viewCoachMarkNextLayout)
                if (next.isShown) { tap(next); continue }
                tap(page.findViewById(R.id.viewCoachMarkCompleteLayout))
                assertTrue(idleUntil { section.isShown().takeIf { it } } == true)
                return
            }
        }
        idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment")?.view?.takeIf { it.isAttachedToWindow } }
        tour(CoachMarkSection.HEADER, parts = 1..6)
        tour(CoachMarkSection.POSTURE, listOf(R.string.coach_mark_posture_first, R.string.coach_mark_posture_second,
            R.string.coach_mark_posture_third, R.string.coach_mark_posture_fourth, R.string.coach_mark_posture_fifth,
            R.string.coach_mark_posture_sixth, R.string.coach_mark_posture_seventh, R.string.coach_mark_posture_last), 1..8)
        val memo = page()
        pointsAtItsPart(shown(), "the memo page")
        assertEquals("1/2", memo.findViewById<TextView>(R.id.viewCoachMarkPageCountTextView).text.toString())
        tap(memo.findViewById(R.id.viewCoachMarkNextLayout))
        // the more button's balloon hands on to the more menu, whose page (2/2) lies under its rows, in the window
        val footer = activity.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")!!
        val menu = idleUntil { draw(); footer.childFragmentManager.findFragmentByTag("AiAltaTiaFunctionBottomSheet")?.view
            ?.takeIf { it.findViewById<View>(R.id.alta_tia_bottom_sheet_coach_mark).isShown } }!!
        assertEquals(activity.getString(R.string.coach_mark_others_last), menu.findViewById<TextView>(R.id.alta_tia_bottom_sheet_coach_mark_text).text.toString())
        assertEquals("2/2", menu.findViewById<TextView>(R.id.alta_tia_bottom_sheet_coach_mark_page_text).text.toString())
        fun place(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val bar = place(menu.findViewById(R.id.alta_tia_bottom_sheet_coach_mark))
        val rows = menu.allViews.filter { it is TextView && it.isShown && it.text.toString() == activity.getString(R.string.report_more_save_video) }.single()
        assertTrue("rows at ${place(rows)}, page at $bar", place(rows).top >= 0 && place(rows).bottom <= bar.top && bar.bottom <= activity.window.decorView.height)
        tap(menu.findViewById(R.id.alta_tia_bottom_sheet_coach_mark_skip_button))
        assertTrue(idleUntil { CoachMarkSection.OTHERS.isShown().takeIf { it } } == true)
        assertEquals(true, idleUntil { (!layer.isShown).takeIf { it } })
        ReportFixtures.closeAllaRenToolTip(activity)
        tap(activity.binding.reportToMemoFabLayout)
        assertEquals(GalraTecPreProcessingActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)

        tap(activity.binding.reportTabView.binding.tabRow.getChildAt(1))
        tour(CoachMarkSection.FULL_SWING, parts = 1..3)
        assertEquals(true, idleUntil { (!layer.isShown).takeIf { it } })
        ReportFixtures.closeAllaRenToolTip(activity)
        tap(activity.binding.reportFullSwingBottomToGuideLine)
        assertEquals(GuideLineActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)
        tap(activity.binding.reportTabView.binding.tabRow.getChildAt(2))
        assertEquals(BillingClientActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)
    }

    /** With the other groups' coach marks seen, the AI report tab's own first coach mark comes with the layer. */
    @Test
    fun theAiReportTabsCoachMarkComesWithTheLayer() {
        val swingId = ReportFixtures.analysedSwing()
        ZenleVikApp.AppHelper.saveSettings(CoachMarkSection.values().filter { it != CoachMarkSection.FULL_SWING }.associate { it.key to true })
        val activity = ReportFixtures.openReport(swingId)
        ReportFixtures.closeCoachMarks(activity)
        ReportFixtures.closeAllaRenToolTip(activity)
        tap(activity.binding.reportTabView.binding.tabRow.getChildAt(1))
        val balloon = idleUntil { CoachMarkBalloonFactory.currentBalloon?.takeIf { it.isShowing } }!!
        assertEquals(activity.getString(R.string.coach_mark_full_swing_first), balloon.getContentView().findViewById<TextView>(R.id.textView).text.toString())
        assertTrue(activity.binding.reportBlockTouchView.isShown)
    }

    /** Report settings: the main tab picked in my page's report settings is the tab the report opens on. */
    @Test
    fun opensOnTheReportSettingsMainTab() {
        val swingId = ReportFixtures.analysedSwing()
        runBlocking { TestUser.component.createUserLocalDataSource().updateReportMainTab(UserInfoState.uid, ReportMainTab.FULL_SWING) }
        val activity = ReportFixtures.openReport(swingId)
        assertEquals(UserTab.FULL_SWING, idleUntil(20) { activity.currentTab.takeIf { it == UserTab.FULL_SWING } })
    }
}
