/*
 * Re-authenticates the user with the given credential and records the outcome in the sign-out view
 * model. On success it sets the password state to CORRECT and launches SetShowSignOutViewCoroutine
 * in the view model scope. On failure it sets the state to WRONG and passes the status to
 * handleSignOutResult, unless the failure is only a wrong password. Loading is turned off after
 * either branch.
 */
package app.signout

import androidx.lifecycle.viewModelScope
import passwordcheck.PasswordValidationStatus
import com.google.firebase.auth.AuthCredential
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutViewModel
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.SetShowSignOutViewCoroutine

internal class CheckCurrentPasswordAction(
    private val credential: AuthCredential,
    private val model: PasswordSignOutViewModel,
    private val continuation: Any? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the action be passed where a suspend block over a CoroutineScope is expected, such as
     * launch. The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val status = FirebaseAuthManager.reAuthenticationWithCredential(credential)
        if (status == FirebaseAuthResultStatus.SUCCESS) {
            model.mutableSignOutState.value = PasswordValidationStatus.CORRECT
            model.viewModelScope.launch(
                block = SetShowSignOutViewCoroutine(model)
            )
        } else {
            model.mutableSignOutState.value = PasswordValidationStatus.WRONG
            // A wrong password is only shown on the input; other failures are reported as results
            if (status != FirebaseAuthResultStatus.ERROR_WRONG_PASSWORD) {
                model.handleSignOutResult(status)
            }
        }
        // Runs after both branches, but it is skipped if reAuthenticationWithCredential throws.
        model.setLoading(false)
    }
}
