/*
 * Watches the password text and the confirmation text together, and after each change updates the
 * field styling, the helper text and whether valueTwo is enabled. The password is checked first.
 * The confirmation is judged only once the password passes, and valueTwo is enabled only when both
 * values validate and match exactly.
 */
package loginpassword

import app.ui.component.BackgroundHolder
import app.databinding.FormBaseBinding
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import validation.PasswordValidation

class SignUpValidationCoroutine(
    private val passwordFlow: Flow<String>,
    private val confirmFlow: Flow<String>,
    private val binding: FormBaseBinding,
    private val activity: LoginWithPhonePasswordActivity
) {
    suspend fun invokeSuspend() {
        // combine emits the latest pair whenever either flow emits, but only after both flows have
        // emitted at least once.
        combine(passwordFlow, confirmFlow) { password, confirm -> Pair(password, confirm) }.collect { (password, confirm) ->
            binding.valueTwo.isEnabled = false
            // valueTwo was just disabled, so every branch below except the final match leaves it
            // off.
            val primaryInput = binding.primaryInput
            if (!PasswordValidation.Companion.valueOf(password).isValid()) {
                activity.styleIssueText()
                primaryInput.setErrorState()
            } else {
                primaryInput.setBackgroundState(BackgroundHolder.DEFAULT)
                // An empty confirmation is not treated as an error: the helper text is hidden and
                // cleared.
                if (confirm.length == 0) {
                    val helperText = activity.binding.helperText
                    helperText.makeGone()
                    helperText.setTextColor(activity.getColor(2131099716))
                    helperText.text = ""
                } else {
                    val secondaryInput = binding.secondaryInput
                    if (!PasswordValidation.Companion.valueOf(confirm).isValid()) {
                        activity.styleIssueText()
                        secondaryInput.setErrorState()
                    } else if (password != confirm) {
                        activity.styleIssueText()
                        secondaryInput.setErrorState()
                    } else {
                        secondaryInput.setBackgroundState(BackgroundHolder.FOCUS)
                        binding.valueTwo.isEnabled = true
                        val helperText = activity.binding.helperText
                        helperText.makeVisible()
                        helperText.setTextColor(activity.getColor(2131100519))
                        helperText.setText(2132018473)
                    }
                }
            }
        }
    }
}
