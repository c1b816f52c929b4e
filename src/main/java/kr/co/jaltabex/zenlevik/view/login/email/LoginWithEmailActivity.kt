package kr.co.jaltabex.zenlevik.view.login.email

import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.callbacks3.CalendarBackPressedCallback
import app.databinding.InputFormBinding
import app.listeners.DispatchingClickListener
import app.listeners.ScreenActionRunner
import app.ui.base.BaseActivity
import app.usersetting.ResultDispatcher
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import login.EnabledClickAction
import login.InputValidationWatcher
import login.showInputKeyboard

/**
 * Login step that asks for the e-mail: InputValidationWatcher enables the button for a valid address,
 * DispatchingClickListener action 7 opens the password step, whose result comes back through
 * ResultDispatcher kind 6.
 */
class LoginWithEmailActivity : BaseActivity<InputFormBinding>() {

    override val layoutId: Int get() = R.layout.activity_login_with_email

    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(target = this, kind = 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, CalendarBackPressedCallback(this, 2))
        binding.navigation.setArrowIconClick(ScreenActionRunner(this, 9))
        binding.titleText.isEnabled = false
        binding.titleText.setOnClickListener(DispatchingClickListener(7, this, binding))
        binding.input.setTextWatcher(InputValidationWatcher(binding, this))
        binding.input.setEnterKeyFunction(EnabledClickAction(binding, this))
        lifecycleScope.launch { showInputKeyboard(this@LoginWithEmailActivity) }
    }

    /** Back from the password step (result 8611): the e-mail stays, and the keyboard comes back for it. */
    suspend fun completeEmailLogin() {
        showInputKeyboard(this)
    }

    fun doFinish() {
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.slide_up_progress, R.anim.slide_down_progress)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_up_progress, R.anim.slide_down_progress)
        }
    }
}
