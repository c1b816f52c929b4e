/*
 * Each rule is checked two ways. The validator is called directly on sample strings. The phone
 * change screen is built with Robolectric and its input fields are filled with setText, and the
 * outcome is read from its view model's state values rather than from the views.
 */
package kr.co.jaltabex.zenlevik.view.mypage.account_management.password

import android.view.inputmethod.EditorInfo
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import validation.PasswordValidationStatus
import password.PasswordValidator

// The password rules the account screens rest on: a phone password is exactly four digits and both new entries must
// match; a wrong current password does not unlock the phone password change.
@RunWith(RobolectricTestRunner::class)
class PasswordRulesTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aPhonePasswordIsFourDigits() {
        val validator = PasswordValidator()
        // The four inputs map to statuses in order: the empty string gives NONE, a letter among
        // four characters gives WRONG, three digits give SHORT, and four digits give CORRECT.
        assertEquals(listOf(PasswordValidationStatus.NONE, PasswordValidationStatus.WRONG, PasswordValidationStatus.SHORT,
            PasswordValidationStatus.CORRECT), listOf("", "12a4", "123", "1234").map(validator::validate))
        val activity = Robolectric.buildActivity(PhonePasswordChangeActivity::class.java).setup().get()
        activity.binding.newPasswordField.binding.inputField.setText("1234")
        activity.binding.confirmPasswordField.binding.inputField.setText("1235")
        // Two well-formed entries that differ by their last digit are enough for the match state
        // to read WRONG, and it is read right after the second setText, with no editor action or
        // idling in between.
        assertEquals(PasswordValidationStatus.WRONG, activity.viewModel.matchState.value)
    }

    @Test
    fun aWrongCurrentPasswordUnlocksNothing() {
        // The stored password is 001234, so the screen's four digits would be 1234; the 9999 typed
        // below cannot match it.
        TestUser.signIn(password = "001234")
        val change = Robolectric.buildActivity(PhonePasswordChangeActivity::class.java).setup().get()
        // The keyboard's done action is how the test submits the current password for checking.
        with(change.binding.currentPasswordField.binding.inputField) { setText("9999"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // The check does not finish within the call, so the looper is idled until the flow reads
        // WRONG before asserting.
        StartFixtures.idleUntil { change.viewModel.passwordFlow.value == PasswordValidationStatus.WRONG }
        assertEquals(PasswordValidationStatus.WRONG, change.viewModel.passwordFlow.value)
        // After the failed check, passwordValidationRequired is still true, so the current
        // password still has to be confirmed.
        assertTrue(change.viewModel.passwordValidationRequired.value)
    }
}
