/*
 * Watches the confirm-password field, setting confirmPasswordState from the text's length and
 * keeping passwordFields[1] in step. It then recomputes matchState. An empty field gives NONE and
 * four characters give CORRECT. Every other length, for example 2 or 6, gives SHORT.
 */
package app.phonepassword

import android.text.Editable
import android.text.TextWatcher
import app.passwordstatus.PasswordValidationStatus
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity

class SecondDigitWatcher(private val activity: PhonePasswordChangeActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        with(activity.viewModel) {
            confirmPasswordState.value =
                when (s.toString().length) {
                    0 -> PasswordValidationStatus.NONE
                    4 -> PasswordValidationStatus.CORRECT
                    else -> PasswordValidationStatus.SHORT
                }
            // This slot is written before checkPasswordMatch runs, so the match check uses the
            // current confirm text.
            passwordFields[1] = s.toString()
            matchState.value =
                checkPasswordMatch()
        }
    }
}
