/*
 * Tests the phone-number step two ways. The first builds the activity on its own and checks that a
 * seven-digit number leaves the next button disabled. The second reaches the step from the
 * launcher and types digits through the field's input connection, then traces where the hyphens
 * fall and what a backspace removes.
 */
package kr.co.jaltabex.zenlevik.view.login.phone

import android.view.inputmethod.EditorInfo
import backend.BackendRule
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.login.LauncherFlow
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The phone step that the login screen's phone button opens (Korean locales).
@RunWith(RobolectricTestRunner::class)
class LoginWithPhoneActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * JUnit makes a new test instance for each test, so each gets a fresh resumed activity; the
     * backspace test ignores it and opens its own.
     */
    private val activity = Robolectric.buildActivity(LoginWithPhoneActivity::class.java).setup().get()

    @Test
    fun aShortNumberKeepsTheButtonOff() {
        activity.binding.phoneInput.setGfInputText("0101234")
        assertFalse(activity.binding.titleText.isEnabled)
    }

    /** Backspace right after the second hyphen of a typed "010-1234-5" removes only the digit before the hyphen. */
    @Test
    @Config(qualifiers = "ko-w360dp-h800dp")
    fun backspaceAfterTheSecondHyphenKeepsTheLastDigit() {
        val flow = LauncherFlow()
        val login = flow.next(flow.splash, LoginActivity::class.java)
        tap(login.binding.loginPhoneNumberButtonLayout)
        val phone = flow.next(login, LoginWithPhoneActivity::class.java)
        val edit = phone.binding.phoneInput.binding.gfInputOptionPhoneNumberEditText
        tap(edit)
        // Characters are committed one at a time through the view's input connection, as a
        // keyboard sends them.
        val keyboard = edit.onCreateInputConnection(EditorInfo())!!
        "01012345".forEach { keyboard.commitText(it.toString(), 1) }
        assertEquals("010-1234-5", edit.text.toString())
        // In "010-1234-5" the hyphens are at indices 3 and 8, so index 9 is just after the second
        // hyphen.
        edit.setSelection(9)
        keyboard.deleteSurroundingText(1, 0)
        // The deleted character is the 4 before the hyphen; the remaining digits 0101235 are
        // regrouped as 010-1235.
        assertEquals("010-1235", edit.text.toString())
    }
}
