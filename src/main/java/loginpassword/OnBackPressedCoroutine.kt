/*
 * Handles a back press by discarding any pending login result and signing out. The back-pressed
 * flag is cleared only when cancelSync returns false.
 */
package loginpassword

import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordViewModel

class OnBackPressedCoroutine(private val viewModel: LoginWithPhonePasswordViewModel) {
    suspend fun invokeSuspend() {
        viewModel.resultReady = false
        CommonUtils.logoutFirebase()
        if (viewModel.cancelSync()) {
            return
        } else {
            viewModel.backPressed = false
        }
    }
}
