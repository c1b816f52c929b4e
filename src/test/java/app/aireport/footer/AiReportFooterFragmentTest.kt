/*
 * Opens the AI report of an analysed swing and taps the footer's favourite button. It then checks
 * three things in turn: the button turns selected, the backend rule's server stores "favorited"
 * for the swing, and the swing list shows it after going back. Each check polls with idleUntil,
 * which retries its lambda until it yields a non-null value.
 */
package app.aireport.footer

import kr.co.jaltabex.zenlevik.tap
import app.firebase.UserInfoState
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiReportFooterFragmentTest {
    @get:Rule val backend = BackendRule()

    /** The footer's star makes the swing a favourite: the star shows it and the server holds it. */
    @Test
    fun theStarMakesTheSwingAFavourite() {
        val swingId = ReportFixtures.analysedSwing()
        // the next start uploads the swing
        val main = StartFixtures.startMain(signIn = false)
        val report = ReportFixtures.openReport(swingId, main)
        // Waits up to 30 for the footer to be added and to have a view, since its binding is read
        // next; if the wait yields null, the cast throws.
        val footer = idleUntil(30) {
            report.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")?.takeIf { it.view != null }
        } as AiReportFooterFragment
        ReportFixtures.closeCoachMarks(report)

        tap(footer.binding.aiReportFooterFavoriteButton)
        // The takeIf turns false into null, so polling goes on until the button is selected.
        assertEquals(true, idleUntil { footer.binding.aiReportFooterFavoriteButton.isSelected.takeIf { it } })
        val uid = UserInfoState.uid
        // runCatching turns a record or field not yet written into null, which keeps the poll
        // going instead of throwing.
        assertEquals(true, idleUntil { runCatching { backend.server().store().analysis(uid, swingId).get("favorited")?.asBoolean }.getOrNull() })

        // back on the swing list, the swing stands under its favourites, which count it
        report.onBackPressedDispatcher.onBackPressed()
        CoachFixtures.returnResult(main, report)
        assertTrue(report.isFinishing)
        val list = main.quasaVexFragment
        // Polls until the count reaches exactly 1; any other value reads as null.
        assertEquals(1, idleUntil { list.quasaVexViewModel.favoriteCount.value.takeIf { it == 1 } })
        assertTrue(CoachFixtures.texts(list.binding.tabs).toString(), CoachFixtures.texts(list.binding.tabs).any { it.endsWith("(1)") })
        // Tab index 1 lists the favourites.
        list.binding.tabs.triggerTab(1)
        // If the wait fails, the elvis falls back to the real ids so the assertion shows them.
        assertEquals(listOf(swingId), idleUntil { list.adapter.currentList.map { it.id }.takeIf { it == listOf(swingId) } } ?: list.adapter.currentList.map { it.id })
    }
}
