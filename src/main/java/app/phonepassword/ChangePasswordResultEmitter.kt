/*
 * Forwards a Firebase auth result status to the view model's dialogChannel. Callers need a
 * coroutine because the function is suspend.
 */
package app.phonepassword

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeViewModel

suspend fun PhonePasswordChangeViewModel.emitChangePasswordResult(resultStatus: FirebaseAuthResultStatus) {
    dialogChannel.emit(resultStatus)
}
