/*
 * Runs a phone-and-password sign-in through the view model's user repository and passes the
 * outcome back to the view model. Login is flagged enabled while the call runs. The finally block
 * always resets that flag and the back-pressed flag. A back press seen after the sign-in call, or
 * after the token refresh, throws the result away by clearing resultReady and signing out.
 */
package loginpassword

import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordViewModel
import java.util.concurrent.CancellationException

class CheckPhoneNumberCoroutine(
    private val viewModel: LoginWithPhonePasswordViewModel,
    private val phone: String,
    private val password: String
) {
    suspend fun invokeSuspend() {
        try {
            viewModel.setLoginEnabled(true)
            val loginWithPhone: FirebaseAuthResultStatus = viewModel.userRepository.loginWithPhone(phone, password)
            // This is checked again after each suspending step, because the user may leave the
            // screen while that step runs.
            if (viewModel.backPressed) {
                viewModel.resultReady = false
                CommonUtils.logoutFirebase()
                return
            } else {
                if (loginWithPhone.isSuccess) {
                    FirebaseAuthManager.initCurrentUserToken()
                    if (viewModel.backPressed) {
                        viewModel.resultReady = false
                        CommonUtils.logoutFirebase()
                        return
                    } else {
                        viewModel.checkUserValidationResult()
                        viewModel.logLoginNumber(phone)
                    }
                } else {
                    // On failure, resultReady is cleared only if the user is still on the screen,
                    // but the status is reported either way.
                    if (!viewModel.backPressed) {
                        viewModel.resultReady = false
                    }
                    viewModel.updateLoginStatus(loginWithPhone)
                }
            }
        } catch (e: CancellationException) {
            viewModel.updateLoginStatus(FirebaseAuthResultStatus.CANCEL)
        } catch (e: Exception) {
            viewModel.exceptionLogger.logNonFatal(e, mapOf(Pair("where", "checkPhoneNumber")))
            viewModel.updateLoginStatus(FirebaseAuthResultStatus.ERROR_UNKNOWN)
        } finally {
            viewModel.setLoginEnabled(false)
            viewModel.backPressed = false
        }
    }
}
