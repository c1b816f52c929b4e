/*
 * Turns each status from the view model into a UI action on the terms screen: closing it with a
 * result, showing one of several error dialogs, or opening the welcome step. The activity passes
 * itself in and collects the view model's notiStatus with this collector, so dialogs go through
 * the activity's fragment manager and the launch uses its signUpLauncher. A branch is picked by
 * the status ordinal, so reordering the status enum changes which branch runs. Ordinals other than
 * 1 to 6 and 9 do nothing.
 */
package kr.co.jaltabex.zenlevik.view.signup.terms

import android.content.Intent
import android.os.Build
import app.dialog.DialogButton
import app.dialog.DialogFactory.showCancelableDialog
import app.dialog.showNetworkErrorDialog
import app.dialog.DialogFactory.showTwoButtonDialog
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeActivity
import app.dispatch2.ActivityTransitionHelper
import app.dispatch2.ActivityTransitions
import signup.terms.async.OpenCustomerServiceLambda

class SignUpEventCollector(
    private val activity: SignUpTermActivity
) : FlowCollector<SignUpTermViewModel.NotiState.Status> {

    override suspend fun emit(value: SignUpTermViewModel.NotiState.Status) {
        // Status values are matched by their declaration order
        when (value.status.ordinal) {
            // Sets the result that the nickname step reads (1460: its nickname is cleared for
            // another), then closes with the reverse animation.
            9 -> activity.setResult(1460).also {
                activity.finish()
                // finish runs before the transition call, because on older versions
                // overridePendingTransition only affects a finish or start made just before it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.finishTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(
                        R.anim.anim_activity_reverse_in_from_center,
                        R.anim.anim_activity_reverse_out_to_right
                    )
                }
            }

            1 -> {
                // Shows the shared network error dialog, with no action of its own.
                showNetworkErrorDialog(
                    fragmentManager = activity.supportFragmentManager
                )
            }

            2 -> {
                // The nickname-taken dialog's confirm button finishes the activity. No result is
                // set, unlike the status-9 branch.
                showCancelableDialog(
                    titleRes = R.string.err_common,
                    messageRes = R.string.exist_nickname,
                    confirmComponent = DialogButton(
                        R.string.confirm,
                        onClick = activity::finish
                    ),
                    fragmentManager = activity.supportFragmentManager,
                    tag = "showNicknameAlreadyExistDialog",
                )
            }

            3 -> {
                // The confirm button opens customer service. The cancel button's handler is empty.
                showTwoButtonDialog(
                    titleRes = R.string.err_common,
                    messageRes = R.string.err_google_sign_up,
                    confirmComponent = DialogButton(
                        R.string.inquiry,
                        onClick = {
                            OpenCustomerServiceLambda(activity).invoke()
                        }
                    ),
                    cancelComponent = DialogButton(
                        R.string.cancel,
                        onClick = {}
                    ),
                    fragmentManager = activity.supportFragmentManager,
                    tag = "showSignUpFailDialog"
                )
            }

            4 -> {
                // The welcome screen gets the provider from the form stored in onCreate, under the
                // "signUpType" key.
                val intent = Intent(activity, SignUpWelcomeActivity::class.java).apply {
                    putExtra("signUpType", activity.viewModel.signUpForm.provider)
                }
                // It is launched through signUpLauncher, so the welcome step's result reaches the
                // dispatcher registered in the activity, not this collector.
                activity.signUpLauncher.launch(intent)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitionHelper.applyNoTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(
                        R.anim.anim_activity_in_from_right,
                        R.anim.anim_activity_out_to_left
                    )
                }

            }

            5 -> {
                // The two token dialogs pass only a title and message, with no button handler of
                // their own.
                showCancelableDialog(
                    titleRes = R.string.err_common,
                    messageRes = R.string.err_network_or_token,
                    fragmentManager = activity.supportFragmentManager,
                    tag = "showAuthInvalidUserDialog"
                )
            }

            6 -> {
                showCancelableDialog(
                    titleRes = R.string.err_common,
                    messageRes = R.string.err_token_invalid,
                    fragmentManager = activity.supportFragmentManager,
                    tag = "showAuthInvalidCredentialDialog"
                )
            }

            else -> {}
        }
    }
}
