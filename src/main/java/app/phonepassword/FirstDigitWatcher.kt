/*
 * Watches the new-password field and, on each text change, grades its length, stores the text in
 * passwordFields[0] and recomputes the match state. A length of 0 gives NONE and exactly 4 gives
 * CORRECT. Any other length, such as 3 or 5, gives SHORT.
 */
package app.phonepassword

import android.text.Editable
import android.text.TextWatcher
import app.passwordstatus.PasswordValidationStatus
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity

class FirstDigitWatcher(private val activity: PhonePasswordChangeActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        with(activity.viewModel) {
            newPasswordState.value =
                when (s.toString().length) {
                    0 -> PasswordValidationStatus.NONE
                    4 -> PasswordValidationStatus.CORRECT
                    else -> PasswordValidationStatus.SHORT
                }
            // The text is stored before checkPasswordMatch runs, so the comparison sees the new
            // value.
            passwordFields[0] = s.toString()
            matchState.value =
                checkPasswordMatch()
        }
    }
}
