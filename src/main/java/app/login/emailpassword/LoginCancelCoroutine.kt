/*
 * Aborts an email login by clearing the processing flag, signing out of Firebase and cancelling
 * validation, and sends a back-page event if any step throws.
 */
package app.login.emailpassword

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordViewModel

suspend fun LoginWithEmailPasswordViewModel.executeLoginCancel() {
    try {
        isProcessing = false
        validationUseCase.logoutFirebase()
        cancelValidation()
    } catch (e: Exception) {
        viewModelScope.launch {
            setBackPageEvent()
        }
    } finally {
        // Runs even when cleanup throws, so the next login attempt starts uncancelled.
        cancelled = false
    }
}
