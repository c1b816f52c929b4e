/*
 * Launches in viewModelScope, calls the use case's sendVerificationEmail and emits its result as
 * ShowSendVerifyEmailResult on mutableSendResult.
 */
package kr.co.jaltabex.zenlevik.view.home.verify_email

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.home.verify_email.HomeEmailVerificationViewModel.VerifyEvent

fun HomeEmailVerificationViewModel.sendVerifyEmail() {
    viewModelScope.launch {
        mutableSendResult.emit(
            VerifyEvent.ShowSendVerifyEmailResult(
                sendEmailUseCase.sendVerificationEmail()
            )
        )
    }
}
