package kr.co.jaltabex.zenlevik.view.signup.nickname

import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.action.MultiActionRunnable
import app.backpress.BackPressCallback
import app.backpress.NicknameStatus
import app.backpress.NicknameTextWatcher
import app.backpress.showInputKeyboardCoroutine
import app.callbacks3.CallbackDispatcher
import app.databinding.InputFormBaseBinding
import app.listener.ClickRouter
import app.listeners.MultiActionClickListener2
import app.ui.component.BackgroundHolder
import app.ui.base.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kotlin.jvm.internal.Ref

/**
 * Sign-up step that asks for a nickname: local checks while typing (NicknameTextWatcher), the server check
 * on the button (MultiActionClickListener2 action 2), then the terms step (ClickRouter action 5), whose
 * result comes back through CallbackDispatcher kind 6.
 */
class SignUpNicknameActivity : BaseActivity<InputFormBaseBinding>() {

    override val layoutId: Int get() = R.layout.activity_sign_up_nickname

    val viewModel by viewModels<SignUpNicknameViewModel>()

    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val signUpData: SignUpData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("userSignUpData", SignUpData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("userSignUpData") as? SignUpData
        }
        signUpData?.let { viewModel.signUpData = it }

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))
        binding.navigation.setArrowIconClick { MultiActionRunnable(this, 8)() }
        binding.input.setTextWatcher(NicknameTextWatcher(this, Ref.ObjectRef<Job?>(), lifecycleScope))
        applyNicknameStatus(NicknameStatus.EMPTY)

        lifecycleScope.launch { viewModel.nicknameStatus.collect { showNicknameStatus(it) } }
        lifecycleScope.launch { showInputKeyboardCoroutine(this@SignUpNicknameActivity) }
    }

    fun applyNicknameStatus(status: NicknameStatus) {
        viewModel.setNicknameNotiStatus(status)
    }

    /** The one button checks a nickname that passed the local checks, and goes on once the server took it. */
    private fun showNicknameStatus(status: NicknameStatus) {
        val button = binding.titleText
        button.isEnabled = status.canCheck || status.canProceed
        button.setOnClickListener(
            if (status.canProceed) ClickRouter(this, 5) else MultiActionClickListener2(2, button, this)
        )
        if (status == NicknameStatus.EMPTY || status == NicknameStatus.NORMAL) binding.input.setHintColorNormal()
        // A name with no fault has the field's normal outline (focused while typed in), a faulty one the error outline.
        if (status == NicknameStatus.EMPTY || status.canCheck || status.canProceed) binding.input.setBackgroundState(
            if (binding.input.binding.gfInputEditText.hasFocus()) BackgroundHolder.FOCUS else BackgroundHolder.DEFAULT)
        else binding.input.setErrorState()
        // A nickname the server reports taken says so under the field.
        binding.input.gfInputHint = if (status == NicknameStatus.DUPLICATED) getString(R.string.exist_nickname) else ""
    }
}
