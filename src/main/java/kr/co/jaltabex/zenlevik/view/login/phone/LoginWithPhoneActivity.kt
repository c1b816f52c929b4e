package kr.co.jaltabex.zenlevik.view.login.phone

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.action.MultiActionRunnable
import app.databinding.PhoneInputBaseBinding
import app.listeners.ClickDispatcher
import app.ui.base.BaseActivity
import app.usersetting.BackPressHandler
import app.usersetting.ResultDispatcher
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import phonelogin.InputKeyboardCoroutine
import phonelogin.LoginButtonAction

/**
 * Login step that asks for the phone number (Korea): the button is enabled for a number of valid length,
 * ClickDispatcher action 8 opens the phone password step, whose result comes back through ResultDispatcher kind 9.
 */
class LoginWithPhoneActivity : BaseActivity<PhoneInputBaseBinding>() {

    override val layoutId: Int get() = R.layout.activity_login_with_phone

    val passwordActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(target = this, kind = 9))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 4))
        binding.navigationTop.setArrowIconClick { MultiActionRunnable(this, 16)() }
        binding.titleText.isEnabled = false
        binding.phoneInput.setValidNumber { binding.titleText.isEnabled = it }
        binding.phoneInput.setEnterKeyFunction(LoginButtonAction(binding, this))
        binding.titleText.setOnClickListener(ClickDispatcher(8, this, binding))
        lifecycleScope.launch { InputKeyboardCoroutine(this@LoginWithPhoneActivity).run() }
    }

    /** Back from the password step (result 8611): the number stays, and the keyboard comes back for it. */
    suspend fun completePhoneLogin() {
        InputKeyboardCoroutine(this).run()
    }
}
