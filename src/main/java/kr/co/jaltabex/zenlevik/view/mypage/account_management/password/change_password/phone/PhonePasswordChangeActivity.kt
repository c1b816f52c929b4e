/*
 * Hosts the phone password change form: its three password fields, submit button and back arrow
 * get handlers built with this activity, and a separate collector per view-model flow is started
 * in its own repeatOnStarted block. The view model holds the state, so the activity only reacts.
 * When passwordValidationRequired turns false, focus moves to the new password field. An emission
 * on changed sets RESULT_OK and closes the screen with a reverse slide.
 */
package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import app.action.DispatchingActionTwo
import app.callbacks3.CalendarBackPressedCallback
import app.databinding.PasswordFormBinding
import app.dialog3.LoadingDialogFragment
import app.dispatch2.ActivityTransitions
import app.listeners.ClickDispatcher
import app.phonepassword.ChangePasswordAuthResultCollector
import app.phonepassword.CheckPasswordStatusCollector
import app.phonepassword.ConfirmPasswordStatusCollector
import app.phonepassword.FirstDigitWatcher
import app.phonepassword.FocusPasswordFieldCoroutine
import app.phonepassword.LoadingVisibleCollector
import app.phonepassword.NewPasswordStatusCollector
import app.phonepassword.SecondDigitWatcher
import app.phonepassword.ValidPasswordCollector
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import drasaza.coroutines.ActivityEventLambda
import kr.co.jaltabex.zenlevik.R

/**
 * Change the phone account's password: the current password first (checked by signing in again), then the new
 * four-digit password twice; submit sets it.
 */
class PhonePasswordChangeActivity : BaseActivity<PasswordFormBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_phone_password_change

    /**
     * Scoped to this activity by viewModels(), so the typed passwords and flows survive a
     * configuration change while the views are rebuilt.
     */
    val viewModel: PhonePasswordChangeViewModel by viewModels()

    /** The loading dialog while the password is checked or set. */
    var dialog: LoadingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, CalendarBackPressedCallback(this, 6))
        binding.navigationBar.setArrowIconClick { DispatchingActionTwo(this, 26).invoke() }

        binding.currentPasswordField.onPasswordChanged = ActivityEventLambda(this, 9)
        binding.newPasswordField.binding.inputField.addTextChangedListener(FirstDigitWatcher(this))
        binding.confirmPasswordField.binding.inputField.addTextChangedListener(SecondDigitWatcher(this))
        binding.submitButton.setOnClickListener(ClickDispatcher(13, this, binding))
        // Submit is disabled on every creation, rotation included; only a later
        // setSubmitEnabled(true) turns it back on.
        setSubmitEnabled(false)

        repeatOnStarted { CheckPasswordStatusCollector(this@PhonePasswordChangeActivity).collect() }
        repeatOnStarted { NewPasswordStatusCollector(this@PhonePasswordChangeActivity).collect() }
        repeatOnStarted { ConfirmPasswordStatusCollector(this@PhonePasswordChangeActivity).collect() }
        repeatOnStarted { ValidPasswordCollector(this@PhonePasswordChangeActivity).collect() }
        repeatOnStarted { LoadingVisibleCollector(this@PhonePasswordChangeActivity).collect() }
        repeatOnStarted { ChangePasswordAuthResultCollector(this@PhonePasswordChangeActivity).collect() }
        // Once the current password is confirmed, the new password field takes the focus.
        repeatOnStarted {
            // A StateFlow hands its current value to each new collection, so a false value moves
            // the focus again whenever collection restarts.
            viewModel.passwordValidationRequired.collect { required ->
                if (!required) FocusPasswordFieldCoroutine(binding).run()
            }
        }
        repeatOnStarted {
            // changed is a SharedFlow without replay: an emission while nothing collects is
            // dropped, and the screen stays open.
            viewModel.changed.collect {
                setResult(RESULT_OK)
                doFinish()
            }
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    fun doFinish() {
        finish()
        // UPSIDE_DOWN_CAKE is Android 14; older versions use the deprecated
        // overridePendingTransition, which has to follow finish() to affect the closing animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.overrideCloseTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.anim_activity_reverse_in_from_center, R.anim.anim_activity_reverse_out_to_right)
        }
    }
}
