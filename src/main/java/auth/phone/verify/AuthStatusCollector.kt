/*
 * Turns each FirebaseAuthResultStatus into UI work on CheckPhoneNumberActivity. SUCCESS hides the
 * keyboard, stops the resend timer and opens nickname sign-up with the verified number. Offline
 * and error statuses show dialogs, and FAIL is handed to the activity. Statuses that are not
 * listed are ignored. The top-level authStatusCollector pushes a status into the view model's
 * showKeyboardMutable.
 */
package auth.phone.verify

import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberViewModel
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import app.listeners.ScreenActionRunner
import app.dialog.DialogButton
import app.dialog.DialogFactory.showCancelableDialog
import app.dialog.showNetworkErrorDialog
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import signup.AuthProvider

/**
 * [FirebaseAuthResultStatus]별 UI 처리 Collector
 */
class AuthStatusCollector(
    private val activity: CheckPhoneNumberActivity
) : FlowCollector<FirebaseAuthResultStatus> {

    override suspend fun emit(value: FirebaseAuthResultStatus) {
        when (value) {
            FirebaseAuthResultStatus.SUCCESS -> {
                val imm = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager

                // currentFocus is null when no view holds focus, and then the keyboard call is
                // skipped.
                activity.currentFocus?.let {
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }

                // Stops the resend countdown before leaving the screen; the ?. call skips this
                // when no timer job exists, and clearing the field leaves no stale job behind.
                activity.viewModel.resendTimerJob?.cancel()
                activity.viewModel.resendTimerJob = null

                // The sign-up data is copied with the view model's hyphenated phone number and the
                // NUMBER provider. If signUpDataFlow holds null, the extra put on the intent is
                // null.
                val intent = Intent(activity, SignUpNicknameActivity::class.java).apply {
                    putExtra(
                        "userSignUpData",
                        activity.signUpDataFlow.value?.copy(
                            number = activity.viewModel.phoneNumber,
                            provider = AuthProvider.NUMBER
                        )
                    )
                }

                // Starts the nickname screen through the activity's result launcher rather than
                // startActivity.
                activity.signUpLauncher.launch(intent)
            }

            // Offline: the network error dialog's action runs ScreenActionRunner with code 15.
            FirebaseAuthResultStatus.IS_OFFLINE -> showNetworkErrorDialog(
                activity.supportFragmentManager,
                ScreenActionRunner(activity, 15)
            )

            // Too many requests: resend is disabled before the dialog appears. Confirming the
            // dialog runs ActivityCloseAction with code 1, which takes the back-press path instead
            // of finishing.
            FirebaseAuthResultStatus.ERROR_TOO_MANY_REQUEST -> {
                activity.binding.resendButton.isEnabled = false
                showCancelableDialog(
                    titleRes = R.string.dialog_error_title,
                    messageRes = R.string.dialog_message_resend_system_error,
                    confirmComponent = DialogButton(
                        onClick = ActivityCloseAction(activity, 1)
                    ),
                    fragmentManager = activity.supportFragmentManager,
                    tag = "showTooManySMSService"
                )
            }

            // Wrong code: confirming does nothing, so the user stays on the screen and can type
            // the code again.
            FirebaseAuthResultStatus.ERROR_INVALID_VERIFICATION_CODE -> showCancelableDialog(
                titleRes = R.string.dialog_error_title,
                messageRes = R.string.dialog_message_verify_number_wrong_error,
                confirmComponent = DialogButton(onClick = NoOpAction),
                fragmentManager = activity.supportFragmentManager,
                tag = "showVerifyCodeIsWrongDialog"
            )

            FirebaseAuthResultStatus.ERROR_UNKNOWN -> showCancelableDialog(
                titleRes = R.string.dialog_error_title,
                messageRes = R.string.dialog_message_etc_error,
                confirmComponent = DialogButton(onClick = NoOpAction),
                fragmentManager = activity.supportFragmentManager,
                tag = "showEtcErrorDialog"
            )

            // FAIL gets no dialog here; the activity's onAuthFailed decides the response.
            FirebaseAuthResultStatus.FAIL -> activity.onAuthFailed()

            else -> {}
        }
    }
}

/**
 * with(model) makes showKeyboardMutable resolve on the given view model; the function suspends for
 * as long as that emit does.
 */
suspend fun authStatusCollector(model: CheckPhoneNumberViewModel, status: FirebaseAuthResultStatus) = with(model) {
    showKeyboardMutable.emit(status)
}
