/*
 * Hosts the SMS-code check of a phone number. onCreate reads the SignUpData extra into a StateFlow
 * that other code reads through signUpDataFlow, wires back, the close arrow, the code button and
 * resend, and starts six collectors in lifecycleScope. showLoading, onAuthFailed and
 * showVerifyTimeExpiredDialog are the public hooks for the loading dialog, a bad code and the
 * expiry message. signUpLauncher is registered at construction, so it can be launched at any time
 * after onCreate.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number

import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.action.ActionClickListener2
import app.callbacks2.BackPressCallback
import app.callbacks3.CallbackDispatcher
import app.databinding.InputFormBaseBinding2
import app.dialog.DialogFactory
import app.dialog3.LoadingDialogFragment
import app.dispatch2.DispatchRunnable
import app.listeners.MultiClickListener
import app.ui.base.BaseActivity
import auth.phone.verify.ActivityCloseAction
import auth.phone.verify.collectFirebaseAuthStatusEvent
import auth.phone.verify.collectIsShowLoading
import auth.phone.verify.collectVerifyAuthNumberStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData

/**
 * Verifies the phone number with the SMS code (Firebase phone auth in CheckPhoneNumberViewModel): the code
 * button runs MultiClickListener 5, resend runs ActionClickListener2 17; a verified new number goes on to the
 * nickname step (signUpLauncher, result through CallbackDispatcher kind 12).
 */
class CheckPhoneNumberActivity : BaseActivity<InputFormBaseBinding2>() {

    override val layoutId: Int get() = R.layout.activity_check_phone_number

    /**
     * Created lazily on first access and kept across configuration changes, so a running
     * verification survives rotation.
     */
    val viewModel by viewModels<CheckPhoneNumberViewModel>()

    /**
     * Null until onCreate runs, and also null when the extra is missing or is not a SignUpData.
     */
    private val signUpDataState = MutableStateFlow<SignUpData?>(null)
    val signUpDataFlow = signUpDataState.asStateFlow()

    /**
     * Registered as a property initializer, before the activity is started, as the Activity Result
     * API requires.
     */
    val signUpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 12))

    private var loadingDialog: LoadingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed overload is used. Below it, the cast uses as?, so a value
        // of the wrong type yields null instead of throwing.
        signUpDataState.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("userSignUpData", SignUpData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("userSignUpData") as? SignUpData
        }

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 5))
        binding.navigationTop.setArrowIconClick(ActivityCloseAction(this, 1))
        binding.buttonText.setOnClickListener(MultiClickListener(5, binding, this))
        binding.subtitleText.setOnClickListener(ActionClickListener2(this, 17))

        // Each collector gets its own coroutine because collect suspends until its flow ends; in
        // one coroutine only the first would ever run. All six are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { collectFirebaseAuthStatusEvent() }
        lifecycleScope.launch { collectIsShowLoading() }
        lifecycleScope.launch { collectVerifyAuthNumberStatus() }
        lifecycleScope.launch { ShowKeyboardEventCollector(this@CheckPhoneNumberActivity).collect() }
        lifecycleScope.launch { RemainAuthTimeEventCollector(this@CheckPhoneNumberActivity).collect() }
        lifecycleScope.launch { VerifyTimeExpiredEventCollector(this@CheckPhoneNumberActivity).collect() }
        // The number field shows the number being checked, as the code request formatted it.
        binding.phoneInput.post(DispatchRunnable(6, binding.phoneInput, this))
    }

    /**
     * The current dialog is always dismissed first, so showLoading(true) twice leaves one dialog,
     * not two. showLoading(false) leaves the field null.
     */
    fun showLoading(show: Boolean) {
        loadingDialog?.dismiss()
        loadingDialog = if (show) LoadingDialogFragment().apply { show(supportFragmentManager, "checkPhoneNumberLoading") } else null
    }

    /** A wrong or rejected code: the code input shows the error state. */
    fun onAuthFailed() {
        binding.input.setErrorState()
    }

    /**
     * No confirm action or dismiss listener is passed, so this dialog only informs and changes no
     * state when closed.
     */
    fun showVerifyTimeExpiredDialog() {
        DialogFactory.showConfirmDialog(
            messageRes = R.string.err_retry,
            fragmentManager = supportFragmentManager,
            tag = "showVerifyTimeExpiredDialog",
        )
    }
}
