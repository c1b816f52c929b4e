/*
 * Hosts the main screen: a bottom navigation bar over five fragments that share one container,
 * with a bottom banner, a main pop-up and loading dialogs. onCreate adds all five fragments under
 * fixed tags, leaving only home visible. Tab changes go through MainViewModel.updateSelectedPage,
 * which onNewIntent also calls with the tab named by a "gnb" extra. View models come from lazy
 * activity-scoped delegates. The collector classes receive this activity, and its dialog
 * references and helpers are public so they can reach them. Within this class, main data loads
 * only through handlePopupOrLoadData, after the pop-up closes or is skipped.
 */
package kr.co.jaltabex.zenlevik.view.main

import action.DebouncedClickAction
import app.ads.admob.AdmobConfig
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import ads.BannerManager
import app.callbacks3.CallbackDispatcher
import app.listener.ClickRouter
import app.coach.CoachEventViewModel
import app.coach.CoachFragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import app.text.repeatOnStarted
import app.databinding.MainActivityBinding
import app.dialog.AlertDialogFragment
import app.dialog.BaseDialogFragment
import app.dialog.ConfirmDialogFragment
import app.dialog.AdvancedEngineApplyDialog
import app.view2.makeGone
import app.view2.setDebouncedClickListener
import app.view2.makeVisible
import app.zalvenex.ZalveNexFragment
import app.usersetting.BackPressHandler
import handler.LaunchResultHandler
import app.usersetting.ResultDispatcher
import app.home.collect.HomeFragment
import app.home.collect.HomeWebViewEventViewModel
import insets.WindowInsetsHandler
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.EngineAssets
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.CoachDailyStatViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.monthly_stat.CoachMonthlyStatViewModel
import kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.ZalveNexViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.setOnClickComponent
import kr.co.jaltabex.zenlevik.view.home.verify_email.HomeEmailVerificationViewModel
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel
import app.listeners.MultiActionClickListener
import app.dialog3.LoadingDialogFragment
import app.home.popup.MainPopUpDialogFragment
import practice.PracticeFragment
import swingmode.QuickSwingMode
import app.review.InAppReviewEventViewModel
import app.ui.base.BaseActivity
import app.main.collect.BottomBannerAdCallback
import navigation.BottomNavigationHandler
import app.main.collect.MainRefreshCallback
import app.main.collect.CurrentPageCollector
import app.main.collect.DeleteDialogChecker
import app.main.collect.InAppReviewConfirmCollector
import screen.LoadingDialogCallback
import app.main.collect.SubscribeUserChecker
import app.main.collect.QuasaVexLoadingCollector
import app.main.collect.QuasaVexStateCollector
import app.main.collect.UserProfileChangeCollector
import app.main.collect.WebViewLoadingCollector
import app.main.collect.AllaRenNotAvailableCollector
import app.main.collect.CollectCheckToShowExpireDialog
import app.main.collect.CollectCoachCurrentDateDataExist
import app.main.collect.CollectCommunityEnabledStatus
import app.main.collect.CollectIxvaLiaMainVisibleEvent
import app.main.collect.DefaultLoadingCollector
import app.main.collect.QuasaVexFavoriteClickedCollector
import app.main.collect.SubscribeUserCollector
import app.main.collect.VerifyEmailResultCollector
import stat.CoachStatType
import app.firebase.HomePopUpItemStore
import app.firebase.UserInfoState
import quasavex.QuasaVexFragment
import app.time.DateFormatter
import java.util.Date

/* 메인 화면 용 Activity */
class MainActivity : BaseActivity<MainActivityBinding>() {

    /**
     * The result launchers are registered as property initializers, so registration happens while
     * the activity is being constructed, before it reaches STARTED, as registerForActivityResult
     * requires. Each one routes its result to its own handler object.
     */
    val zalveNexResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 14)
        )

    val quasaVexResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultDispatcher(this, 13)
        )

    /**
     * Results from screens launched from home go to MainRefreshCallback, which is given this
     * activity.
     */
    val homeResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MainRefreshCallback(this)
        )

    val practiceResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LaunchResultHandler(this, 18)
        )

    val layoutResId = R.layout.activity_main

    /**
     * layoutId is the override the base class reads, and it returns the activity_main layout.
     */
    override val layoutId get() = layoutResId

    /**
     * viewModels creates each view model lazily on the first read of .value and scopes it to this
     * activity, so fragments asking for the same activity-scoped type can share the instance.
     */
    val mainViewModelDelegate =
        viewModels<MainViewModel>()

    val zalveNexViewModelDelegate =
        viewModels<ZalveNexViewModel>()
    val quasaVexViewModelDelegate =
        viewModels<QuasaVexViewModel>()
    val coachViewModelDelegate =
        viewModels<CoachEventViewModel>()
    /* 일일, 월간 레포트 및 노트 메인 뷰모델 */
    val coachDailyStatViewModelDelegate =
        viewModels<CoachDailyStatViewModel>()
    val coachMonthlyStatViewModelDelegate =
        viewModels<CoachMonthlyStatViewModel>()
    val coachMyNoteViewModelDelegate =
        viewModels<CoachMyNoteEventViewModel>()
    val homeViewModelDelegate =
        viewModels<HomeWebViewEventViewModel>()
    val screenViewModelDelegate =
        viewModels<InAppReviewEventViewModel>()
    val subscriptionViewModelDelegate =
        viewModels<UserSubscriptionViewModel>()
    val engineVersionViewModelDelegate =
        viewModels<EngineVersionViewModel>()
    val emailVerificationViewModelDelegate =
        viewModels<HomeEmailVerificationViewModel>()
    val systemFeatureViewModelDelegate =
        viewModels<SystemFeatureInfoViewModel>()

    /**
     * These fragment fields are assigned in onCreate only when no saved state exists. The restore
     * path finishes first, so code must not read them on an instance that is restarting.
     */
    lateinit var homeFragment: HomeFragment
    lateinit var zalveNexFragment: ZalveNexFragment
    lateinit var quasaVexFragment: QuasaVexFragment
    lateinit var practiceFragment: PracticeFragment
    lateinit var coachFragment: CoachFragment
    lateinit var baseDialog: BaseDialogFragment
    lateinit var exitDialog: ConfirmDialogFragment
    /**
     * A null deleteDialog or loadingDialog means none is showing. showRefreshLoading checks
     * loadingDialog for null before creating one.
     */
    var deleteDialog: ConfirmDialogFragment? = null
    lateinit var alertDialog: AlertDialogFragment
    var loadingDialog: LoadingDialogFragment? = null
    var bottomBannerAd: BannerManager? = null
    /**
     * Views added onto bottom navigation items. removeSwingAnalysisView detaches the swing
     * analysis one for guests and then clears the reference.
     */
    var bottomNavCoachView: View? = null
    var bottomNavSwingAnalysisView: View? = null
    /* Open dialogs and the pending engine notice; a set reference keeps a second copy from showing. */
    var subscribeExpiredDialog: ConfirmDialogFragment? = null
    var advancedEngineDialog: ConfirmDialogFragment? = null
    var advancedEngineApplyDialog: AdvancedEngineApplyDialog? = null
    var analysisEngineDialog: AlertDialogFragment? = null
    /**
     * Nullable flags, where null means no state has been recorded yet.
     */
    var advancedEngineState: Boolean? = null
    var analysisEngineState: Boolean? = null

    /**
     * Each accessor reads the delegate's value, so the first access creates the view model.
     */
    val mainViewModel: MainViewModel
        get() = mainViewModelDelegate.value

    val subscriptionViewModel: UserSubscriptionViewModel
        get() = subscriptionViewModelDelegate.value
    val coachViewModel: CoachEventViewModel
        get() = coachViewModelDelegate.value
    val coachDailyStatViewModel: CoachDailyStatViewModel
        get() = coachDailyStatViewModelDelegate.value
    val coachMonthlyStatViewModel: CoachMonthlyStatViewModel
        get() = coachMonthlyStatViewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // The native library is loaded before super.onCreate, so it is present before any base
        // class setup runs.
        EngineAssets.LibraryLoader.loadLibraryIfAbsent(
            MainActivity::class.java.name
        )
        super.onCreate(savedInstanceState)
        // The insets listener is attached to the bottom navigation view only.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.bottomNavigation,
            WindowInsetsHandler(18)
        )
        /* 복원된 경우 액티비티를 새로 시작한다. */
        if (savedInstanceState != null) {
            // CLEAR_TOP with SINGLE_TOP targets an existing MainActivity in the task instead of
            // stacking another, and this restored instance finishes.
            val mainIntent = Intent(this, MainActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }

            finish()
            startActivity(mainIntent)
            // Returning here skips all further setup, so no fragments, listeners or collectors are
            // created on the instance that is finishing.
            return
        }
        homeFragment = HomeFragment()
        zalveNexFragment = ZalveNexFragment()
        quasaVexFragment = QuasaVexFragment()
        practiceFragment = PracticeFragment()
        coachFragment = CoachFragment()
        binding.bottomNavigation.apply {
            // A null tint list makes the menu icons draw in their own drawable colors instead of a
            // uniform tint.
            itemIconTintList = null
            setOnItemSelectedListener(BottomNavigationHandler(this@MainActivity))
        }
        with(supportFragmentManager) {
            /* home */
            if (findFragmentByTag(TAG_FRAG_HOME) == null) {
                // Each fragment is added only when its tag is not already present, so one tag
                // never holds two copies. commitAllowingStateLoss commits even if state has
                // already been saved, instead of throwing. Home is the only fragment left
                // unhidden, so it is what shows first.
                beginFragmentTransaction().apply {
                    /* add 처리를 해줘야 한다. */
                    add(R.id.container_frame, homeFragment, TAG_FRAG_HOME)
                }.commitAllowingStateLoss()
            }
            /* generate swing */
            if (findFragmentByTag(TAG_FRAG_GENERATE) == null) {
                beginFragmentTransaction().apply {
                    /* add 처리를 해줘야 한다. */
                    add(R.id.container_frame, zalveNexFragment, TAG_FRAG_GENERATE)
                    hide(zalveNexFragment)
                }.commitAllowingStateLoss()
            }
            /* swing list */
            if (findFragmentByTag(TAG_FRAG_SWING_LIST) == null) {
                beginFragmentTransaction().apply {
                    /* add 처리를 해줘야 한다. */
                    add(R.id.container_frame, quasaVexFragment, TAG_FRAG_SWING_LIST)
                    hide(quasaVexFragment)
                }.commitAllowingStateLoss()
            }
            /* practice */
            if (findFragmentByTag(TAG_FRAG_PRACTICE) == null) {
                beginFragmentTransaction().apply {
                    /* add 처리를 해줘야 한다. */
                    add(R.id.container_frame, practiceFragment, TAG_FRAG_PRACTICE)
                    hide(practiceFragment)
                }.commitAllowingStateLoss()
            }
            /* coach */
            if (findFragmentByTag(TAG_FRAG_COACH) == null) {
                beginFragmentTransaction().apply {
                    /* add 처리를 해줘야 한다. */
                    add(R.id.container_frame, coachFragment, TAG_FRAG_COACH)
                    hide(coachFragment)
                }.commitAllowingStateLoss()
            }
        }
        mainViewModel.run {
            /* 네트워크 연결 확인 */
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                // With no network, the selected page is switched to the generate-swing page
                // instead of home.
                updateSelectedPage(PageType.PAGE_GENERATE_SWING)
            }
        }
        if (intent.hasExtra("gnb")) {
            // A launch that carries a "gnb" extra reuses the onNewIntent tab routing, so the deep
            // link check below does not run for that launch.
            onNewIntent(intent)
        } else {
            /* 딥링크로 초기 view 처리 */
            val uri = ZenleVikApp.AppHelper.getAllSettings()["deep_link_uri"] as? String
            // A saved deep link is opened once through SchemeActivity and then overwritten with an
            // empty string. A null or empty value skips this.
            if (!uri.isNullOrEmpty()) {
                val dataUri = Uri.parse(uri)
                val openIntent = Intent(this, SchemeActivity::class.java).apply {
                    data = dataUri
                }
                startActivity(openIntent)
                ZenleVikApp.AppHelper.saveSettings(
                    mapOf(
                        "deep_link_uri" to ""
                    )
                )
            }
        }
        if (UserInfoState.isGuest()) {
            // Only guests start the main pop-up flow here. In that flow, handlePopupOrLoadData
            // runs when the pop-up is dismissed or when it is not shown.
            showMainPopup()
        }
        binding.run {
            menuLayout.setOnClickListener(ClickRouter(this@MainActivity, 20))

            mainCoachFabRefreshButton.setDebouncedClickListener(
                DebouncedClickAction(this@MainActivity, 8)
            )
        }
        // Subscription data, and the daily and monthly coach stats at the end of onCreate, are
        // requested once per creation, not on every start.
        subscriptionViewModelDelegate.value.refresh()
        onBackPressedDispatcher.addCallback(
            this,
            BackPressHandler(this, 5)
        )
        repeatOnStarted { CurrentPageCollector(this@MainActivity).collect() }
        repeatOnStarted { CollectCheckToShowExpireDialog(this@MainActivity).collectCheckToShowExpireDialog() }
        repeatOnStarted { QuasaVexStateCollector(this@MainActivity).collect() }
        repeatOnStarted { QuasaVexLoadingCollector(this@MainActivity).collect() }
        repeatOnStarted { QuasaVexFavoriteClickedCollector(this@MainActivity).collect() }
        repeatOnStarted { AllaRenNotAvailableCollector(this@MainActivity).collect() }
        repeatOnStarted { UserProfileChangeCollector(this@MainActivity).collect() }
        // This check runs in lifecycleScope, not repeatOnStarted, so it runs at most once per
        // activity instead of restarting on every start. The subscription it finds picks the first
        // dialog: a subscriber's main pop-up, else the expiry check (SubscribeUserCollector).
        lifecycleScope.launch { SubscribeUserChecker(mainViewModel).check() }
        repeatOnStarted { CollectCoachCurrentDateDataExist(this@MainActivity).collectCoachCurrentDateDataExist() }
        repeatOnStarted { CollectIxvaLiaMainVisibleEvent(this@MainActivity).collectIxvaLiaMainVisibleEvent() }
        repeatOnStarted { CollectCommunityEnabledStatus(this@MainActivity).collectCommunityEnabledStatus() }
        repeatOnStarted { WebViewLoadingCollector(this@MainActivity).collect() }
        repeatOnStarted { DefaultLoadingCollector(this@MainActivity).collect() }
        repeatOnStarted { InAppReviewConfirmCollector(this@MainActivity).collect() }
        repeatOnStarted { VerifyEmailResultCollector(this@MainActivity).collect() }
        repeatOnStarted { collectShowAdvancedEngineApplyView() }
        repeatOnStarted { collectToNoteWriteEvent() }
        repeatOnStarted { DeleteDialogChecker(mainViewModel).check() }
        repeatOnStarted { collectCheckNeedToShowDeleteDialog() }
        repeatOnStarted { SubscribeUserCollector(this@MainActivity).collect() }
        repeatOnStarted { collectToLoginEvent() }
        repeatOnStarted { collectToMyPageEvent() }
        coachDailyStatViewModelDelegate.value.refreshData()
        coachMonthlyStatViewModelDelegate.value.loadStats()
    }

    /**
     * Maps the "gnb" extra to a tab id, where an unknown value falls back to home, and runs
     * tab-specific handling before selecting the page. Example: gnb="tab_coach" with
     * report="monthly" loads monthly tab data. The same intent with report="" or no report goes to
     * handleMyNoteIntent. A non-empty report other than daily or monthly does neither. An intent
     * without "gnb" does nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("gnb")?.let {
            val targetIdId = when (it) {
                "tab_home" -> R.id.tab_home
                "tab_swing_analysis" -> R.id.tab_swing_analysis
                "tab_practice" -> R.id.tab_practice
                "tab_swing_list" -> R.id.tab_swing_list
                "tab_coach" -> R.id.tab_coach
                else -> R.id.tab_home
            }
            if (targetIdId == R.id.tab_coach) {
                intent.getStringExtra("report")?.let { reportType ->
                    if (reportType.isNotEmpty()) {
                        when (reportType) {
                            "daily" -> {
                                coachViewModelDelegate.value.getIxvaLiaTabData(CoachStatType.DAILY)
                            }
                            "monthly" -> {
                                coachViewModelDelegate.value.getIxvaLiaTabData(CoachStatType.MONTHLY)
                            }
                            else -> {}
                        }
                    } else {
                        handleMyNoteIntent(intent)
                    }
                } ?: handleMyNoteIntent(intent)
            }
            if (targetIdId == R.id.tab_swing_analysis) {
                // The click-component extra becomes RECORD, LOAD or NONE and is passed to the
                // ZalveNex view model before the page switch.
                intent.getStringExtra("generate_swing_click_component")?.let { extra ->
                    val mode = when (extra) {
                        "RECORD" -> QuickSwingMode.RECORD
                        "LOAD" -> QuickSwingMode.LOAD
                        else -> QuickSwingMode.NONE
                    }
                    zalveNexViewModelDelegate.value.setOnClickComponent(mode)
                }
            }
            // The page is selected last, after the coach or swing analysis state for that tab has
            // been set.
            mainViewModel.updateSelectedPage(PageType.fromId(targetIdId))
        }
    }

    /**
     * Runs on every resume: the advanced-engine check, a QuasaVex refresh with true, and for
     * guests the removal of the swing analysis view.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.checkToShowAdvanceEngine()
        quasaVexViewModel.refreshQuasaVex(true)
        if (UserInfoState.isGuest()) {
            removeSwingAnalysisView()
        }
    }

    /**
     * The BannerManager is added as a lifecycle observer before the ad is requested, and it is
     * kept in bottomBannerAd so hideBottomBanner can destroy its ad view later. Each call builds a
     * new manager.
     */
    fun loadBottomBannerAd() {
        val callback = BottomBannerAdCallback(this)
        val adUnitId = getString(2132017209)
        val config = AdmobConfig(this, adUnitId, lifecycleScope)
        val bannerManager = BannerManager(config, callback)
        lifecycle.addObserver(bannerManager)
        bottomBannerAd = bannerManager
        bannerManager.requestAd()
    }

    /**
     * Shows at most one loading dialog, since a non-null loadingDialog skips creation. The dialog
     * cannot be cancelled by the user. The reference is cleared by the main pop-up's dismiss
     * callback.
     */
    fun showRefreshLoading() {
        if (loadingDialog == null) {
            val dialog = LoadingDialogFragment()
            dialog.show(supportFragmentManager, "isShowLoading")
            dialog.isCancelable = false
            dialog.cancelCallback = LoadingDialogCallback(this, 0)
            loadingDialog = dialog
        }
    }

    fun loadMainData() {
        mainViewModel.loadMainData()
    }

    /**
     * The agreement flag is three-state: null returns without action, true loads the agreement
     * update instead of main data, and false loads main data.
     */
    fun handlePopupOrLoadData() {
        if (mainViewModel.agreementUpdateState.required.value == null) {
            return
        }
        if (mainViewModel.agreementUpdateState.required.value == true) {
            mainViewModel.loadAgreementUpdate()
        } else {
            loadMainData()
        }
    }

    fun beginFragmentTransaction(): FragmentTransaction =
        supportFragmentManager.beginTransaction()

    val quasaVexViewModel: QuasaVexViewModel
        get() = quasaVexViewModelDelegate.value

    /* 하단 배너 영역을 숨기고 광고를 해제한다. */
    fun hideBottomBanner() {
        binding.mainBottomBannerContainer.makeGone()
        // The ad view is destroyed before the reference is dropped, so a later loadBottomBannerAd
        // starts from a fresh manager.
        bottomBannerAd?.adView?.destroy()
        bottomBannerAd = null
    }

    /**
     * Removes the stored view from the fifth item, index 4, of the bottom navigation menu. The
     * menu view is taken as the navigation view's first child. The reference is then set to null.
     */
    fun removeSwingAnalysisView() {
        with(binding) {
            ((bottomNavigation.getChildAt(0) as BottomNavigationMenuView)
                .getChildAt(4) as BottomNavigationItemView)
                .removeView(bottomNavSwingAnalysisView)
            bottomNavSwingAnalysisView = null
        }
    }

    /**
     * The two extras are checked independently. sub_tab "my_note" moves to the note tab, and
     * refresh_my_note=true reloads notes, so one intent can do both.
     */
    fun handleMyNoteIntent(intent: Intent) {
        when (intent.getStringExtra("sub_tab")) {
            "my_note" -> coachViewModelDelegate.value.moveToMyNote()
        }
        if (intent.getBooleanExtra("refresh_my_note", false)) {
            coachMyNoteViewModelDelegate.value.refreshNotes()
        }
    }

    /* 광고 대신 기본 배너를 보여준다. */
    fun showDefaultBanner() {
        with(binding) {
            // The container is shown while the ad view is hidden, so the default banner takes the
            // ad's place and gets its own click handler.
            mainBottomBannerContainer.makeVisible()
            mainBottomBanner.makeGone()
            mainBottomDefaultBanner.makeVisible()
            mainBottomDefaultBanner.setOnClickListener(
                MultiActionClickListener(this@MainActivity, 22)
            )
        }
    }

    /**
     * Compares today, round-tripped through DateFormatter into the same form as the stored string,
     * with the saved "main_popup" date. An empty or missing value never suppresses. Example: a
     * stored date equal to or later than today suppresses the pop-up, and an earlier one does not.
     * The pop-up shows only when items exist, the network is up and nothing suppresses it.
     * Otherwise data loading proceeds at once.
     */
    fun showMainPopup() {
        val currentDate: Date = mainViewModel.getDate()
        val convertedDate = DateFormatter.parseTime(
            DateFormatter.formatDate(
                currentDate
            )
        )
        val popupDate =
            ZenleVikApp.AppHelper.getAllSettings()["main_popup"] as? String ?: ""
        /* 저장된 날짜가 지나지 않았다면 팝업을 띄우지 않는다. */
        val isPopupSuppressed =
            !popupDate.equals("") && convertedDate <= DateFormatter.parseTime(popupDate)
        if (HomePopUpItemStore.homePopUpItems.isNotEmpty() &&
            ZenleVikApp.AppHelper.isNetworkAvailable() && !isPopupSuppressed) {
            MainPopUpDialogFragment().apply {
                this.show(
                    supportFragmentManager,
                    null
                )
                // Dismissing the pop-up continues to data loading and closes any loading dialog
                // that cancelling had opened. Cancelling only shows the loading dialog.
                this.dismissCallback = {
                    handlePopupOrLoadData()
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
                this.cancelCallback = {
                    showRefreshLoading()
                }
            }
        } else {
            handlePopupOrLoadData()
        }
    }

    companion object {
        /**
         * These tags are what onCreate's findFragmentByTag checks use, so each must stay unique
         * and unchanged for the add-once guard to hold.
         */
        private const val TAG_FRAG_HOME = "homeFragment"
        private const val TAG_FRAG_GENERATE = "zalveNexFragment"
        private const val TAG_FRAG_SWING_LIST = "quasaVexFragment"
        private const val TAG_FRAG_PRACTICE = "practiceFragment"
        private const val TAG_FRAG_COACH = "coachFragment"

        /* The loading collectors show the refresh loading dialog through this. */
        fun showLoading(activity: MainActivity) = activity.showRefreshLoading()

        /* Members who see ads (and guests) get the bottom banner ad. */
        fun initBannerAd(activity: MainActivity) = activity.loadBottomBannerAd()
    }
}
