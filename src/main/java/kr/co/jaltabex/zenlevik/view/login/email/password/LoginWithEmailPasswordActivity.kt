package kr.co.jaltabex.zenlevik.view.login.email.password

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.usersetting.DispatchListener
import app.listeners.DispatchingClickListener
import app.listeners.MultiActionClickListener2
import app.ui.clicks.ClickDispatcher
import app.callbacks3.CallbackDispatcher
import app.callbacks2.BackPressCallback
import app.databinding.InputNavigationBinding
import app.dialog.showNetworkErrorDialog
import app.dialog3.LoadingDialogFragment
import app.login.emailpassword.FirebaseAuthStatusCollector
import app.login.emailpassword.LoadingVisibilityCollector
import app.login.emailpassword.LoginButtonClickAction
import app.login.emailpassword.LoginPasswordTextFlow
import app.login.emailpassword.LoginTextValidationCoroutine
import app.login.emailpassword.ShowInputKeyboardCoroutine
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import pelralin.TaskRunnable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity

/**
 * Password step of the e-mail login: the login button (MultiActionClickListener2 action 5) logs in through
 * FirebaseAuthManager (executeEmailLogin); for a new address the step turns into sign-up, whose button
 * (DispatchingClickListener case 8) goes on to the nickname step. The forgotten-password link (ClickDispatcher 20)
 * opens find-password, whose result comes back through CallbackDispatcher kind 11, the nickname step's through
 * DispatchListener kind 12.
 */
class LoginWithEmailPasswordActivity : BaseActivity<InputNavigationBinding>() {

    companion object {
        /** Shows [resId] as the error line under the password input. */
        fun showErrorText(activity: LoginWithEmailPasswordActivity, resId: Int) {
            activity.binding.inputSecond.gfInputHint = activity.getString(resId)
        }

        fun showDialog(activity: LoginWithEmailPasswordActivity) {
            showNetworkErrorDialog(activity.supportFragmentManager)
        }
    }

    override val layoutId: Int get() = R.layout.activity_login_with_email_password

    val viewModel by viewModels<LoginWithEmailPasswordViewModel>()

    /** The loading dialog while a login runs (LoadingVisibilityCollector). */
    var helper: LoadingDialogFragment? = null

    var signUpData = SignUpData()

    private var observing: Job? = null

    private val findPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 11))

    private val signUpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchListener(this, 12))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data: SignUpData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("userSignUpData", SignUpData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("userSignUpData") as? SignUpData
        }
        data?.let { signUpData = it }
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 4))
        binding.navigationTop.setArrowIconClick { onBackPressedDispatcher.onBackPressed() }
        binding.valueText.setOnClickListener(MultiActionClickListener2(5, binding, this))
        // Sign-up with this address (an unknown one turns the step into sign-up), and the forgotten password.
        binding.signUpButton.setOnClickListener(DispatchingClickListener(8, this, binding))
        binding.textView.setOnClickListener(ClickDispatcher(this, 20))
        // The login button is enabled only for a valid password; Enter on the field presses it.
        val passwordFlow = binding.inputSecond.createTextFlow().onStart { LoginPasswordTextFlow(binding)(this) }
        repeatOnStarted { LoginTextValidationCoroutine(passwordFlow, binding, this@LoginWithEmailPasswordActivity)() }
        binding.inputSecond.setEnterKeyFunction(LoginButtonClickAction(binding, this))
        // The password is masked, as its confirmation on the sign-up form is.
        binding.inputSecond.post(TaskRunnable(binding.inputSecond, 8))
        lifecycleScope.launch { ShowInputKeyboardCoroutine(this@LoginWithEmailPasswordActivity)() }
        startObserving()
    }

    /** Collects the view model's streams; stopped while the sign-up or find-password step is open. */
    fun startObserving() {
        observing?.cancel()
        observing = lifecycleScope.launch {
            launch { LoadingVisibilityCollector(this@LoginWithEmailPasswordActivity)(this) }
            launch { FirebaseAuthStatusCollector(this@LoginWithEmailPasswordActivity)(this) }
            launch { LoginSuccessCollectCoroutine(this@LoginWithEmailPasswordActivity)() }
            launch { UserDataEmptyCollectCoroutine(this@LoginWithEmailPasswordActivity)() }
            launch { BackPageCollectCoroutine(this@LoginWithEmailPasswordActivity)() }
        }
    }

    private fun stopObserving() {
        observing?.cancel()
        observing = null
    }

    fun clearErrorMessage() {
        binding.inputSecond.gfInputHint = ""
    }

    /** Offline: the network dialog, with the input left unmarked. */
    fun handleFirebaseAuthResult() {
        showDialog(this)
    }

    fun openFindPassword() {
        stopObserving()
        findPasswordLauncher.launch(
            Intent(this, LoginWithEmailFindPasswordActivity::class.java).putExtra("userEmail", signUpData.email)
        )
    }

    /** Sign-up with this address: the nickname step gets the e-mail, the password and how the user signs up. */
    fun proceedToNickname(password: String, provider: AuthProvider) {
        stopObserving()
        val data = signUpData.copy(password = password, provider = provider)
        signUpLauncher.launch(
            Intent(this, SignUpNicknameActivity::class.java)
                .putExtra("userSignUpData", data)
                .putExtra("signUpType", provider)
        )
    }

    fun finishWithLoginSuccess() {
        setResult(RESULT_OK)
        finish()
    }
}
