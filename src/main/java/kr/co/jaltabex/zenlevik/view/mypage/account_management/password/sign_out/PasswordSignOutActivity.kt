package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.action.DispatchingActionOne
import app.databinding.PasswordChangeBaseBinding
import app.dialog.DialogFactory.showCancelableDialog
import app.dialog3.LoadingDialogFragment
import app.listener.ClickRouter
import app.listeners.ScreenActionRunner
import app.locale.LocaleHelper
import app.signout.ChangePasswordAuthCollector
import app.signout.CheckPasswordStatusCollector
import app.signout.ShowLoadingCollector
import app.signout.SignOutAuthCollector
import app.text.repeatOnStarted
import drasaza.coroutines.MultiCaseCallback
import kr.co.jaltabex.zenlevik.R

/**
 * Delete the account of an e-mail or phone user, after the current password is typed and confirmed. Closes with
 * 8604 (the account screen's deleted-account result) once the account is gone.
 */
class PasswordSignOutActivity : AppCompatActivity() {

    lateinit var viewBinding: PasswordChangeBaseBinding

    /** The loading dialog while the password is checked or the account deleted. */
    var binding: LoadingDialogFragment? = null

    val viewModel: PasswordSignOutViewModel by viewModels()

    /** View models come from the app's graph, as on the screens of the base activity. */
    override val defaultViewModelProviderFactory by lazy { app.di.GraphViewModelFactory(application, super.defaultViewModelProviderFactory) }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_password_sign_out)
        viewBinding.lifecycleOwner = this
        viewModel.usesPaddedPassword = intent.getBooleanExtra("isPhoneNumberUser", false)

        viewBinding.navigationTop.setArrowIconClick { ScreenActionRunner(this, 26).invoke() }
        viewBinding.passwordInput.onPasswordChanged = MultiCaseCallback(this, 11)
        viewBinding.submitButton.isEnabled = false
        viewBinding.submitButton.setOnClickListener(ClickRouter(this, 24))

        repeatOnStarted { CheckPasswordStatusCollector(this@PasswordSignOutActivity).collect() }
        repeatOnStarted { ChangePasswordAuthCollector(this@PasswordSignOutActivity).collect() }
        repeatOnStarted { SignOutAuthCollector(this@PasswordSignOutActivity).collect() }
        repeatOnStarted { ShowLoadingCollector(this@PasswordSignOutActivity).collect() }
        repeatOnStarted { viewModel.signOutViewVisible.collect { viewBinding.submitButton.isEnabled = it } }
        repeatOnStarted {
            viewModel.signedOut.collect {
                setResult(8604)
                finish()
            }
        }
    }

    /** The sign-out confirm: deletes the account. */
    fun signOut() {
        DispatchingActionOne(this, 25).invoke()
    }

    fun showDialog(@StringRes title: Int, tag: String) {
        showCancelableDialog(title, R.string.sign_out_etc_error_content, fragmentManager = supportFragmentManager, tag = tag)
    }
}
