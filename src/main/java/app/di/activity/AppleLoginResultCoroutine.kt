/*
 * Turns the result of an Apple sign-in into login view-model state. On success it refreshes the
 * current user's token and then starts user validation for the Apple provider. On failure it
 * clears any pending login-success flag and publishes the failed status. Exceptions are mapped to
 * result statuses, and a failed login-success notice is sent on every exit.
 */
package app.di.activity

import app.support2.CommonUtils
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import java.util.concurrent.CancellationException
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.login.LoginViewModel

internal class AppleLoginResultCoroutine(
    private val status: FirebaseAuthResultStatus,
    private val viewModel: LoginViewModel,
) {
    suspend fun run() {
        try {
            if (status.isSuccess) {
                // The token is refreshed before validation starts, so validation runs against the
                // user who just signed in.
                FirebaseAuthManager.initCurrentUserToken()
                viewModel.executeUserValidation(AuthProvider.APPLE)
            } else {
                // The failure is only sent here when a success was pending; the flag is then
                // cleared so the same failure is not reported twice.
                if (viewModel.pendingLoginSuccess) {
                    viewModel.notifyLoginSuccess(isSuccess = false)
                    viewModel.pendingLoginSuccess = false
                }
                viewModel.setLoginResultStatus(status)
            }
        } catch (ce: CancellationException) {
            viewModel.setLoginResultStatus(FirebaseAuthResultStatus.CANCEL)
        } catch (ie: FirebaseAuthInvalidUserException) {
            // This is caught before the general Exception branch, so an invalid user gets its own
            // status instead of ERROR_UNKNOWN.
            viewModel.setLoginResultStatus(FirebaseAuthResultStatus.ERROR_INVALID_USER)
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "exception in SendLoginResult Apple : $e")
            viewModel.errorReporter.logNonFatal(e, mapOf("where" to "sendAppleLoginResult"))
            viewModel.setLoginResultStatus(FirebaseAuthResultStatus.ERROR_UNKNOWN)
        } finally {
            // This runs on every exit, the success path included, after any status above has been
            // set.
            viewModel.notifyLoginSuccess(isSuccess = false)
        }
    }
}
