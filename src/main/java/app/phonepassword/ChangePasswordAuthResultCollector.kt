/*
 * Turns authentication results from the view model's dialogEvents flow into dialogs on the
 * password change screen. collect() hands each FirebaseAuthResultStatus to AuthResultEmitter,
 * which shows exactly one dialog per value, all attached to the activity's supportFragmentManager
 * under fixed tags. Login-required and too-many-requests get cancelable dialogs, being offline
 * gets the shared network error dialog, and every other status gets a fail confirmation.
 */
package app.phonepassword

import app.dialog.DialogButton
import app.dialog.DialogFactory.showCancelableDialog
import app.dialog.DialogFactory.showConfirmDialog
import app.dialog.showNetworkErrorDialog
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity

class ChangePasswordAuthResultCollector(
    private val activity: PhonePasswordChangeActivity
) {

    /**
     * Returns only when the flow completes or the calling coroutine is cancelled, so callers
     * usually launch it in its own coroutine.
     */
    suspend fun collect(){
        activity.viewModel.dialogEvents.flow
            .collect(AuthResultEmitter(activity))
    }

    class AuthResultEmitter(private val activity: PhonePasswordChangeActivity): FlowCollector<FirebaseAuthResultStatus>{
        override suspend fun emit(value: FirebaseAuthResultStatus) {
            when (value) {
                FirebaseAuthResultStatus.ERROR_LOGIN_REQUIRE -> {
                    // Each branch uses its own tag, so the different dialogs can be told apart in
                    // the fragment manager.
                    showCancelableDialog(
                        R.string.dialog_title,
                        R.string.change_password_require_auth_phone,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showChangePasswordRequireDialog"
                    )
                }
                // 시도 횟수 초과 에러
                FirebaseAuthResultStatus.ERROR_TOO_MANY_REQUEST -> {
                    showCancelableDialog(
                        R.string.dialog_title,
                        R.string.change_password_too_many_try,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showChangePasswordManyTryDialog"
                    )
                }
                // 네트워크 에러
                FirebaseAuthResultStatus.IS_OFFLINE -> {
                    showNetworkErrorDialog(activity.supportFragmentManager)
                }
                // 그 이외의 에러
                else -> {
                    // The else branch catches every status without its own branch above, and its
                    // single button runs EmptyAction, so the button adds no behaviour of its own.
                    showConfirmDialog(
                        R.string.change_password_fail,
                        DialogButton(EmptyAction),
                        activity.supportFragmentManager,
                        "showChangePasswordFailDialog"
                    )
                }
            }
        }
    }
}
