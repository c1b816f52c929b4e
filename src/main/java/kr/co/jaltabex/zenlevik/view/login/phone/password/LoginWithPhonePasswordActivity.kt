package kr.co.jaltabex.zenlevik.view.login.phone.password

import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.FormBaseBinding
import app.dialog3.LoadingDialogFragment
import app.listeners.MultiActionClickListener
import app.runnables.ActionRunnable
import app.ui.base.BaseActivity
import app.ui.clicks.ClickDispatcher
import app.usersetting.ResultDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import loginpassword.AuthResultStatusCollector
import loginpassword.InputKeyboardShowCoroutine
import loginpassword.LoadingVisibilityCollector
import loginpassword.OnBackPressedCoroutine
import loginpassword.OnBackPressedCoroutine2

/**
 * Password step of the phone login: MultiActionClickListener 17 logs in with the number from the phone step. A
 * number with no account turns the step into sign-up (AuthResultStatusCollector): its button (valueTwo) runs
 * ClickDispatcher 23, the SMS check of the number with the chosen password. The nickname and phone-check results
 * come back through ResultDispatcher kind 11.
 */
class LoginWithPhonePasswordActivity : BaseActivity<FormBaseBinding>() {

    override val layoutId: Int get() = R.layout.activity_login_with_phone_password

    val viewModel by viewModels<LoginWithPhonePasswordViewModel>()

    /** The loading dialog while a login runs (LoadingVisibilityCollector). */
    var analyticsHelper: LoadingDialogFragment? = null

    private val signUpDataState = MutableStateFlow<SignUpData?>(null)
    val userSignUpData = signUpDataState.asStateFlow()

    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(target = this, kind = 11))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpDataState.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("userSignUpData", SignUpData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("userSignUpData") as? SignUpData
        }
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.backPressed = true
                viewModel.viewModelScope.launch { OnBackPressedCoroutine(viewModel).invokeSuspend() }
                OnBackPressedCoroutine2(viewModel)()
            }
        })
        binding.navigationTop.setArrowIconClick { onBackPressedDispatcher.onBackPressed() }
        binding.valueOne.setOnClickListener(MultiActionClickListener(this, 17))
        binding.valueTwo.setOnClickListener(ClickDispatcher(this, 23))
        // The 4-digit password is masked, as its confirmation on the sign-up form is.
        binding.secondaryInput.post(ActionRunnable(binding.secondaryInput, 7))

        lifecycleScope.launch { LoadingVisibilityCollector(this@LoginWithPhonePasswordActivity).collectIsLoadingVisible() }
        lifecycleScope.launch { AuthResultStatusCollector(this@LoginWithPhonePasswordActivity).collectAuthResultStatus() }
        lifecycleScope.launch { CollectToBackPageEventCollector(this@LoginWithPhonePasswordActivity).collect() }
        lifecycleScope.launch { CollectUserDataEmptyEventCollector(this@LoginWithPhonePasswordActivity).collect() }
        lifecycleScope.launch { viewModel.signUpEvents.collect { onEndButtonClicked(RESULT_OK) } }
        lifecycleScope.launch { InputKeyboardShowCoroutine(this@LoginWithPhonePasswordActivity).invokeSuspend() }
    }

    /** Ends the screen and hands [resultCode] to the caller. */
    fun onEndButtonClicked(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    fun showPasswordForgetActivity() {
        binding.valueTwo.performClick()
    }

    /** Colours the password rule line as an error. */
    fun styleIssueText() {
        binding.labelTwo.setTextColor(getColor(R.color.red))
    }
}
