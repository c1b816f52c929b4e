/*
 * Handles back presses for many screens through one OnBackPressedCallback. The first constructor
 * stores an activity with a type code and is always enabled; the second wraps a lambda as type 7
 * with a caller-chosen enabled flag. handleOnBackPressed switches on type and casts target to the
 * one class that branch expects, so the type given at construction must match the activity. Most
 * branches finish the activity and then pick a close animation by API level, some after setting a
 * result code or before starting another screen; the login branches cancel work or emit events
 * instead of finishing, and the tab-setting screen saves remotely when subscribed.
 */
package app.callbacks2

import app.settings.reportmain.updateReportMainTabInRemote
import android.content.Intent
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.dialog3.LoadingDialogFragment
import app.dispatch2.ActivityTransitions
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.view.login.LoginViewModel
import app.firebase.UserInfoState
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity

/**
 * Shared back press handler; [type] selects the behaviour for [target].
 */
class BackPressCallback : OnBackPressedCallback {
    /**
     * Picks the branch in handleOnBackPressed; any value outside 0 to 10 goes to the gallery
     * branch.
     */
    val type: Int
    /**
     * Either the owning activity or, for type 7, the lambda; it is stored as Any and cast in each
     * branch.
     */
    val target: Any

    /**
     * super(true) creates the callback enabled, so it intercepts back presses from the moment it
     * is registered.
     */
    constructor(activity: AppCompatActivity, type: Int) : super(true) {
        this.type = type
        target = activity
    }

    // Wraps a plain lambda callback (type 7).
    constructor(
            enabled: Boolean,
            onBackPressCallback: (OnBackPressedCallback) -> Unit
    ) : super(enabled) {
        type = 7
        target = onBackPressCallback
    }

    override fun handleOnBackPressed() {
        when (type) {
            0 -> closeCoachSampleReport()
            1 -> closeLanmeZoDetail()
            2 -> closeReportMainTabSetting()
            3 -> cancelLogin()
            4 -> cancelEmailPasswordLogin()
            5 -> closeCheckPhoneNumber()
            6 -> closeDefaultWebView()
            7 -> invokeCallback()
            8 -> closeMyPage()
            9 -> closeSydeTroDetail()
            10 -> closeGalraTecPreProcessing()
            else -> closeJalviRaGallery()
        }
    }

    private fun closeCoachSampleReport() {
        (target as CoachSampleReportActivity).apply {
            finish()
            // finish() comes first because overridePendingTransition applies to the transition
            // started by the finish or startActivity just before it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.overrideCloseTransition(this)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(2130772046, 2130772049)
            }
        }
    }

    private fun closeLanmeZoDetail() {
        (target as LanmeZoDetailActivity).apply {
            finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.overrideCloseTransition(this)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(2130772046, 2130772049)
            }
        }
    }

    private fun closeReportMainTabSetting() {
        (target as ReportMainTabSettingActivity).apply {
            // Without a subscription the screen closes at once; with one, back saves the chosen
            // tab remotely and does not finish here.
            if (!subscriptionViewModel.hasSubscription()) {
                finish()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(this)
                } else {
                    @Suppress("DEPRECATION")
                    overridePendingTransition(2130772046, 2130772049)
                }
                return@apply
            }
            // The null check keeps a second back press from showing another loading dialog, though
            // the remote update is launched again on each press.
            if (loadingDialog == null) {
                val dialog = LoadingDialogFragment()
                dialog.show(supportFragmentManager, "ReportMainTabSettingLoading")
                loadingDialog = dialog
            }
            val viewModel = reportViewModel
            viewModel.viewModelScope.launch {
                viewModel.updateReportMainTabInRemote()
            }
        }
    }

    private fun cancelLogin() {
        (target as LoginActivity).apply {
            // A non-null preferenceStore makes back do nothing on this screen.
            if (preferenceStore != null) return@apply
            with(viewModel) {
                // While a login job runs, back cancels it, clears the reference, emits false on
                // loadingFlow and signs out of Firebase, then returns; only when no job exists
                // does back move on.
                job?.let {
                    it.cancel()
                    job = null
                    viewModelScope.launch { loadingFlow.emit(false) }
                    CommonUtils.logoutFirebase()
                    return@with
                }
                // With pageControl set, an empty uid is filled with a fixed value before
                // sendLoginSuccess(false), so that call never sees an empty uid; otherwise a
                // BackPressed event is emitted for the screen to handle.
                if (pageControl) {
                    if (UserInfoState.uid.isEmpty()) {
                        UserInfoState.uid = "guest_uid"
                    }
                    sendLoginSuccess(false)
                } else {
                    viewModelScope.launch {
                        backPressedFlow.emit(LoginViewModel.LoginEvent.BackPressed(Unit))
                    }
                }
            }
        }
    }

    private fun cancelEmailPasswordLogin() {
        (target as LoginWithEmailPasswordActivity).apply {
            with(viewModel) {
                // cancelled is set on every back press, before either branch.
                cancelled = true
                // While loading, back only turns loading off; otherwise it requests the back-page
                // event. In both cases a signed-in Firebase user is logged out afterwards.
                if (loadingMutable.value) {
                    viewModelScope.launch {
                        setLoading(false)
                    }
                } else {
                    viewModelScope.launch {
                        setBackPageEvent()
                    }
                }
                if (FirebaseAuthManager.isCurrUserExists()) {
                    CommonUtils.logoutFirebase()
                }
            }
        }
    }

    private fun closeCheckPhoneNumber() {
        (target as CheckPhoneNumberActivity).apply {
            // The activity's own intent is returned with result code 8611, so the caller receives
            // whatever extras it carries.
            setResult(8611, intent)
            finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.overrideCloseTransition(this)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(2130772046, 2130772049)
            }
        }
    }

    private fun closeDefaultWebView() {
        (target as DefaultWebViewActivity).apply {
            finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // This screen uses the back transition and its own animation pair rather than the
                // close transition the other screens use.
                ActivityTransitions.overrideBackTransition(this)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(2130772039, 2130771999)
            }
        }
    }

    /**
     * Hands this callback to the lambda, which can then change isEnabled or call remove() on it.
     */
    private fun invokeCallback() {
        @Suppress("UNCHECKED_CAST")
        (target as (OnBackPressedCallback) -> Unit).invoke(this)
    }

    private fun closeMyPage() {
        (target as MyPageActivity).apply {
            finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // My page closes with the slide variant of the transition and its own animation
                // pair.
                ActivityTransitions.overrideSlideCloseTransition(this)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(2130772047, 2130772048)
            }
            // When fromDrasaZaToChangeHand is set, MainActivity is started after finishing;
            // CLEAR_TOP with SINGLE_TOP brings an existing instance to the front through
            // onNewIntent instead of stacking a new one, and the intent carries gnb = tab_home.
            if (fromDrasaZaToChangeHand) {
                val homeIntent = Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("gnb", "tab_home")
                }
                startActivity(homeIntent)
            }
        }
    }

    private fun closeSydeTroDetail() {
        (target as SydeTroDetailActivity).apply {
            // Result 8632 is set only when the opening intent had IS_SHOW_SAVED_TOAST true;
            // otherwise the activity's default result is kept.
            if (intent.getBooleanExtra("IS_SHOW_SAVED_TOAST", false)) {
                setResult(8632)
            }
            finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.overrideCloseTransition(this)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(2130772046, 2130772049)
            }
        }
    }

    /**
     * Finishes with no result and no transition override, so the system default animation plays.
     */
    private fun closeGalraTecPreProcessing() {
        (target as GalraTecPreProcessingActivity).finish()
    }

    private fun closeJalviRaGallery() {
        with(target as JalviRaGalleryActivity) {
            val fragment = guideFragment
            // While a guide fragment exists, back goes to its closeGallery and the activity stays
            // open; only without one is 8628 set and the activity finished.
            if (fragment != null) {
                fragment.closeGallery()
            } else {
                setResult(8628)
                finish()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(this)
                } else {
                    @Suppress("DEPRECATION")
                    overridePendingTransition(2130772046, 2130772049)
                }
            }
        }
    }
}
