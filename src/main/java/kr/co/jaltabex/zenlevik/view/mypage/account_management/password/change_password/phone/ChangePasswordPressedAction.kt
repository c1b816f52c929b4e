/*
 * A suspending function of a scope that runs changePassword with the new password given at
 * construction.
 */
package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone

import kotlinx.coroutines.CoroutineScope

/** The submit press: sets the new password (PhonePasswordChangeViewModel.changePassword). */
class ChangePasswordPressedAction(
    private val viewModel: PhonePasswordChangeViewModel,
    private val newPassword: String,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Success emits changed; failure emits a result status; loading always goes off.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changePassword(newPassword)
}
