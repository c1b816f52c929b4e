/*
 * Turns each FirebaseAuthResultStatus from the view model's errorEvents flow into a dialog on the
 * sign-out screen. Invalid user, login required and user not found each call the activity's
 * showDialog with their own title and tag. Offline shows the shared network error dialog. Every
 * other status shows a two-button dialog: confirm opens customer service through
 * OpenCustomerServiceAction and cancel does nothing. The collector only shows dialogs and sends
 * nothing back to the view model.
 */
package app.signout

import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.dialog.showNetworkErrorDialog
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity

internal class SignOutAuthCollector(private val activity: PasswordSignOutActivity) {
    suspend fun collect() {
        // Suspends until the flow completes, like the other collectors in this package.
        activity.viewModel.errorEvents.collect(SignOutAuthEmitter(activity))
    }

    private class SignOutAuthEmitter(
        private val activity: PasswordSignOutActivity
    ) : FlowCollector<FirebaseAuthResultStatus> {
        override suspend fun emit(value: FirebaseAuthResultStatus) {
            when (value) {
                FirebaseAuthResultStatus.ERROR_INVALID_USER -> {
                    // The three showDialog branches differ only in title and tag, so adding a
                    // status here needs just a new title resource and a tag.
                    activity.showDialog(
                        title = R.string.sign_out_invalid_user_title,
                        tag = "showSignOutInvalidUserDialog"
                    )
                }

                FirebaseAuthResultStatus.ERROR_LOGIN_REQUIRE -> {
                    activity.showDialog(
                        title = R.string.login_require_content,
                        tag = "showSignOutRequireDialog"
                    )
                }

                FirebaseAuthResultStatus.ERROR_USER_NOT_FOUND -> {
                    activity.showDialog(
                        title = R.string.sign_out_already_not_user_title,
                        tag = "showAlreadyNotUserDialog"
                    )
                }

                FirebaseAuthResultStatus.IS_OFFLINE -> {
                    // The same shared network error dialog that the password-change collector
                    // shows for IS_OFFLINE.
                    activity.supportFragmentManager.showNetworkErrorDialog()
                }

                else -> {
                    // Reached by any status without its own branch, SUCCESS included, so new error
                    // statuses default to the customer service prompt.
                    DialogFactory.showTwoButtonDialog(
                        titleRes = R.string.sign_out_etc_error_title,
                        messageRes = R.string.sign_out_etc_error_content,
                        confirmComponent = DialogButton(
                            text = R.string.common_move_customer_center,
                            onClick = OpenCustomerServiceAction(activity)
                        ),
                        cancelComponent = DialogButton(
                            text = R.string.common_dialog_cancel,
                            onClick = EmptyCallback
                        ),
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showSignOutEtcErrorDialog"
                    )
                }
            }
        }
    }
}
