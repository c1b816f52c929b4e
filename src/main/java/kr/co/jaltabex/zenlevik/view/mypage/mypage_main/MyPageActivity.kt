/*
 * Builds my page: on a fresh start the menu fragment goes into the body layout, then a set of
 * collect* extensions and a session-expiry collector are started against the activity's view
 * models. The subscription state is refreshed and the profile loaded on every creation.
 * loadUserData asks FirebaseAuthManager whether a user is signed in and, in the state view model's
 * scope, runs either the session check or the data load. Two result launchers are registered as
 * fields during construction: login results go to a CallbackDispatcher, and RESULT_OK from user
 * info setting reloads the profile.
 */
package kr.co.jaltabex.zenlevik.view.mypage.mypage_main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callbacks2.BackPressCallback
import app.callbacks3.CallbackDispatcher
import app.databinding.AbstractMainScreenBinding
import app.dialog.VideoDialogFragment
import app.ui.base.BaseActivity
import app.ui.click.ClickHandler
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import mypage.events.CheckUserSessionJob
import mypage.events.InitDataJob
import mypage.events.MyPageMainEventViewModel
import mypage.events.MyPageViewModel
import mypage.events.UserSessionExpireCollector
import mypage.events.collectEngineModeChanged
import mypage.events.collectGuestMode
import mypage.events.collectIsSubscribeUser
import mypage.events.collectShowMyPageMainUiEvent
import mypage.events.collectShowNotification
import mypage.events.collectToAccountSettingEvent
import mypage.events.collectToLoginEvent
import mypage.menu.MyPageMenuFragment

/**
 * My page: the profile (guest or signed-in user) in [AbstractMainScreenBinding.contentFrame], the
 * menu below it, the subscription banner for signed-in non-subscribers and the engine-mode notice.
 */
class MyPageActivity : BaseActivity<AbstractMainScreenBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_my_page

    /**
     * Each model is scoped to this activity and created lazily on first access, so the collectors
     * below share the same instances.
     */
    val myPageViewModel: MyPageMainEventViewModel by viewModels()
    val myPageStateViewModel: MyPageViewModel by viewModels()
    val engineVersionViewModel: EngineVersionViewModel by viewModels()
    val userSubscriptionViewModel: UserSubscriptionViewModel by viewModels()
    /** The account and user-setting models that a returning settings screen refreshes (ResultDispatcher kind 27). */
    val viewModelMain: kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel by viewModels()
    val viewModelUserSetting: kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainViewModel by viewModels()

    var myPageMainGuestFragment: Fragment? = null
    var myPageLoginUserFragment: Fragment? = null
    var engineModeDialog: VideoDialogFragment? = null
    var advancedEngineDialog: DialogFragment? = null
    var dialog: DialogFragment? = null

    /** Opened from swing recording to change the hand: back returns to the home tab. */
    val fromDrasaZaToChangeHand: Boolean
        get() = intent.getBooleanExtra("from_swing_record_to_change_hand", false)

    /** Login: a completed login is reported to the caller (8605) and my page closes. */
    val firstLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), CallbackDispatcher(this, 23))

    /** User info setting: a change reloads the profile texts. */
    val secondLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) loadUserData()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 8))
        // The arrow goes through the dispatcher, so it reaches the same BackPressCallback as the
        // system back gesture.
        binding.navigationTop.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        binding.banner.setOnClickListener(ClickHandler(this, 1))
        // After recreation the fragment manager restores the menu fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { add(binding.bodyLayout.id, MyPageMenuFragment()) }
        }
        collectGuestMode()
        collectShowNotification()
        collectIsSubscribeUser()
        collectShowMyPageMainUiEvent()
        collectToLoginEvent()
        collectToAccountSettingEvent()
        collectEngineModeChanged()
        // Launched in lifecycleScope rather than a started-only block, so it keeps collecting
        // while the activity is stopped and ends only when it is destroyed.
        lifecycleScope.launch { UserSessionExpireCollector(this@MyPageActivity).collect() }
        // These two run on every creation, rotation included, so subscription and profile are
        // fetched again each time.
        userSubscriptionViewModel.refreshSubscription()
        loadUserData()
    }

    /** Without a signed-in user the session has expired (to login); otherwise the profile is loaded. */
    fun loadUserData() {
        val viewModel = myPageStateViewModel
        // The job runs in the view model's scope, so it finishes even if the activity is recreated
        // meanwhile.
        viewModel.viewModelScope.launch {
            if (!FirebaseAuthManager.isCurrUserExists()) CheckUserSessionJob(viewModel).run()
            else InitDataJob(viewModel).run()
        }
    }

    /**
     * The member form forwards to the companion version, which also serves callers holding only
     * the activity.
     */
    fun navigateToLogin(isSignUp: Boolean) = navigateToLogin(this, isSignUp)

    companion object {
        // JvmStatic exposes it as a static method of MyPageActivity to Java callers.
        @JvmStatic
        fun navigateToLogin(activity: MyPageActivity, isSignUp: Boolean) {
            val intent = Intent(activity, LoginActivity::class.java)
            // page_control carries isSignUp; to_splash is set to false on every call from here.
            intent.putExtra("page_control", isSignUp)
            intent.putExtra("to_splash", false)
            // The launcher was registered at construction, so launching from any later call is
            // valid, and the login result comes back through CallbackDispatcher(this, 23).
            activity.firstLauncher.launch(intent)
        }
    }
}
