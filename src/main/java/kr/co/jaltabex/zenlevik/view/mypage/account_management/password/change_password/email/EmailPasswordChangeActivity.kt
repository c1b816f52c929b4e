package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.action.DispatchingActionTwo
import app.databinding.InputNavigationBindingBase
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.dialog3.LoadingDialogFragment
import app.listeners.MultiClickListener
import app.ui.base.BaseActivity
import app.ui.callbacks2.InitButtonSuspendLambda
import app.usersetting.BackPressHandler
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager

/**
 * Change the password of an e-mail account: Firebase's password-reset mail is sent to the account's address; the
 * dialog after it closes the screen.
 */
class EmailPasswordChangeActivity : BaseActivity<InputNavigationBindingBase>() {

    companion object {
        /** Sends the reset mail to [email], then shows the outcome. */
        suspend fun sendChangePassEmail(activity: EmailPasswordChangeActivity, email: String) {
            val status = FirebaseAuthManager.sendChangePasswordEmail(email)
            activity.loadingDialog?.dismiss()
            activity.loadingDialog = null
            if (status == FirebaseAuthResultStatus.SUCCESS) {
                DialogFactory.showConfirmDialog(
                    messageRes = R.string.login_find_password_email_sent,
                    confirmComponent = DialogButton(R.string.confirm) { DispatchingActionTwo(activity, 24).invoke() },
                    fragmentManager = activity.supportFragmentManager,
                    tag = "sendChangePassEmail",
                )
            } else {
                DialogFactory.showConfirmDialog(
                    messageRes = R.string.change_password_fail,
                    fragmentManager = activity.supportFragmentManager,
                    tag = "sendChangePassEmailError",
                )
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_email_password_change

    /** The loading dialog while the mail is sent; back is ignored meanwhile. */
    var loadingDialog: LoadingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 6))
        binding.navigationBar.setArrowIconClick { onBackPressedDispatcher.onBackPressed() }
        // The account's address, as account management hands it in.
        binding.inputView.gfInputText = intent.getStringExtra("userEmail") ?: ""
        binding.titleView.setOnClickListener(MultiClickListener(8, this, binding))
    }

    suspend fun initButton(binding: InputNavigationBindingBase) = InitButtonSuspendLambda(this, binding).invokeSuspend()
}
