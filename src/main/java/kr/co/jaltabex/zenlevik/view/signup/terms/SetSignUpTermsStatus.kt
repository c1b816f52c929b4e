/*
 * Sends the given status to the view model's notice channel from a coroutine in the view model's
 * scope, so callers need not suspend.
 */
package kr.co.jaltabex.zenlevik.view.signup.terms

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import terms.NotiStatusValue

fun SignUpTermViewModel.setSignUpTermsStatus(status: NotiStatusValue) {
    viewModelScope.launch {
        notiStatusChannel.send(SignUpTermViewModel.NotiState.Status(status))
    }
}
