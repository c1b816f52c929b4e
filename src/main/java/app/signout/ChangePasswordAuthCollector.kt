/*
 * Turns each FirebaseAuthResultStatus from the view model's toastEvents flow into a dialog on the
 * password sign-out screen. collect() passes every value to a private FlowCollector, which picks
 * the dialog by status. Too many requests and login required each show a cancelable dialog under
 * the same network-check title, with their own message. Offline shows the shared network error
 * dialog. Every other status shows a one-button failure dialog whose button does nothing.
 */
package app.signout

import app.dialog.DialogFactory
import app.dialog.DialogButton
import app.dialog.showNetworkErrorDialog
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity

internal class ChangePasswordAuthCollector(private val activity: PasswordSignOutActivity) {
    suspend fun collect() {
        // Suspends until the flow completes, so any statements after this call in the same
        // coroutine wait that long.
        activity.viewModel.toastEvents.collect(ChangePasswordAuthEmitter(activity))
    }

    /**
     * A new instance is created on each collect call, and it uses the activity only to reach its
     * fragment manager.
     */
    private class ChangePasswordAuthEmitter(
        private val activity: PasswordSignOutActivity
    ) : FlowCollector<FirebaseAuthResultStatus> {
        override suspend fun emit(value: FirebaseAuthResultStatus) {
            when (value) {
                FirebaseAuthResultStatus.ERROR_TOO_MANY_REQUEST -> {
                    // Each dialog has its own tag, so the fragment manager can tell the dialogs
                    // apart.
                    DialogFactory.showCancelableDialog(
                        titleRes = R.string.common_check_network,
                        messageRes = R.string.change_password_many_try_content,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showChangePasswordManyTryDialog"
                    )
                }

                FirebaseAuthResultStatus.ERROR_LOGIN_REQUIRE -> {
                    DialogFactory.showCancelableDialog(
                        titleRes = R.string.common_check_network,
                        messageRes = R.string.login_require_content,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showChangePasswordRequireDialog"
                    )
                }

                FirebaseAuthResultStatus.IS_OFFLINE -> {
                    activity.supportFragmentManager.showNetworkErrorDialog()
                }

                else -> {
                    // Reached by any status without its own branch, including SUCCESS if it is
                    // ever sent on this flow.
                    DialogFactory.showConfirmDialog(
                        messageRes = R.string.change_password_fail_content,
                        confirmComponent = DialogButton(
                            onClick = NoOpAction
                        ),
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showChangePasswordFailDialog"
                    )
                }
            }
        }
    }
}
