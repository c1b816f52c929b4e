/*
 * Sends the password-reset mail for the typed address and reports the outcome in a dialog.
 * sendChangePassEmail runs the send in the activity's lifecycleScope, then dismisses the loading
 * dialog held in loadingDialog and stores the result dialog in dialog. The activity's own code
 * only wires the input, the button and back. The two shared fields are read and written from the
 * companion function.
 */
package kr.co.jaltabex.zenlevik.view.login.email.password.find_password

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.action.DispatchingActionOne
import app.callbacks3.CalendarBackPressedCallback
import app.databinding.InputFieldBinding
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.dialog3.LoadingDialogFragment
import app.dispatch2.DispatchRunnable
import app.listeners.ClickDispatcher
import app.listeners.ScreenActionRunner
import app.ui.base.BaseActivity
import findpassword.internal.InputValidationWatcher
import findpassword.internal.showInputKeyboardCoroutine
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager

/**
 * Find-password step of the e-mail login: sends Firebase's password-reset mail to the typed address
 * (ClickDispatcher action 7); once sent, its dialog closes the screen with result 8630 (DispatchingActionOne 13).
 */
class LoginWithEmailFindPasswordActivity : BaseActivity<InputFieldBinding>() {

    /**
     * The function takes the activity explicitly because it reads and writes that activity's
     * loadingDialog and dialog fields.
     */
    companion object {
        fun sendChangePassEmail(activity: LoginWithEmailFindPasswordActivity, email: String) {
            // The send runs in lifecycleScope, so if the activity is destroyed before it returns,
            // the coroutine is cancelled and no dialog is shown.
            activity.lifecycleScope.launch {
                val status = FirebaseAuthManager.sendChangePasswordEmail(email)
                // The loading dialog is closed whatever the status. The ?. makes this a no-op when
                // none is showing, and nulling the field keeps a later call from dismissing a
                // stale fragment.
                activity.loadingDialog?.dismiss()
                activity.loadingDialog = null
                // Only SUCCESS counts as sent; any other status gets the generic login error
                // dialog.
                activity.dialog = if (status == FirebaseAuthResultStatus.SUCCESS) {
                    DialogFactory.showConfirmDialog(
                        messageRes = R.string.login_find_password_email_sent,
                        confirmComponent = DialogButton(R.string.confirm) { DispatchingActionOne(activity, 13)() },
                        fragmentManager = activity.supportFragmentManager,
                        tag = "sendChangePassEmail",
                    )
                } else {
                    // The error dialog passes no confirm action and clears dialog on dismiss,
                    // leaving the screen as it was before the send.
                    DialogFactory.showConfirmDialog(
                        messageRes = R.string.label_signup_login_error,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "sendChangePassEmailError",
                        onDismissListener = { activity.dialog = null },
                    )
                }
            }
        }
    }

    override val layoutId: Int get() = R.layout.activity_login_with_email_find_password

    /**
     * Read and cleared by sendChangePassEmail once the send returns; null means there is nothing
     * to dismiss.
     */
    var loadingDialog: LoadingDialogFragment? = null

    /** The result dialog; back is ignored while it shows. */
    var dialog: AlertDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, CalendarBackPressedCallback(this, 3))
        binding.navigation.setArrowIconClick(ScreenActionRunner(this, 12))
        // This runs synchronously before the text watcher is attached on the next line, so
        // whatever it does to the input is not seen by InputValidationWatcher.
        DispatchRunnable(5, this, binding.input).run()
        binding.input.setTextWatcher(InputValidationWatcher(binding))
        binding.titleText.setOnClickListener(ClickDispatcher(7, this, binding))
        lifecycleScope.launch { showInputKeyboardCoroutine(this@LoginWithEmailFindPasswordActivity) }
    }

    /**
     * overridePendingTransition is called right after finish so the fade pair applies to this
     * close.
     */
    fun doFinish() {
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.fade_in_short, R.anim.fade_out_short)
    }
}
