/*
 * Runs app start-up behind a splash screen. onCreate records any deep link, plays the icon
 * animation and reports a stored crash. It then starts either user-data loading, when returning
 * from login, or the update check. It also launches collectors that receive this activity and
 * drive the later steps through its view models, public dialog fields and flags.
 * showGuideOrProceed ends the update stage by showing the onboarding guide or running
 * initializeAppCoroutine. The remaining methods are entry points those steps call for login, the
 * store, downloads, retry and moving to the main screen.
 */
package kr.co.jaltabex.zenlevik.view.splash

import app.action.AnimatorUpdateDispatcher
import app.action.TaggedCallback
import app.ads.ConsentHelper
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import appupdate.checkUpdate
import app.callbacks3.CallbackDispatcher
import com.navercorp.pelralin.ntrackersdk.PelraLinExt
import app.databinding.SnackBarBinding
import app.deeplink.DeepLinkUtils
import app.dialog.AlertDialogFragment
import app.text.RepeatOnResumedCoroutine
import app.text.repeatOnStarted
import kotlinx.coroutines.Dispatchers
import pro.ProResourceData
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.dynamic_link.FirebaseDynamicLinkHelper
import kr.co.jaltabex.zenlevik.util.BuildFlags
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.splash.app_base_init.AppBaseInitViewModel
import kr.co.jaltabex.zenlevik.view.splash.app_update.AppUpdateViewModel
import kr.co.jaltabex.zenlevik.view.splash.banner_init.SplashMainPopUpBannerViewModel
import kr.co.jaltabex.zenlevik.view.splash.offline_data_sync.OfflineDataSyncViewModel
import kr.co.jaltabex.zenlevik.view.splash.sample_swing.SplashSampleSwingViewModel
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel
import kr.co.jaltabex.zenlevik.view.splash.user_pro_setting.SplashLanmeZoViewModel
import kr.co.jaltabex.zenlevik.view.splash.user_profile.SplashUserProfileViewModel
import ui.onboarding.GuideOnBoardingFragment
import progressdialog.ProgressDialogFragment
import app.di.support.BackPressCallback
import app.di.support.collectAppBaseInitStatusEvent
import app.di.support.CollectAppUpdateResultEvent
import app.di.support.collectMainPopUpBannerInitDoneEvent
import app.di.support.collectProFrameExtractProgress
import app.di.support.collectProResourceDataDownloadProgress
import app.di.support.initializeAppCoroutine
import app.di.support.InjectableActivitySupport
import app.di.support.ProResourceDownloadCollector
import app.di.support.LanmeZoStatusCollector
import app.di.support.SampleSwingInitDoneCollector
import app.di.support.SplashAnimatorListener
import app.di.support.SplashCleanupLambda
import app.di.support.SplashGuideLambda
import app.di.support.UserDataStatusCollector
import app.di.support.UserProfileStatusCollector
import app.support2.CommonUtils
import app.usersetting.DispatchListener
import app.usersetting.ResultDispatcher

class SplashScreenActivity : InjectableActivitySupport<SnackBarBinding>() {

    override val layoutResId: Int = R.layout.snack_bar

    var guideFragment: GuideOnBoardingFragment? = null
    private var hasShownGuide = false
    private var hasNavigated = false

    private var infoDialog: AlertDialogFragment? = null
    private var confirmDialog: AlertDialogFragment? = null
    private var warningDialog: AlertDialogFragment? = null
    var errorDialog: AlertDialogFragment? = null
    /**
     * Holds the progress dialog that showTypeDDialog last showed. It is null until the first call
     * and is replaced rather than reused.
     */
    internal var updateDialog: ProgressDialogFragment? = null
    private var retryDialog: AlertDialogFragment? = null
    private var noticeDialog: AlertDialogFragment? = null

    // Dialogs and flags that the start-up steps (app.di.support) keep on this screen.
    var forcedUpdateDialog: AlertDialogFragment? = null
    var optionalUpdateDialog: AlertDialogFragment? = null
    var purchaseListFetchErrorDialog: AlertDialogFragment? = null
    var storageSpaceNotEnoughDialog: AlertDialogFragment? = null
    var defaultErrorDialog: AlertDialogFragment? = null
    var proResourceDownloadDialog: AlertDialogFragment? = null
    var alertDialog: AlertDialogFragment? = null
    var loginDialog: AlertDialogFragment? = null
    var subscriptionDialog: AlertDialogFragment? = null
    var storeDialog: AlertDialogFragment? = null
    var updateFlowDone = false
    var skipUpdateCheck = false
    var emailLoginStarted = false
    /** Set when the login screen returns; the new-user paywall itself follows the sign-up's setting. */
    var shouldShowNewUserSubscription = false

    val userDataViewModel by viewModels<SplashUserDataViewModel>()
    val appBaseInitViewModel by viewModels<AppBaseInitViewModel>()
    val sampleSwingViewModel by viewModels<SplashSampleSwingViewModel>()
    val mainPopUpBannerViewModel by viewModels<SplashMainPopUpBannerViewModel>()
    val offlineDataSyncViewModel by viewModels<OfflineDataSyncViewModel>()
    val userProfileViewModel by viewModels<SplashUserProfileViewModel>()
    val lanmeZoViewModel by viewModels<SplashLanmeZoViewModel>()
    val appUpdateViewModel by viewModels<AppUpdateViewModel>()
    private val consentHelper = ConsentHelper


    /**
     * These are registered as property initializers, before the activity is created, as
     * registerForActivityResult requires. Each launcher hands its result to a dispatcher given
     * this activity and its own integer tag.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DispatchListener(this, 11)
    )

    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 10)
    )

    val mainLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(this, 5)
    )

    val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TaggedCallback(this, 12)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 딥링크 처리
        var pendingDeepLink: Uri? = null
        val dataList = ZenleVikApp.AppHelper.getAllSettings()
        // A missing or non-Boolean flag counts as false. In that case the flag is saved as true
        // and pending dynamic links are queried; once it is stored as true, later runs skip the
        // query.
        if (dataList["pending_deeplink"] as? Boolean ?: false) {
            handleDeepLink(pendingDeepLink)
        } else {
            ZenleVikApp.AppHelper.saveSettings(mapOf("pending_deeplink" to true))
            val dynamicLinkHelper = FirebaseDynamicLinkHelper()
            dynamicLinkHelper.getPendingDynamicLinks(intent) { uri ->
                pendingDeepLink = uri
                handleDeepLink(pendingDeepLink)
            }
        }

        // 스플래시 애니메이션
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(AnimatorUpdateDispatcher(this@SplashScreenActivity, 2))
            addListener(SplashAnimatorListener(this@SplashScreenActivity))
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = 400
        }.also { animator ->
            if (binding.imageIcon.visibility != View.VISIBLE) {
                animator.start()
            }
        }

        // 로그인 화면에서 넘어온 경우 처리
        val transitionViaLogin = intent.getBooleanExtra("from_login_to_splash", false)
        // Returning from login skips the update check and loads user data directly; a plain launch
        // starts with the update check.
        if (transitionViaLogin) {
            binding.textAction.text = getString(R.string.loading_user_info)
            userDataViewModel.loadUserData()
        } else {
            appUpdateViewModel.checkUpdate()
        }

        // 버전 정보
        val versionText = if (BuildFlags.debugEnabled || BuildFlags.verboseLoggingEnabled) {
            getString(R.string.version_info) + " " + getString(R.string.build_date) + " 2.80.1-181"
        } else getString(R.string.version_copyright)
        binding.textMessage.text = versionText

        // Crashlytics 전송
        val appSettings = ZenleVikApp.AppHelper.getAllSettings()
        val exception = appSettings["uncaught_exception"] as? String
        // A stored exception text is reported once, tagged with the stored location, or
        // ZenlevikExceptionHandler when that is missing. Clearing both keys to empty makes the
        // next launch's isNullOrEmpty check skip it.
        if (!exception.isNullOrEmpty()) {
            val where = appSettings["where"] as? String ?: "ZenlevikExceptionHandler"
            FirebaseCrashlyticsAccessor.reportWithMessage(where, exception)
            ZenleVikApp.AppHelper.saveSettings(mapOf("where" to "", "uncaught_exception" to ""))
        }

        // Back presses on the splash go to BackPressCallback, which is enabled from the start.
        onBackPressedDispatcher.addCallback(BackPressCallback(true))
        // These nine collectors each receive this activity, so its public view models, dialog
        // fields and flags are the state they share and change.
        repeatOnStarted { collectAppBaseInitStatusEvent(this@SplashScreenActivity) }
        repeatOnStarted { SampleSwingInitDoneCollector(this@SplashScreenActivity).collectSampleSwingInitDoneEvent() }
        repeatOnStarted { collectMainPopUpBannerInitDoneEvent(this@SplashScreenActivity) }
        repeatOnStarted { UserDataStatusCollector(this@SplashScreenActivity).collectUserDataStatusEvent() }
        repeatOnStarted { LanmeZoStatusCollector(this@SplashScreenActivity).collectLanmeZoStatus() }
        repeatOnStarted { ProResourceDownloadCollector(this@SplashScreenActivity).collectShowProResourceDataDownload() }
        repeatOnStarted { collectProResourceDataDownloadProgress(this@SplashScreenActivity) }
        repeatOnStarted { collectProFrameExtractProgress(this@SplashScreenActivity) }
        repeatOnStarted { UserProfileStatusCollector(this@SplashScreenActivity).collectUserProfileStatusEvent() }

        // Unlike the collectors above, the update result is bound to the RESUMED state rather than
        // STARTED.
        lifecycleScope.launch {
            RepeatOnResumedCoroutine(this@SplashScreenActivity, Lifecycle.State.RESUMED, CollectAppUpdateResultEvent(this@SplashScreenActivity)).run()
        }
    }

    fun showGuideOrProceed() {
        // The update check is over: its result, collected again each time the splash resumes (back
        // from login), starts no second initialisation.
        updateFlowDone = true
        // A missing or non-Boolean guide_open counts as true, so the guide shows unless false has
        // been stored.
        if (ZenleVikApp.AppHelper.getAllSettings()["guide_open"] as? Boolean ?: true) {
            binding.layoutContainer.visibility = View.VISIBLE
            val onBoardingFragment = GuideOnBoardingFragment()
            onBoardingFragment.onFinished = SplashGuideLambda(this)
            // The guide replaces whatever fills layoutContainer and becomes the primary navigation
            // fragment. commitAllowingStateLoss lets the commit go through even after state has
            // been saved, though the change is not kept if that state is restored.
            supportFragmentManager.beginTransaction().apply {
                replace(binding.layoutContainer.id, onBoardingFragment)
                setPrimaryNavigationFragment(onBoardingFragment)
                commitAllowingStateLoss()
            }
            guideFragment = onBoardingFragment
        } else {
            // lifecycleScope cancels this initialisation if the activity is destroyed.
            lifecycleScope.launch { initializeAppCoroutine() }
        }
    }

    fun launchLoginScreen() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        // The login result goes to DispatchListener, tag 11, through the launcher registered
        // above.
        loginLauncher.launch(loginIntent)
    }

    fun openStoreListing() {
        try {
            // First targets the store app's package so the listing opens there, in a new task.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=kr.co.jaltabex.zenlevik")).apply {
                setPackage("com.android.vending")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // MATCH_DEFAULT_ONLY checks that a store activity can take the intent. If none can,
            // the same address opens with no package set, so any handler, such as a browser, can
            // take it.
            if (packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()) {
                startActivity(browserIntent)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=kr.co.jaltabex.zenlevik")))
            }
        } catch (anfe: ActivityNotFoundException) {
            CommonUtils.logErrorMessage(
                "TAG_DEBUG",
                "current User doesn't have any App to show " +
                        "https://play.google.com/store/apps/details?id=kr.co.jaltabex.zenlevik"
            )
        } catch (e: Exception) {
            throw e
        }
    }

    /** Closes the splash, which ends the app when it is the only screen (forced update refused, no storage). */
    fun finishSplash() = finish()

    /** Runs the start-up initialisation again after the default error dialog. */
    suspend fun resetForReInit() {
        // initializeAppCoroutine runs in the caller's coroutine, so this returns only after it
        // does.
        defaultErrorDialog = null
        initializeAppCoroutine()
    }

    fun startProResourceDownload(proResourceData: ProResourceData) {
        // Runs on the IO dispatcher in the view model's scope, so the download outlives activity
        // recreation and ends when that view model is cleared.
        lanmeZoViewModel.viewModelScope.launch(Dispatchers.IO) { lanmeZoViewModel.executeDownloadLanmeZoData(proResourceData) }
    }

    fun onProResourceDownloadDialogDismiss() {
        proResourceDownloadDialog = null
    }

    companion object {
        fun getLanmeZoViewModel(activity: SplashScreenActivity) = activity.lanmeZoViewModel
        fun launchLoginScreen(activity: SplashScreenActivity) = activity.launchLoginScreen()

        /**
         * Reads the stored show_new_user_subscription flag, which is false when missing or not a
         * Boolean. It does not read the instance field of the same name.
         */
        fun shouldShowNewUserSubscription(): Boolean {
            return ZenleVikApp.AppHelper.getAllSettings()["show_new_user_subscription"] as? Boolean ?: false
        }
    }

    fun handleDeepLink(deepLinkUri: Uri?) {
        // A null argument falls back to the launch intent's data. Whatever results, null included,
        // is passed to PelraLinExt.setInflow.
        val deepLink = deepLinkUri ?: intent.data
        PelraLinExt.setInflow(deepLink)
        val appDomain = getString(R.string.app_domain_link)
        // Branches are tried in order, so a link matching the app domain never reaches the
        // screen-query case. A link matching neither, or no link at all, stores an empty
        // deep_link_uri.
        when {
            deepLink == null -> ZenleVikApp.AppHelper.saveSettings(mapOf("deep_link_uri" to ""))
            // Links on the app's own domain are parsed asynchronously by DeepLinkUtils.handleDeepLinkUri; the
            // URI is saved only when its callback fires.
            deepLink.toString().contains(appDomain) -> DeepLinkUtils.handleDeepLinkUri(deepLink) { newUri: Uri ->
                ZenleVikApp.AppHelper.saveSettings(mapOf("deep_link_uri" to newUri.toString()))
            }
            // Links carrying the fixed screen-query marker are converted to an internal URI and
            // saved with deep_link_type external_link, in two separate writes.
            deepLink.toString().contains("www.zenlevik.io?screen=") -> {
                ZenleVikApp.AppHelper.saveSettings(mapOf("deep_link_uri" to DeepLinkUtils.changeUriToInternal(deepLink).toString()))
                ZenleVikApp.AppHelper.saveSettings(mapOf("deep_link_type" to "external_link"))
            }
            else -> ZenleVikApp.AppHelper.saveSettings(mapOf("deep_link_uri" to ""))
        }
    }

    fun showTypeDDialog(isVisible: Boolean) {
        // Shows a new dialog when none exists or isVisible is true. For example, a first call with
        // false shows one, and a second call with false does nothing. A call with true dismisses
        // the current dialog and shows a fresh one.
        if (updateDialog == null || isVisible) {
            if (isVisible) updateDialog?.dismiss()
            updateDialog = ProgressDialogFragment().apply {
                // The dialog is not cancelable, so only code can dismiss it. SplashCleanupLambda
                // with tag 0 is set as dismissCallback after show.
                isCancelable = false
                show(supportFragmentManager, "GFTypeDDialog")
                dismissCallback = SplashCleanupLambda(this@SplashScreenActivity, 0)
            }
        }
    }

    fun navigateToMain() {
        // CLEAR_TOP removes any activities above an existing MainActivity in the task. Finishing
        // the splash keeps back from returning to it.
        Intent(this, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }.also(::startActivity)
        finish()
    }
}
