package quasavex

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.dialog.AlertDialogFragment
import app.firebase.UserInfoState
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import app.report.posture.AiReportPostureFragment
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.OffsetDateTime
import java.util.TimeZone

// Swing list tab: a new user's list holds the sample swing the splash stored; tapping it opens its report.
@RunWith(RobolectricTestRunner::class)
class QuasaVexFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theSampleSwingIsListedAndOpensItsReport() {
        ReportFixtures.videoTrack(2_500_000) // the sample's video
        val main = StartFixtures.startMain()
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_swing_list))
        val list = main.quasaVexFragment.binding.quasaVex
        val row = StartFixtures.idleUntil { list.findViewHolderForAdapterPosition(0) as QuasaVexAdapter.RowHolder? }!!
        val sampleId = "sample_swing_id_${UserInfoState.uid}"
        assertEquals(listOf(sampleId), main.quasaVexFragment.adapter.currentList.map { it.id })
        assertTrue(row.thumbnail.drawable is BitmapDrawable) // the sample's panorama thumbnail, copied from the assets
        ReportFixtures.closeAllaRenToolTip(main)

        // its report: the posture tab describes the main problem once the problem's clip has played through, then the footer follows
        val report = ReportFixtures.openReport(sampleId, main)
        val posture = StartFixtures.idleUntil(20) { report.supportFragmentManager.findFragmentByTag("AiReportPostureAnalysisFragment") as? AiReportPostureFragment }!!
        assertNotNull(StartFixtures.idleUntil(30) { posture.childFragmentManager.findFragmentByTag("AiReportPostureProblemDescriptionFragment") })
        assertNotNull(StartFixtures.idleUntil { report.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")?.view })
        assertNotEquals(View.VISIBLE, report.binding.reportErrorLayout.visibility)
    }

    // The star of a swing the server holds moves it to the favourites tab and tells the server; its star there moves
    // it back, and the swings tab lists it again.
    @Test
    fun theStarMovesTheSwingToTheFavouritesAndTellsTheServer() {
        val main = StartFixtures.startMain()
        val uid = UserInfoState.uid
        val sampleId = "sample_swing_id_$uid"
        CoachFixtures.postSwing(backend, uid, sampleId, OffsetDateTime.now().toString(), 80)
        val fragment = main.quasaVexFragment
        fun favorited() = runCatching { backend.server().store().analysis(uid, sampleId).get("favorited")?.asBoolean }.getOrNull()
        fun star() = StartFixtures.idleUntil { fragment.binding.quasaVex.findViewHolderForAdapterPosition(0) as QuasaVexAdapter.RowHolder? }!!
            .favorite.let(::tap)
        fun tab(index: Int) = tap(fragment.binding.tabs.binding.tabRow.getChildAt(index))
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_swing_list))
        ReportFixtures.closeAllaRenToolTip(main)

        star()
        assertEquals(1, StartFixtures.idleUntil { fragment.quasaVexViewModel.favoriteCount.value.takeIf { it == 1 } })
        assertTrue(CoachFixtures.texts(fragment.binding.tabs).toString(), CoachFixtures.texts(fragment.binding.tabs).any { it.endsWith("(1)") })
        assertEquals(true, StartFixtures.idleUntil { favorited() })
        tab(1)
        assertEquals(listOf(sampleId), StartFixtures.idleUntil { fragment.adapter.currentList.map { it.id }.takeIf { it.isNotEmpty() } })

        StartFixtures.idleUntil(1) { null } // the list takes one star tap in 300 ms
        star()
        assertEquals(true, StartFixtures.idleUntil { favorited() == false })
        assertEquals(0, StartFixtures.idleUntil { fragment.quasaVexViewModel.favoriteCount.value.takeIf { it == 0 } })
        tab(0)
        assertEquals(listOf(sampleId), StartFixtures.idleUntil { fragment.adapter.currentList.map { it.id }.takeIf { it.isNotEmpty() } })
    }

    // In-app review: back from a listed swing's report, a user with swings on two days is asked for a review, whose
    // confirm thanks the user on the main screen.
    @Test
    fun backFromAReportAUserWithSwingsOnTwoDaysIsAskedForAReview() {
        // An analysed swing, and another on another day (the sample swing doesn't count).
        val swingId = ReportFixtures.analysedSwing()
        val swings = TestUser.component.swingV2DaoProvider.get()
        runBlocking { swings.insert(swings.readSwing(swingId).copy(swingId = "$swingId-0", swingDate = "2026-01-02 10:00:00")) }
        val main = StartFixtures.startMain(signIn = false)
        val fragment = main.quasaVexFragment
        // the report loads in full (its load asks for no review) and its back returns to the list
        val report = ReportFixtures.openReport(swingId, main)
        StartFixtures.idleUntil(30) { report.coachViewModel.processingState.value.takeIf { it } }
        repeat(2) { report.onBackPressedDispatcher.onBackPressed() }
        CoachFixtures.returnResult(main, report)
        val dialog = StartFixtures.idleUntil { fragment.childFragmentManager.findFragmentByTag("InAppReviewDialog") } as AlertDialogFragment
        tap(dialog.binding.gfDialogConfirm)
        assertTrue(StartFixtures.idleUntil { main.binding.mainInAppReviewConfirmSnackBar.isShowing() } == true)
    }

    // The list keeps a swing only while its video is on disk: the swing video, else the plain video.
    @Test
    fun aSwingWithoutItsVideoLeavesTheList() {
        val main = StartFixtures.startMain()
        val nav = main.binding.bottomNavigation
        fun showList(): Boolean {
            tap(nav.findViewById(R.id.tab_home))
            tap(nav.findViewById(R.id.tab_swing_list))
            StartFixtures.idleUntil(2) { null }
            ReportFixtures.closeAllaRenToolTip(main)
            return main.quasaVexFragment.binding.noResultView.visibility == View.GONE
        }
        assertTrue(StartFixtures.idleUntil { showList() } == true)
        val media = main.quasaVexFragment.adapter.currentList[0].mediaPath
        assertTrue(File("$media/.swing-video.mp4").renameTo(File("$media/.video.mp4")))
        assertTrue(showList())
        assertTrue(File("$media/.video.mp4").delete())
        assertFalse(showList())
        // with no swing left, the list is empty, the tab counts 0 and the no-result view says what to do
        val fragment = main.quasaVexFragment
        assertEquals(0, StartFixtures.idleUntil { fragment.adapter.currentList.size.takeIf { it == 0 } })
        assertTrue(CoachFixtures.texts(fragment.binding.tabs).toString(), CoachFixtures.texts(fragment.binding.tabs).any { it.endsWith("(0)") })
        assertTrue(CoachFixtures.texts(fragment.binding.noResultView).any { it.isNotBlank() })

        // started again with no swing: the tab shows its no-result words in the window, and the filter panel only once
        // Filter is tapped
        val restarted = StartFixtures.startMain(signIn = false)
        tap(restarted.binding.bottomNavigation.findViewById(R.id.tab_swing_list))
        val again = restarted.quasaVexFragment.binding
        val noResult = StartFixtures.idleUntil { again.noResultView.takeIf { it.isShown && it.isLaidOut } }!!
        val at = IntArray(2).also(noResult::getLocationInWindow)
        assertTrue(at.toList().toString(), noResult.height > 0 && at[1] >= 0 && at[1] + noResult.height <= noResult.rootView.height)
        assertFalse(again.filterView.isShown)
        tap(again.filterLayout)
        assertTrue(again.filterView.isShown)
    }

    /** Copies of the sample swing, each under its id and listed on its date. */
    private fun addSwings(vararg idsAndDates: Pair<String, String>) {
        val sampleId = "sample_swing_id_${UserInfoState.uid}"
        val (swings, rows) = TestUser.component.run { swingDaoProvider.get() to quasaVexDaoProvider.get() }
        runBlocking {
            val (swing, row) = swings.readSwing(sampleId) to rows.getQuasaVexEntity(sampleId)!!
            for ((id, date) in idsAndDates) {
                swings.insert(swing.copy(swingId = id))
                rows.insert(row.copy(swingId = id, swingDate = date))
            }
        }
    }

    /** The swing list tab, opened by a finger, listing the sample swing and the copies [addSwings] makes of it. */
    private fun openList(vararg idsAndDates: Pair<String, String>): QuasaVexFragment {
        val main = StartFixtures.startMain()
        val fragment = main.quasaVexFragment
        addSwings(*idsAndDates)
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_swing_list))
        ReportFixtures.closeAllaRenToolTip(main)
        val count = idsAndDates.size + 1
        assertEquals(count, StartFixtures.idleUntil { fragment.adapter.currentList.size.takeIf { it == count } })
        return fragment
    }

    /** Runs [test] on a phone at +09:00 (Asia/Seoul), where a UTC time and the phone's time differ. */
    private fun inSeoul(test: () -> Unit) {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"))
        try { test() } finally { TimeZone.setDefault(zone) }
    }

    // Six swings, five of them added since the list was loaded: the newest heads the list in view, with more whole rows
    // under it, and the column beside the list shows no empty texts and no Retry; the list scrolls in its area, so the
    // last row's star takes a finger; the delete dialog names the number of swings chosen, and the deleted swing leaves
    // the list and the count drops.
    @Test
    fun theLastOfSixSwingsIsStarredAndADeletedSwingLeavesTheList() {
        val main = StartFixtures.startMain()
        val fragment = main.quasaVexFragment
        val sampleId = "sample_swing_id_${UserInfoState.uid}"
        addSwings(*Array(5) { "$sampleId-${it + 1}" to "2026-01-0${it + 1} 10:00:00" })
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_swing_list))
        ReportFixtures.closeAllaRenToolTip(main)
        val list = fragment.binding.quasaVex
        fun row(position: Int) = StartFixtures.idleUntil { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) as QuasaVexAdapter.RowHolder? }!!
        assertEquals(6, StartFixtures.idleUntil { fragment.adapter.currentList.size.takeIf { it == 6 } })
        assertEquals("$sampleId-5", fragment.adapter.currentList[0].id)
        fun wholeRows() = (0 until list.childCount).map(list::getChildAt).filter { it.top >= 0 && it.bottom <= list.height }.map(list::getChildAdapterPosition)
        assertTrue(wholeRows().toString(), StartFixtures.idleUntil { wholeRows().takeIf { 0 in it && it.size > 1 } } != null)
        assertTrue(fragment.binding.run { listOf(countText, statusText, resultText, rangeText, emptyText) }.none { it.isShown })
        tap(row(5).favorite)
        assertEquals(1, StartFixtures.idleUntil { fragment.quasaVexViewModel.favoriteCount.value.takeIf { it == 1 } })

        val deleted = fragment.adapter.currentList[0].id
        tap(row(0).check)
        tap(fragment.requireView().findViewById(R.id.text_view_15))
        val dialog = StartFixtures.idleUntil { (fragment.childFragmentManager.findFragmentByTag("showSwingAnalysisDeleteDialog") as AlertDialogFragment?)?.takeIf { it.isResumed } }!!
        assertTrue(CoachFixtures.texts(dialog.binding.root).toString(), CoachFixtures.texts(dialog.binding.root).any { it.endsWith("(1)") })
        tap(dialog.binding.gfDialogConfirm)
        assertEquals(4, StartFixtures.idleUntil { fragment.quasaVexViewModel.swingCount.value.takeIf { it == 4 } })
        assertFalse(StartFixtures.idleUntil { fragment.adapter.currentList.map { it.id } }!!.contains(deleted))
        assertTrue(CoachFixtures.texts(fragment.binding.tabs).toString(), CoachFixtures.texts(fragment.binding.tabs).any { it.endsWith("(4)") })
    }

    // A date range set in the filter panel (From, To and the picker in the window, on the panel's own background)
    // lists only the swings of those days.
    @Test
    fun aDateRangeSetInTheFilterListsOnlyTheSwingsOfThoseDays() {
        val fragment = openList("before" to "1970-01-02 10:00:00", "inside" to "1970-01-20 10:00:00", "after" to "1970-03-02 10:00:00")
        tap(fragment.binding.filterLayout)
        val filter = fragment.binding.filterView.binding
        assertNotNull(filter.container.background)
        tap(filter.dateDropdown)
        // the picker opens on the clock's date (January 1970 under Robolectric): From is its month's middle day, To the
        // next month's (the month the picker's pages show across)
        fun shown(v: View, name: String): View? = if (v.id == android.content.res.Resources.getSystem().getIdentifier(name, "id", "android")
            && IntArray(2).also(v::getLocationInWindow)[0] in 0 until v.rootView.width) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), name) } }
        tap(filter.valueText1)
        tap(shown(filter.datePicker, "month_view")!!)
        tap(filter.endDateText)
        tap(shown(filter.datePicker, "next")!!)
        // the month slides in as frames are drawn
        val root = filter.datePicker.rootView
        val frame = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        repeat(20) { root.draw(android.graphics.Canvas(frame)); StartFixtures.idleUntil(0) { null } }
        tap(shown(filter.datePicker, "month_view")!!)
        assertEquals(listOf("From\nJan 07, 1970", "To\nFeb 11, 1970"), listOf(filter.valueText1.text.toString(), filter.endDateText.text.toString()))
        tap(filter.applyButton)
        assertEquals(listOf("inside"), StartFixtures.idleUntil { fragment.adapter.currentList.map { it.id }.takeIf { it.size == 1 } })
    }

    // Range mode's From and To read the dates the filter holds (the picker's day, January 1st 1970 under Robolectric),
    // and read the applied range again when the filter is opened again.
    @Test
    fun theFiltersFromAndToReadTheRangeAlsoWhenOpenedAgain() = inSeoul {
        val fragment = openList("first day" to "1970-01-01 12:00:00")
        val filter = fragment.binding.filterView.binding
        fun range() = listOf(filter.valueText1.text.toString(), filter.endDateText.text.toString())
        tap(fragment.binding.filterLayout)
        tap(filter.dateDropdown)
        assertEquals(listOf("From\nJan 01, 1970", "To\nJan 01, 1970"), range())
        tap(filter.applyButton)
        assertEquals(listOf("first day"), StartFixtures.idleUntil { fragment.adapter.currentList.map { it.id }.takeIf { it.size == 1 } })
        tap(fragment.binding.filterLayout)
        assertEquals(listOf("From\nJan 01, 1970", "To\nJan 01, 1970"), range())
    }

    // On a phone at +09:00, From = To = one day lists exactly the swings taken on that day by the phone's clock (read as
    // the phone's time, their UTC times moved the day nine hours: its 08:00 swing left, the next day's 08:00 came in).
    @Test
    fun aOneDayRangeListsTheSwingsTakenThatDayAtThePhonesTime() = inSeoul {
        val fragment = openList("08:00" to "1970-01-01 08:00:00", "09:30" to "1970-01-01 09:30:00",
            "23:30" to "1970-01-01 23:30:00", "next day" to "1970-01-02 08:00:00")
        val filter = fragment.binding.filterView.binding
        tap(fragment.binding.filterLayout)
        tap(filter.dateDropdown)
        assertEquals(listOf("From\nJan 01, 1970", "To\nJan 01, 1970"), listOf(filter.valueText1.text.toString(), filter.endDateText.text.toString()))
        tap(filter.applyButton)
        assertEquals(listOf("23:30", "09:30", "08:00"), StartFixtures.idleUntil { fragment.adapter.currentList.map { it.id }.takeIf { it.size == 3 } })
    }

    // A swing taken at 09:30 on a phone at +09:00 is listed at 09:30 (its row read the UTC time, 00:30).
    @Test
    fun aSwingIsListedAtThePhonesTimeItWasTaken() = inSeoul {
        val list = openList("morning" to "2026-01-02 09:30:00").binding.quasaVex
        val details = StartFixtures.idleUntil { (list.findViewHolderForAdapterPosition(0) as QuasaVexAdapter.RowHolder?)?.details?.text?.takeIf { it.startsWith("2026") } }
        assertEquals("2026-01-02 09:30", details.toString().substringBefore(" / "))
    }
}
