/*
 * Launches the back-page event in viewModelScope so it can be called from non-suspending code; the
 * launched emit is cancelled if the view model is cleared.
 */
package loginpassword

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordViewModel
import kr.co.jaltabex.zenlevik.view.login.phone.password.SetBackPageEventEmitter

class OnBackPressedCoroutine2(private val viewModel: LoginWithPhonePasswordViewModel) {

    operator fun invoke() {
        viewModel.viewModelScope.launch {
            SetBackPageEventEmitter(viewModel).emit()
        }
    }
}
