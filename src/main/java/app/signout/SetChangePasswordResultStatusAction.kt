/*
 * Sends its stored auth result status through the view model's toastChannel each time it is
 * invoked. It is private, so only this file can create it.
 */
package app.signout

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutViewModel

private class SetChangePasswordResultStatusAction(
    private val model: PasswordSignOutViewModel,
    private val status: FirebaseAuthResultStatus
) {
    suspend operator fun invoke() {
        model.toastChannel.emit(status)
    }
}
