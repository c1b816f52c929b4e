/*
 * Opens the main screen with its start pop-up still showing. It checks that tapping the Practice
 * tab fails with a "covered" message and leaves Home selected. It then closes the pop-up by its
 * title and checks that the same tap now switches tabs.
 */
package kr.co.jaltabex.zenlevik

import android.view.View
import app.home.popup.MainPopUpDialogFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The tests' finger: a touch goes to the window on top, so a control under an open dialog can't be tapped.
@RunWith(RobolectricTestRunner::class)
class FingerTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aTabUnderTheMainPopUpIsCoveredUntilThePopUpCloses() {
        // closeDialogs = false leaves the start dialogs open for the test, and idleUntil waits
        // until the pop-up's dialog is showing.
        val main = StartFixtures.startMain(closeDialogs = false)
        val popup = StartFixtures.idleUntil { (main.supportFragmentManager.findFragmentByTag("mainPopUp") as? MainPopUpDialogFragment)?.takeIf { it.dialog?.isShowing == true } }!!
        val practice = main.binding.bottomNavigation.findViewById<View>(R.id.tab_practice)
        // runCatching keeps the expected failure as a value so that its message can be checked.
        val failure = runCatching { tap(practice) }.exceptionOrNull()
        assertTrue("$failure", failure?.message.orEmpty().contains("tab_practice is covered"))
        assertEquals(R.id.tab_home, main.binding.bottomNavigation.selectedItemId)

        tap(popup.binding.titleText)
        tap(practice)
        assertEquals(R.id.tab_practice, main.binding.bottomNavigation.selectedItemId)
    }
}
