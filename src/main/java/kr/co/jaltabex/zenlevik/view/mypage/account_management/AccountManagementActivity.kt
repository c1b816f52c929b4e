/*
 * Shows the account-deletion screen and sends the user down one of two deletion paths, chosen by
 * login type. onCreate sets the exit transition, back handling and navigation bar, fills the view
 * model's login type and e-mail, and refreshes subscription data. It then starts five collectors
 * under repeatOnStarted, each given this activity. Google, Apple or unknown logins confirm through
 * a dialog that calls signOut directly. Other logins open PasswordSignOutActivity through
 * signOutLauncher. Backing out while a logout is in progress restores user data before the screen
 * closes.
 */
package kr.co.jaltabex.zenlevik.view.mypage.account_management

import app.ui.base.BaseActivity as BaseBindingActivity
import account.ChangePasswordVisibilityCollector
import account.FirebaseAuthStatusCollector
import account.LoadingVisibilityCollector
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.firebase.auth.FirebaseUser
import app.databinding.SnackBarLayoutBinding as ActivityAccountManagementBinding
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.text.repeatOnStarted
import app.dialog3.LoadingDialog
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity
import login.LoginType
import app.dispatch2.ActivityTransitionHelper
import app.listener.ClickRouter
import app.callbacks3.CallbackDispatcher

/**
 * [AccountManagementActivity]는 회원탈퇴 화면 액티비티입니다.
 */
class AccountManagementActivity : BaseBindingActivity<ActivityAccountManagementBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_account_management

    val accountViewModel: AccountManagementViewModel by viewModels()
    val userSubscriptionViewModel: UserSubscriptionViewModel by viewModels()
    /** The loading dialog while a sign-out runs (LoadingVisibilityCollector). */
    var dialogHelper: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34 and above use the helper. Older versions fall back to
            // overridePendingTransition with a slide-out-left exit.
            ActivityTransitionHelper.overrideExitTransition(this)
        } else {
            overridePendingTransition(R.anim.none, R.anim.anim_slide_out_left)
        }
        // Registering with this activity as owner ties the callback to its lifecycle, so it is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)

        // Load login type and e-mail of the current user
        with(accountViewModel) {
            mutableLoginType.value = tokenStore.getLoginProvider()
            val user: FirebaseUser? = FirebaseAuthManager.getCurrentUser()
            // A missing user or a missing e-mail leaves an empty string rather than null.
            userEmail = user?.email ?: ""
        }

        // Navigation setting
        with(binding.navigation) {
            setArrowIconClick {
                finish()
            }
            setCenterText(getString(R.string.account_management_navigation_title))
        }

        // set dialog button click listener
        binding.subtitleText.setOnClickListener { showSignOutDialog() }
        binding.root.findViewById<android.view.View>(R.id.wrap_select_button).setOnClickListener(ClickRouter(this, 23))
        binding.labelText.setOnClickListener {
            if (binding.warningText.isVisible) { // 경고 메시지가 표시되어 있는 경우
                // While the warning shows, a non-null dialogHelper selects the deletion-failure
                // text. Otherwise the subscription-failure text is used.
                val messageRes = if (dialogHelper != null) R.string.content_deletion_failure
                                else R.string.subscription_info_display_failure
                showMessageDialog(messageRes, "showWarningContentDialog")
            }
        }

        userSubscriptionViewModel.refreshSubscription() // 구독 정보 갱신

        // collect data
        repeatOnStarted { ChangePasswordVisibilityCollector(this@AccountManagementActivity).collect() }
        repeatOnStarted { CollectAccountManagementEventJob(this@AccountManagementActivity) }
        repeatOnStarted { CollectSignOutEventJob(this@AccountManagementActivity) }
        repeatOnStarted { LoadingVisibilityCollector(this@AccountManagementActivity).collect() }
        repeatOnStarted { FirebaseAuthStatusCollector(this@AccountManagementActivity).collect() }
    }

    /**
     * Although it appears after onCreate in the source, this property is initialized during
     * construction, so it exists before onCreate adds it.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            with(accountViewModel) {
                if (logoutInProgress)  // 로그아웃 버튼을 누른 경우
                    // restoreUserData runs in a new IO scope that is not tied to this activity, so
                    // closing the screen does not cancel it.
                    CoroutineScope(Dispatchers.IO).launch { restoreUserData() }
                closeWithDataChanged()
            }
        }
    }

    /**
     * The launcher is registered at construction, as the Activity Result API requires before the
     * activity is started; a deleted account (8604) closes this screen with RESULT_OK.
     */
    val signOutLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), CallbackDispatcher(this, 17))

    fun showMessageDialog(messageRes: Int, tag: String) {
        // Used by the warning label for either failure message. The tag identifies the dialog
        // fragment in the fragment manager.
        DialogFactory.showCancelableDialog(
            titleRes = R.string.warning_message_title_sign_out,
            messageRes = messageRes,
            fragmentManager = supportFragmentManager,
            tag = tag
        )
    }

    fun showSignOutDialog() {
        val loginType = accountViewModel.loginType.value

        // A null login type takes the dialog path, the same as Google and Apple.
        if (loginType == null || loginType == LoginType.GOOGLE || loginType == LoginType.APPLE) {
            DialogFactory.showIconTwoButtonDialog(
                titleRes = R.string.googlelogin_sign_out_title,
                messageRes = R.string.googlelogin_sign_out_body,
                confirmComponent = DialogButton(R.string.googlelogin_dialog_positive_btn) { accountViewModel.signOut() },
                fragmentManager = supportFragmentManager,
                tag = "showSignOutDialog"
            )
        } else {
            // Only PHONE sets the flag. Any other type that reaches this branch opens the password
            // screen with false.
            val isPhoneNumberUser = accountViewModel.loginType.value == LoginType.PHONE // 번호 인증으로 가입한 회원인지 아닌지
                val intent = Intent(this@AccountManagementActivity, PasswordSignOutActivity::class.java)
                intent.putExtra("isPhoneNumberUser", isPhoneNumberUser)
                // The outcome arrives through signOutLauncher's callback, not here.
                signOutLauncher.launch(intent)
        }
    }
}
