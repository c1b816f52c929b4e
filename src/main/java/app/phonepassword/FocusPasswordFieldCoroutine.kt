/*
 * Waits briefly, then moves focus to the confirm password input and asks the soft keyboard to open
 * for it.
 */
package app.phonepassword

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.databinding.PasswordFormBinding
import kotlinx.coroutines.delay

class FocusPasswordFieldCoroutine(
    private val binding: PasswordFormBinding
) {
    suspend fun run(){
        // The 500 ms delay is cancellable, so if the calling scope ends first, focus never moves.
        delay(500)
        val confirmPasswordView = binding.confirmPasswordField.binding.inputField
        confirmPasswordView.requestFocus()
        val inputMethodManager = confirmPasswordView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request, not a forced one.
        inputMethodManager.showSoftInput(confirmPasswordView, InputMethodManager.SHOW_IMPLICIT)
    }
}
