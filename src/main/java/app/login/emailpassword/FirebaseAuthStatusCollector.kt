/*
 * Collects the view model's auth-result flow for the email/password login screen and reacts to
 * each status. invoke suspends while collecting, and AuthResultEmitter handles each emitted status
 * on the collecting coroutine. Depending on the status, it hands off to the activity, shows a
 * dialog, or switches the screen from login to sign-up. Statuses without a branch are ignored.
 */
package app.login.emailpassword

import analytics.MixpanelEvent
import app.action.DispatchingActionOne
import app.action.DispatchingActionTwo
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import pelralin.TaskRunnable

class FirebaseAuthStatusCollector(
    @JvmField val activity: LoginWithEmailPasswordActivity
) : suspend (CoroutineScope) -> Unit {
   /**
    * The scope parameter is not used. Collection suspends here until the flow completes or the
    * caller's coroutine is cancelled.
    */
   override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.emailErrorFlow.flow.collect(AuthResultEmitter(activity))
    }

    class AuthResultEmitter(@JvmField val activity: LoginWithEmailPasswordActivity) : FlowCollector<FirebaseAuthResultStatus> {
        override suspend fun emit(value: FirebaseAuthResultStatus) {
            // Branches on the declaration order of FirebaseAuthResultStatus
            when(value.ordinal) {
                4 -> activity.handleFirebaseAuthResult()

                12 -> {
                    val supportFragmentManager = activity.supportFragmentManager
                    // Only one DialogButton is passed. Clicking it runs DispatchingActionOne with
                    // the activity and 12.
                    val button = DialogButton(2132018464) { DispatchingActionOne(activity, 12)() }
                    DialogFactory.showTwoButtonDialog(
                        2132018160,
                        2132017512,
                        button,
                        fragmentManager = supportFragmentManager,
                        tag = "showNotUserDialog"
                    )
                }

                9 -> {
                    val supportFragmentManager = activity.supportFragmentManager
                    DialogFactory.showCancelableDialog(
                        2132017511,
                        2132018481,
                        fragmentManager = supportFragmentManager,
                        tag = "showNotUserDialog"
                    )
                }

                // Two statuses share one cancelable dialog with the generic sign-up/login error
                // text.
                6, 14 -> {
                    val supportFragmentManager = activity.supportFragmentManager
                    DialogFactory.showCancelableDialog(
                        2132017511,
                        R.string.label_signup_login_error,
                        fragmentManager = supportFragmentManager,
                        tag = "showEtcErrorDialog"
                    )
                }

                // This branch turns the login form into the sign-up form. It sends an analytics
                // event, repurposes inputSecond as the first password field and wires the
                // validation flows. It then sets up the confirm field, changes the top bar and
                // swaps which views are visible.
                8 -> {
                        val clickEvent = MixpanelEvent("Register Start").apply {
                            addProperty("email", "login method")
                        }
                        clickEvent.send()
                        // The password field now sits on the confirm field, and Enter there opens the
                        // find-password screen instead of logging in (as on the phone login).
                        activity.binding.inputSecond.let {
                            it.post { it.setBottomPadding(R.dimen.padding_zero) }
                            it.setEnterKeyFunction { activity.openFindPassword() }
                        }

                        activity.binding.run {
                            // onStart runs each validator with the binding before the first text
                            // value is emitted, so both fields are checked once before any typing.
                            val inputSecondFlow = inputSecond.createTextFlow()
                            val passwordFirstValid = SignUpPasswordFlow(this)
                            val firstValidFlow = inputSecondFlow.onStart { passwordFirstValid(this) }

                            val inputFirstFlow = loginWithEmailPasswordConfirmInput.createTextFlow()
                            val passwordSecondValid = SignUpPasswordConfirmFlow(this)
                            val secondValidFlow = inputFirstFlow.onStart { passwordSecondValid(this) }
                            // The validation coroutine receives both validated flows plus the
                            // binding and activity, and it is launched through the activity's
                            // repeatOnStarted.
                            val validation = SignUpValidationCoroutine(firstValidFlow, secondValidFlow, this, activity)
                            activity.repeatOnStarted { validation() }
                        }
                        activity.binding.loginWithEmailPasswordConfirmInput.let {
                            // The hint line is reset before the field gets its hint, end icon and
                            // enter action.
                            it.setHintColorNormal()
                            it.gfInputTextHint = activity.getString(R.string.label_signup_input_password_confirm)
                            it.post(TaskRunnable(it, 8))
                            it.setupEndIcon()
                            // Pressing Enter in the confirm field runs SignUpButtonClickAction
                            // with the binding and activity.
                            it.setEnterKeyFunction(SignUpButtonClickAction(activity.binding, activity))
                        }
                        val signUpText = activity.getString(R.string.btn_register_account)
                        activity.binding.navigationTop.apply {
                            setCenterText(signUpText)
                            // From here on, the back arrow runs DispatchingActionTwo with the
                            // activity and 14 instead of its earlier handler.
                            setArrowIconClick { DispatchingActionTwo(activity, 14)() }
                        }
                        activity.binding.inputSecond.resetState()
                        // Focus goes to the confirm field's inner input only after inputSecond's
                        // state has been reset.
                        activity.binding.loginWithEmailPasswordConfirmInput.binding.inputField.requestFocus()
                        // The login group and login button are hidden, and the confirm field and
                        // sign-up button are shown. Nothing in this collector switches them back.
                        activity.binding.run {
                            group.makeGone()
                            loginWithEmailPasswordConfirmInput.makeVisible()
                            valueText.makeGone()
                            signUpButton.makeVisible()
                        }
                }
                else -> { }
            }
        }
    }

}
