/*
 * Hosts the AI swing report screen. Tabs swap three fragments inside one content frame, creating
 * each on first selection. Coach-mark balloons run as a chain that shares the single `coachMark`
 * slot, and every show method does nothing while that slot is filled. A set of flow collectors,
 * started while the activity is started, drives most screen events through the activity's public
 * methods. The activity never restores saved state in place: it finishes and relaunches itself
 * through `recreate`, carrying over only selected intent extras.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.MixpanelEvent as AnalyticsEvent
import ads.InterstitialManager
import app.backpress.BackPressCallback as GFBackPressedCallback
import drasaza.coroutines.MultiCaseCallback as ActivityEventHandler
import coachmark.FullSwingCoachMarkType as FullSwingCoachMarkStep
import coachmark.NoteCoachMarkStep
import coachmark.HeaderCoachMark as TabCoachMarkStep
import coachmark.config
import app.coachmark.CoachMarkSection
import app.coachmark.CoachMarkViewModel
import app.ui.coachmark.CoachMarkBalloonFactory
import app.databinding.MainBindingBase as ActivityReportBinding
import databinding.ViewReportTabBinding
import app.dialog3.LoadingDialog
import androidx.fragment.app.DialogFragment as ReportSettingDialog
import app.swing2.SwingImageDownloadMetadata as SwingDownloadMetadata
import errorbutton.GFErrorTemplateButton as ErrorButtonInfo
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import app.action.TaggedCallback as FullRalleRelCallback
import helper.ReportHelper
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.domain.entity.coach.TorvoDor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.util.EngineAssets.LibraryLoader
import kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro.CalnoRoViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.note.ReportNoteViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.report_setting.ReportSettingViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity
import kr.co.jaltabex.zenlevik.view.ai_report.report_footer.AiReportFooterViewModel
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import kr.co.jaltabex.zenlevik.view.common.youtube.YoutubeVideoViewModel
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import app.text.repeatOnStarted
import app.report.flow.collectDataLoadStatus
import app.report.flow.collectCoachMarkScrollEvent
import app.report.flow.collectCurrentCoachMarkEvent
import app.report.flow.HeaderCoachMarkCollector
import app.report.flow.FullSwingCoachMarkCollector
import app.report.flow.SkipCoachMarkEventCollector
import app.report.flow.collectIsCoachMarkVisible
import app.report.flow.collectIsFrameReady
import app.report.flow.collectMissionClosePressed
import app.report.flow.collectNoteItem
import app.report.flow.collectShowIsFeatureDisableToast
import app.report.flow.collectProblemData
import app.report.flow.collectReloadReportData
import app.report.flow.collectShowAds
import app.report.flow.FavoritePressedCollector
import app.report.flow.GolfBallAnimationLoadingCollector
import app.report.flow.InAppReviewTimeExpiredCollector
import app.report.flow.BackPressCollector
import app.report.flow.ReportVideoSpeedSnackBarCollector
import app.report.flow.ShowLoginRequiredDialogCollector
import app.report.flow.SwingAgainPressedCollector
import app.report.flow.SwingStepProblemCollector
import app.report.flow.TheOthersCountCollector
import app.report.flow.TheOthersProblemPressedCollector
import app.report.flow.ToAllaRenCollector
import app.report.flow.ToEditSwingPicCollector
import app.report.flow.ToLanmeZoCollector
import app.report.flow.ToSystemSettingCollector
import app.report.flow.ToZalveNexCollector
import app.report.flow.ToastCollector
import app.report.flow.UserReportSettingInitCollector
import app.report.flow.VideoDownloadEventCollector
import app.tab2.TabItemView as MaskableView
import app.ui.coach.CoachMessageFragment as AiReportMissionHeaderFragment
import app.dialog.showLoginRequireDialog
import app.report.posture.AiReportPostureFragment as AiReportPostureAnalysisFragment
import app.posture.PostureCoachMarkViewModel as PostureAnalysisViewModel
import preference.CoachMarkPreferences
import sollevel.SolleVelBottomSheet as AiReportTheOthersProblemBottomSheet
import sollevel.AiReportSolleVelListItem as ProblemItem
import app.report.flow.ActivityResultDispatcher as CompareResultCallback
import app.report.flow.FooterHeightAnimatorListener
import app.ui.base.BaseActivity as GFBaseActivity
import app.report.flow.ReportButtonClickListener
import app.report.flow.ReportButtonListener
import app.report.flow.InterstitialFadeListener
import app.report.flow.ReportActivityAction
import app.report.flow.ReportClickListener
import app.report.flow.VolumeKeyListener
import app.report.flow.CalnoRoResetAction
import app.report.flow.ReportNavigationAction
import app.report.flow.ReportTabAction
import app.report.flow.ReportRefreshCallback as ReportResultCallback
import app.report.flow.ReportViewModel
import app.report.flow.ReportResultListener as ShareResultCallback
import app.report.flow.toSwingPage
import aireport.ixrato.AiReportIxraToFragment
import analytics.AnalyticsStatus
import app.image.LowStorageReporter as StorageChecker
import problem.ProblemType as SwingProblem
import report.ProblemSheetSource
import report.UserTab
import app.usersetting.SwitchRunnable
import report.ixrato.coachmark.ReportIxraToCoachMarkViewModel as RhythmTempoViewModel
import extensions.gone
import extensions.visible

class ReportActivity : GFBaseActivity<ActivityReportBinding>() {

    /**
     * Layout resource id that the base activity requires.
     */
    override val layoutId: Int = 2131558476

    var reportHelper: ReportHelper? = null

    /**
     * Each view model is scoped to this activity by `viewModels()`, so all code holding this
     * activity instance sees the same instances; each one is created on first access.
     */
    val metadataViewModel: ReportMetadataViewModel by viewModels()
    val sharedViewModel: ReportViewModel by viewModels()
    val problemViewModel: ReportProblemViewModel by viewModels()
    val footerViewModel: AiReportFooterViewModel by viewModels()
    val youtubeViewModel: YoutubeVideoViewModel by viewModels()
    val calnoRoViewModel: CalnoRoViewModel by viewModels()
    val userPromotionViewModel: UserPromotionViewModel by viewModels()
    val engineVersionViewModel: EngineVersionViewModel by viewModels()
    val settingViewModel: ReportSettingViewModel by viewModels()
    val noteViewModel: ReportNoteViewModel by viewModels()
    val coachViewModel: CoachMarkViewModel by viewModels()
    val analysisViewModel: PostureAnalysisViewModel by viewModels()
    val ixraToViewModel: RhythmTempoViewModel by viewModels()

    /**
     * Created on the first `selectTab` for their tab and checked with `isInitialized`; reading one
     * before its tab has been selected throws `UninitializedPropertyAccessException`.
     */
    lateinit var postureFragment: AiReportPostureAnalysisFragment
    lateinit var fullSwingFragment: AiReportFullSwingFragment
    lateinit var ixraToTabFragment: AiReportIxraToFragment
    /**
     * Non-null while the problem sheet is open, which stops `showTheOthersProblemBottomSheet` from
     * opening a second one; the sheet's confirm and dismiss callbacks set it back to null.
     */
    var theOthersProblemSheet: AiReportTheOthersProblemBottomSheet? = null
    var settingDialogFragment: ReportSettingDialog? = null
    var loadingDialog: LoadingDialog? = null
    var isFragmentShowing: Boolean = false
    /**
     * True only when the extra exceeds 1. With the extra missing, the default 1 gives 1 - 1 = 0,
     * which is not > 0, so false; an extra of 3 gives 2 > 0, so true.
     */
    val repeatSwingCount: Boolean by lazy { intent.getIntExtra("repeat_swing_count", 1) - 1 > 0 }
    var solleVelType: GFESolleVelType = GFESolleVelType.INVALID
    /**
     * Read by `onKeyDown`. When false, a volume key opens the setting panel instead of acting as a
     * shortcut.
     */
    var isVolumeKeyEnabled = false
    var touchBlockAnimator: ValueAnimator? = null
    var currentTab: UserTab = UserTab.POSTURE_ANALYSIS
    var interstitialManager: InterstitialManager? = null
    /**
     * When true, `showDefaultInterstitialWithAnimation` returns at once without showing the
     * interstitial view.
     */
    var isPaused = false
    /**
     * Set by `showDefaultInterstitialWithAnimation`. `onStop` ends it, removes its listeners and
     * drops the reference.
     */
    var interstitialAnimator: ValueAnimator? = null
    /**
     * The only coach-mark balloon slot. Each show*CoachMark method returns without effect while it
     * is non-null, and `dismissCoachMark` empties it so the next step can appear.
     */
    var coachMark: com.skydoves.balloon.Balloon? = null

    /**
     * Every launcher is registered as a field initializer because the Activity Result API requires
     * registration before the activity reaches STARTED; registering later throws.
     */
    val downloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportResultCallback(this, 0))
    val noteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FullRalleRelCallback(this, 27))
    val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportResultCallback(this, 1))
    val compareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CompareResultCallback(this, 0))
    val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShareResultCallback(this))
    /** The subscription screen; a completed subscription (8624) reloads the report, as after the compare screen. */
    val billingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CompareResultCallback(this, 0))

    /**
     * The error-template button in `showReportError` is given the same action code 0.
     */
    val backCallback = ReportActivityAction(0, this)

    /** Volume keys pressed while one of the report's dialogs is open reach the swing navigation through this. */
    internal val dialogKeyListener = VolumeKeyListener(this)

    /**
     * Read from the launch intent on each access rather than cached, so it always matches the
     * intent this instance was started with.
     */
    val swingId: String
        get() = intent.getStringExtra("swingId") ?: ""

    /**
     * Defaults to false when the extra is absent. Only a true value lets volume keys call
     * `launchSwingNavigation` in `onKeyDown`.
     */
    val isFromDrasaZa: Boolean
        get() = intent.getBooleanExtra("isFromDrasaZa", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loaded ahead of `super.onCreate`, so the library is in place before anything the base
        // class or restored fragments run during it.
        LibraryLoader.loadLibraryIfAbsent(ReportActivity::class.java.name)

        super.onCreate(savedInstanceState)

        // A restored instance is not rebuilt. It relaunches itself with the saved swing id and
        // returns, so none of the setup below runs for it. A null saved id falls back to the
        // intent's `swingId` inside `recreate`.
        if (savedInstanceState != null) {
            val savedSwingId = savedInstanceState.getString("swingId")
            com.google.firebase.messaging.CommonHelpers.logDebug("savedSwingId: ", savedSwingId, "TAG_DEBUG")
            recreate(savedSwingId)
            return
        }

        // Setting animation
        if (intent.getBooleanExtra("isRecreateReport", false)) {
            // API 34 and up use `overrideActivityTransition`, and older versions use
            // `overridePendingTransition`. A recreated report passes the same animation resource
            // for both enter and exit.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 2130772039, 2130772039)
            } else {
                overridePendingTransition(2130772039, 2130772039)
            }
        } else {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                app.dispatch2.ActivityTransitionHelper.applyOpenTransition(this)
            } else {
                overridePendingTransition(2130772047, 2130772048)
            }
        }

        // The header is built only when the intent carries a `TorvoDor` whose `solutionInfo` is
        // non-null. Each `getTorvoDor()` call decodes the extra again.
        if (getTorvoDor() != null) {
            getTorvoDor()?.solutionInfo?.let {
                val fragment = AiReportMissionHeaderFragment().apply {
                    arguments = bundleOf("ARGUMENT_MISSION_MESSAGE_DATA" to it)
                }
                // `commitAllowingStateLoss` does not throw if the state is already saved; the
                // transaction may then be lost on restore.
                supportFragmentManager.beginTransaction()
                    .replace(
                        binding.reportMissionHeaderFrameLayout.id,
                        fragment,
                        "AiReportMissionHeaderFragment"
                    )
                    .show(fragment)
                    .commitAllowingStateLoss()

                binding.reportMissionHeaderFrameLayout.visible()
            }
        }
        onBackPressedDispatcher.addCallback(GFBackPressedCallback(this, 9))

        binding.reportScrollToTopButton.setOnClickListener(ReportClickListener(this, 0))
        // The memo button writes a community note on this swing.
        binding.reportToMemoFabLayout.setOnClickListener(ReportClickListener(this, 1))
        binding.reportFullSwingBottomToGuideLine.setOnClickListener(ReportButtonClickListener(this, 0))

        // Hidden at start. The empty click listener makes the view consume taps while it is
        // visible, so the views under it receive nothing. `initCoachMarkStatus` hides it again
        // when no coach marks will run.
        binding.reportBlockTouchView.gone()
        binding.reportBlockTouchView.setOnClickListener { }

        binding.reportFullSwingBottomToSwingImageDownload.setOnClickListener(ReportButtonListener(this, 1))

        settingViewModel.initReportSetting()

        val coachMarkEventHandler = ActivityEventHandler(this, 21)
        // The observer is bound to this activity's lifecycle, so values are delivered only while
        // it is at least started and the observer is removed on destroy.
        sharedViewModel.liveData.observe(this) { coachMarkEventHandler.invoke(it) }

        // The report's event collectors, each in its own coroutine while the screen is started.
        repeatOnStarted {
            // Each collector runs in its own child coroutine, so one that suspends for a long time
            // never holds up the others. All of them are cancelled together with the enclosing
            // scope.
            launch { collectDataLoadStatus() }
            launch { ReportCollectMetadataCoroutine(this@ReportActivity)(this) }
            launch { collectCoachMarkScrollEvent() }
            launch { collectCurrentCoachMarkEvent() }
            launch { HeaderCoachMarkCollector(this@ReportActivity)() }
            launch { FullSwingCoachMarkCollector(this@ReportActivity)() }
            launch { SkipCoachMarkEventCollector(this@ReportActivity).collect() }
            launch { collectIsCoachMarkVisible() }
            launch { collectIsFrameReady() }
            launch { collectMissionClosePressed() }
            launch { collectNoteItem() }
            launch { collectShowIsFeatureDisableToast() }
            launch { collectProblemData() }
            launch { collectReloadReportData() }
            launch { collectShowAds() }
            launch { FavoritePressedCollector(this@ReportActivity)() }
            launch { GolfBallAnimationLoadingCollector(this@ReportActivity)() }
            launch { InAppReviewTimeExpiredCollector(this@ReportActivity)() }
            launch { BackPressCollector(this@ReportActivity).run() }
            launch { ReportVideoSpeedSnackBarCollector(this@ReportActivity).collect() }
            launch { ShowLoginRequiredDialogCollector(this@ReportActivity).collect() }
            launch { SwingAgainPressedCollector(this@ReportActivity).collect() }
            launch { SwingStepProblemCollector(this@ReportActivity).collect() }
            launch { TheOthersCountCollector(this@ReportActivity).collect() }
            launch { TheOthersProblemPressedCollector(this@ReportActivity).collect() }
            launch { ToAllaRenCollector(this@ReportActivity).collect() }
            launch { ToEditSwingPicCollector(this@ReportActivity).collect() }
            launch { ToLanmeZoCollector(this@ReportActivity).collect() }
            launch { ToSystemSettingCollector(this@ReportActivity).collect() }
            launch { ToZalveNexCollector(this@ReportActivity).collect() }
            launch { ToastCollector(this@ReportActivity).collect() }
            launch { UserReportSettingInitCollector(this@ReportActivity).collect() }
            launch { VideoDownloadEventCollector(this@ReportActivity).collect() }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only volume keys are handled here. With the shortcut off, the first press opens the
        // collapsed panel and the key still reaches the system; a second press finds the panel
        // expanded and leaves it open. With the shortcut on but `isFromDrasaZa` false, the key
        // goes to `super` unchanged.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (!isVolumeKeyEnabled) {
                // With the shortcut off, a volume press first opens the report setting panel (where
                // the shortcut is switched) before letting the system handle the key.
                if (!settingViewModel.expanded.value) {
                    settingViewModel.toggleExpanded()
                }
                return super.onKeyDown(keyCode, event)
            }
            // 키를 소비 후 다른 핸들러로 이벤트가 전달되지 않도록 함
            if (isFromDrasaZa) {
                launchSwingNavigation()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // The player is resumed here but paused in `onStop`, not in `onPause`.
        binding.reportPlayerView.resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved after `super` and read back in `onCreate` to relaunch the report for the same
        // swing.
        outState.putString("swingId", swingId)
    }

    // cancel adView animation.
    override fun onStop() {
        super.onStop()
        cancelTouchBlockAnimation()
        // `end()` is called before the listeners are removed, so they still receive the end
        // callback.
        interstitialAnimator?.end()
        interstitialAnimator?.removeAllListeners()
        interstitialAnimator = null

        binding.reportPlayerView.pause()
    }

    /**
     * Only the extras listed below are copied. For example, `repeat_swing_count` is not copied, so
     * in the new instance `repeatSwingCount` reads the default 1 and is false. `isRecreateReport`
     * makes the new `onCreate` use its recreate transition.
     */
    fun recreate(swingId: String? = null, isShowLanmeZoSavedToast: Boolean = false) {
        val intent = Intent(this, ReportActivity::class.java)
        intent.putExtra("swingId", swingId ?: this.swingId)
        intent.putExtra("isFromDrasaZa", isFromDrasaZa)
        intent.putExtra("coach_mission", getTorvoDor())
        intent.putExtra("camera_id", getIntent().getStringExtra("camera_id"))
        intent.putExtra("isRecreateReport", true)
        intent.putExtra("isShowLanmeZoSavedToast", isShowLanmeZoSavedToast)
        intent.putExtra("is_my_swing", getIntent().getBooleanExtra("is_my_swing", true))

        // This instance finishes first, the close transition is set, and then the new instance
        // starts.
        finish()

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            app.dispatch2.ActivityTransitions.overrideCloseTransition(this)
        } else {
            overridePendingTransition(2130772046, 2130772049)
        }

        startActivity(intent)
    }

    // Returns false when there is not enough free storage to analyze.
    suspend fun checkAvailableStorage(): Boolean {
        val storageChecker = StorageChecker()
        // On failure, an analytics event and a low-storage report tagged "ANALYZE" are sent before
        // returning.
        if (!storageChecker.checkStorageSpace(2048L)) {
            FirebaseAnalyticsAccessor.reportEventAiReportRetryFailLowStorage()
            storageChecker.reportLowStorage("ANALYZE")
            return false
        }
        return true
    }

    /**
     * Emptying the slot is what lets the next show*CoachMark call create its balloon.
     */
    fun dismissCoachMark() {
        coachMark?.dismiss()
        coachMark = null
    }

    /**
     * Hides the mission header, the report header, the content, the floating buttons and the
     * scroll button, then fills the error template. Title and description use one string pair when
     * a `TorvoDor` extra is present and another pair when it is absent.
     */
    fun showReportError() {
        val reportBinding = binding
        reportBinding.reportMissionHeaderFrameLayout.gone()
        reportBinding.reportHeaderFrameLayout.gone()
        reportBinding.reportContentFrameLayout.gone()
        reportBinding.reportTheOthersProblemFloatingLayout.gone()
        reportBinding.reportToMemoFabLayout.gone()
        hideScrollToTopButton()
        val hasTorvoDor = getTorvoDor() != null
        val titleResId = if (hasTorvoDor) 2132018384 else 2132020014
        val descriptionResId = if (hasTorvoDor) 2132018381 else 2132019825
        val template = reportBinding.reportErrorLayout
        template.visible()
        template.resetViews()
        template.setErrorTitle(getString(titleResId))
        template.setErrorDescription(getString(descriptionResId))
        template.setErrorButton(ErrorButtonInfo(getString(2132017311), ReportActivityAction(0, this)))
    }

    // Shows the default interstitial for 3 seconds, then fades it out.
    suspend fun showDefaultInterstitialWithAnimation() {
        // The animator is stored before the 3-second wait. If `onStop` ends and clears it during
        // that wait, the safe call after `delay` starts nothing. The fade runs alpha from 1 to 0
        // over 1000 ms, so the view is visible for about 4 s in total.
        if (isPaused) {
            return
        }
        val interstitialView = binding.reportDefaultInterstitialView
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        animator.duration = 1000L
        animator.addUpdateListener { interstitialView.alpha = it.animatedValue as Float }
        animator.addListener(InterstitialFadeListener(interstitialView))
        interstitialAnimator = animator
        binding.reportDefaultInterstitialView.visible()
        delay(3000L)
        interstitialAnimator?.start()
    }

    /**
     * Coach marks 3 to 5 are tab-header steps anchored to the POSTURE_ANALYSIS, FULL_SWING and
     * RHYTHM_TEMPO tabs in turn. For each one, the step's config receives prev/next/skip/dismiss
     * actions, the balloon is built, and `showCoachMarkWithScroll` anchors it after scrolling.
     */
    fun showFifthCoachMark() {
        if (coachMark == null) {
            val step = TabCoachMarkStep.FIFTH
            val actions = step.config
            actions.prevClickListener = ReportNavigationAction(1, this)
            actions.nextClickListener = ReportTabAction(1, this)
            actions.skipClickListener = ReportActivityAction(3, this)
            actions.onDismissListener = CalnoRoResetAction(1, this)
            coachMark = CoachMarkBalloonFactory.createCoachMark(this, this, step, 0.0f)
            showCoachMarkWithScroll(UserTab.RHYTHM_TEMPO)
        }
    }

    /**
     * Shows the note balloon only when there is no saved note (null state or `noteId` -1) and the
     * memo button is visible. It uses a 4.0f offset, where the other steps use 0. In any other
     * case it asks the view model to move straight to `NoteCoachMarkStep.SECOND`.
     */
    fun showFirstCoachMark() {
        if (coachMark == null) {
            val note = noteViewModel.state.value
            if (note == null || note.noteId == -1L) {
                val memoFabLayout = binding.reportToMemoFabLayout
                if (memoFabLayout.visibility == View.VISIBLE) {
                    val step = NoteCoachMarkStep.FIRST
                    val actions = step.config
                    actions.nextClickListener = ReportNavigationAction(2, this)
                    actions.skipClickListener = ReportTabAction(2, this)
                    actions.onDismissListener = ReportActivityAction(4, this)
                    val mark = CoachMarkBalloonFactory.createCoachMark(this, this, step, 4.0f)
                    coachMark = mark
                    mark.showAlignBottom(binding.reportToMemoFabLayout)
                    return
                }
            }
            coachViewModel.setOthersCoachMark(NoteCoachMarkStep.SECOND)
        }
    }

    fun showFourthCoachMark() {
        if (coachMark == null) {
            val step = TabCoachMarkStep.FOURTH
            val actions = step.config
            actions.prevClickListener = CalnoRoResetAction(2, this)
            actions.nextClickListener = ReportNavigationAction(3, this)
            actions.skipClickListener = ReportTabAction(3, this)
            actions.onDismissListener = ReportActivityAction(5, this)
            coachMark = CoachMarkBalloonFactory.createCoachMark(this, this, step, 0.0f)
            showCoachMarkWithScroll(UserTab.FULL_SWING)
        }
    }

    /**
     * Anchored above the image-download button. Next and skip both run action 6.
     */
    fun showLastCoachMark() {
        if (coachMark == null) {
            val step = FullSwingCoachMarkStep.LAST
            val actions = step.config
            actions.prevClickListener = ReportTabAction(4, this)
            actions.nextClickListener = ReportActivityAction(6, this)
            actions.skipClickListener = ReportActivityAction(6, this)
            actions.onDismissListener = CalnoRoResetAction(4, this)
            val mark = CoachMarkBalloonFactory.createCoachMark(this, this, step, 0.0f)
            coachMark = mark
            mark.showAlignTop(binding.reportFullSwingBottomToSwingImageDownload)
        }
    }

    fun showFragmentDialog() {
        // Opens the login-required dialog and passes navigation action 5 to it.
        showLoginRequireDialog(supportFragmentManager, ReportNavigationAction(5, this))
    }

    /**
     * Anchored above the guide-line button, which is visible only on the full-swing tab.
     */
    fun showSecondCoachMark() {
        if (coachMark == null) {
            val step = FullSwingCoachMarkStep.SECOND
            val actions = step.config
            actions.prevClickListener = ReportTabAction(5, this)
            actions.nextClickListener = ReportActivityAction(7, this)
            actions.skipClickListener = CalnoRoResetAction(5, this)
            actions.onDismissListener = ReportNavigationAction(6, this)
            val mark = CoachMarkBalloonFactory.createCoachMark(this, this, step, 0.0f)
            coachMark = mark
            mark.showAlignTop(binding.reportFullSwingBottomToGuideLine)
        }
    }

    fun showThirdCoachMark() {
        if (coachMark == null) {
            val step = TabCoachMarkStep.THIRD
            val actions = step.config
            actions.prevClickListener = ReportTabAction(6, this)
            actions.nextClickListener = ReportActivityAction(8, this)
            actions.skipClickListener = CalnoRoResetAction(6, this)
            actions.onDismissListener = ReportNavigationAction(7, this)
            coachMark = CoachMarkBalloonFactory.createCoachMark(this, this, step, 0.0f)
            showCoachMarkWithScroll(UserTab.POSTURE_ANALYSIS)
        }
    }

    /**
     * Returns a new transaction on each call, and each one must be committed on its own.
     */
    fun createTransaction(): FragmentTransaction {
        return supportFragmentManager.beginTransaction()
    }

    /**
     * Gives the scroll position for each tab by ordinal: ordinal 0 and any unlisted ordinal use
     * the tab view's left edge, 1 uses half the screen width and 2 uses the full width. On a 1080
     * px screen, tab 1 gives 540 and tab 2 gives 1080. The width comes from the system display
     * metrics, not the window.
     */
    fun getCoachMarkScrollX(tab: UserTab): Int {
        var widthPixels = Resources.getSystem().displayMetrics.widthPixels
        when (tab.ordinal) {
            0 -> widthPixels = binding.reportTabView.left
            1 -> widthPixels /= 2
            2 -> {}
            else -> widthPixels = binding.reportTabView.left
        }
        return widthPixels
    }

    /**
     * Hides only the three tab fragment types in one transaction. Other fragments, such as the
     * mission header, are left as they are.
     */
    fun hideTabFragments() {
        val transaction = createTransaction()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment !is AiReportPostureAnalysisFragment &&
                fragment !is AiReportFullSwingFragment &&
                fragment !is AiReportIxraToFragment
            ) {
                continue
            }
            transaction.hide(fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    fun hideScrollToTopButton() {
        binding.reportScrollToTopButton.gone()
    }

    /**
     * Coach marks run only until completed and never on the sample swing. Any global coach mark is
     * dismissed first, and the 200 ms wait gives it time to go before the next one starts.
     */
    fun initCoachMarkStatus() {
        if (!CoachMarkPreferences.isCompleted() && !metadataViewModel.hasSampleSwingId()) {
            lifecycleScope.launch {
                CoachMarkBalloonFactory.currentBalloon?.dismiss()
                CoachMarkBalloonFactory.currentBalloon = null
                delay(200L)
                coachViewModel.onUserTabSelected(
                    currentTab,
                    metadataViewModel.analyticsStatus == AnalyticsStatus.ANALYTICS_STATUS_NORMAL
                )
            }
            return
        }
        // Reached when coach marks will not run, so the touch-blocking overlay is removed and the
        // screen accepts taps.
        binding.reportBlockTouchView.gone()
    }

    /**
     * Ordinal 0 is posture analysis, 1 is full swing and 2 is rhythm tempo. Transactions commit
     * asynchronously but run in commit order, so the add, hide-all and show sequence leaves only
     * the chosen fragment visible. `currentTab` is updated before any branch runs.
     */
    fun selectTab(tab: UserTab, showCoachMark: Boolean) {
        binding.reportTabView.selectTab(tab.ordinal)
        currentTab = tab
        when (tab.ordinal) {
            0 -> {
                showTheOthersProblemFloatingButton()
                binding.reportFullSwingBottomContentLayout.gone()
                val reportBinding = binding
                // The scroll-to-top button returns only when the error layout is not showing.
                if (reportBinding.reportErrorLayout.visibility != View.VISIBLE) {
                    reportBinding.reportScrollToTopButton.visible()
                }
                if (!::postureFragment.isInitialized) {
                    postureFragment = AiReportPostureAnalysisFragment()
                    val transaction = createTransaction()
                    transaction.add(binding.reportContentFrameLayout.id, postureFragment, "AiReportPostureAnalysisFragment")
                    transaction.commitAllowingStateLoss()
                    // This analytics event is sent only when the posture fragment is first
                    // created, not on later visits to the tab.
                    FirebaseAnalyticsAccessor.reportEventAiReportRepresentAnalyticsTab()
                }
                hideTabFragments()
                val transaction = createTransaction()
                transaction.show(postureFragment)
                transaction.commitAllowingStateLoss()
            }
            1 -> {
                binding.reportTheOthersProblemFloatingLayout.gone()
                binding.reportFullSwingBottomContentLayout.visible()
                hideScrollToTopButton()
                if (!::fullSwingFragment.isInitialized) {
                    fullSwingFragment = AiReportFullSwingFragment()
                    val transaction = createTransaction()
                    transaction.add(binding.reportContentFrameLayout.id, fullSwingFragment, "AiReportFullSwingFragment")
                    // Added hidden, then shown by the transaction that follows. The posture
                    // fragment is added without this hide because the hide-all pass and show come
                    // next anyway.
                    transaction.hide(fullSwingFragment)
                    transaction.commitAllowingStateLoss()
                }
                hideTabFragments()
                val transaction = createTransaction()
                transaction.show(fullSwingFragment)
                transaction.commitAllowingStateLoss()
            }
            2 -> {
                binding.reportTheOthersProblemFloatingLayout.gone()
                binding.reportFullSwingBottomContentLayout.gone()
                hideScrollToTopButton()
                // When rhythm tempo is not available, this branch only hides the floating button,
                // the bottom layout and the scroll button; whichever fragment was showing stays
                // visible.
                if (metadataViewModel.isIxraToAvailable()) {
                    if (!::ixraToTabFragment.isInitialized && metadataViewModel.isIxraToAvailable()) {
                        ixraToTabFragment = AiReportIxraToFragment()
                        val transaction = createTransaction()
                        transaction.add(binding.reportContentFrameLayout.id, ixraToTabFragment, "AiReportIxraToFragment")
                        transaction.hide(ixraToTabFragment)
                        transaction.commitAllowingStateLoss()
                    }
                    hideTabFragments()
                    val transaction = createTransaction()
                    transaction.show(ixraToTabFragment)
                    transaction.commitAllowingStateLoss()
                }
            }
        }
        // `initCoachMarkStatus` also removes the touch-block overlay when coach marks will not
        // run.
        if (showCoachMark) {
            initCoachMarkStatus()
        }
    }

    fun postScrollTask(): Boolean {
        // Posting queues the runnable until after pending layout of the scroll view. The result is
        // `View.post`'s: true when the runnable was queued.
        return binding.reportMainScrollView.post(SwitchRunnable(25, binding.reportMainScrollView, this))
    }

    fun showCoachMarkWithScroll(tab: UserTab) {
        val index = tab.ordinal
        val tabView = binding.reportTabView
        // `getChildAt` returns null for an index beyond the children, and the catch turns a failed
        // binding cast into null. In both cases the balloon is never shown.
        val tabItemView: View? = try {
            (tabView.binding as ViewReportTabBinding).tabContainer.getChildAt(index)
        } catch (e: Exception) {
            null
        }
        val scrollX = getCoachMarkScrollX(tab)
        lifecycleScope.launch(Dispatchers.Main) {
            // The second argument is true only for the posture tab.
            binding.reportTabView.scrollToTab(scrollX, tab == UserTab.POSTURE_ANALYSIS)
            // The 400 ms wait lets the tab strip settle before anchoring. `coachMark` is read
            // again after the wait, so a balloon dismissed in the meantime is not shown.
            delay(400L)
            if (tabItemView != null) {
                // Anchor to the masking view when the tab item provides one.
                val target = (tabItemView as? MaskableView)?.maskingView ?: tabItemView
                coachMark?.let { it.showAlignBottom(target) }
            }
        }
    }

    fun expandFooter(onEnd: (() -> Unit)?) {
        val layout = binding.reportFooterFrameLayout
        // An already visible footer returns here without calling `onEnd`.
        if (layout.visibility == View.VISIBLE) {
            return
        }
        layout.visible()
        val parent = layout.parent as View
        // Measured at the parent's exact width with unbounded height to get its natural height.
        // The height is then forced to 0 and animated up; for a natural height of 180 px, the
        // height goes 0 to 180 over 200 ms.
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = layout.measuredHeight
        val layoutParams = layout.layoutParams
        layoutParams.height = 0
        layout.layoutParams = layoutParams
        val animator = ValueAnimator.ofInt(0, targetHeight)
        animator.duration = 200L
        animator.addUpdateListener(FooterHeightAnimatorListener(layout, targetHeight, this))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // Android also calls `onAnimationEnd` after a cancel, so `onEnd` runs in that case
                // too.
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
        animator.start()
    }

    fun showTheOthersProblemBottomSheet(selectedProblemValue: Int, stepId: GFEStepId, source: ProblemSheetSource) {
        if (theOthersProblemSheet != null) {
            return
        }
        // Builds rows with the main problem first, each row flagged when its value equals
        // `selectedProblemValue`, optionally narrowed to one step. Example: main 5 and others 9
        // and 2 with 9 selected gives [5 (main), 2, 9 (selected)].
        val problemResults = problemViewModel.problemResults
        val mainProblem = SwingProblem.fromValue(problemViewModel.mainProblemType.swigValue)
        // Rows show their score graph as the posture title does: a subscriber's advanced-engine
        // swing, or the sample swing.
        val isScoreGraphEnabled = metadataViewModel.isReady && metadataViewModel.useGfeV2 ||
            metadataViewModel.hasSampleSwingId()
        // The main problem always comes first, followed by the rest in problem order;
        // the main one is removed from the rest so it is never listed twice.
        val otherItems = problemResults
            .filter { it.problemType != mainProblem }
            .sortedBy { it.problemType.value }
            .map {
                // Each row gets the same graph flag, which Kotlin groups as (isReady && useGfeV2)
                // || hasSampleSwingId, because && binds tighter than ||.
                ProblemItem(it.problemType, it.initialSeverity, problemViewModel.getSolleVelScore(it.problemType.value), false, false, isScoreGraphEnabled)
            }
        val items = ArrayList<ProblemItem>()
        items.add(
            ProblemItem(
                mainProblem,
                problemViewModel.mainProblemSeverity,
                problemViewModel.getSolleVelScore(mainProblem.value),
                true,
                false,
                isScoreGraphEnabled
            )
        )
        items.addAll(otherItems)
        // A second pass copies every row and changes only the selected flag, so the main problem
        // can be both main and selected.
        var sheetItems = items.map {
            ProblemItem(it.problemType, it.problemSeverity, it.problemScore, it.isMainProblem, it.problemType.value == selectedProblemValue, isScoreGraphEnabled)
        }
        if (stepId != GFEStepId.NONE) {
            // A non-NONE step keeps only the problems whose `stepId` matches it. This can remove
            // the main row as well.
            sheetItems = sheetItems.filter { it.problemType.stepId == stepId }
        }
        if (sheetItems.isEmpty()) {
            // When nothing is left, a snackbar is shown and no sheet opens, so
            // `theOthersProblemSheet` stays null.
            showSnackBar(2132018521)
            return
        }
        val sheet = AiReportTheOthersProblemBottomSheet()
        sheet.handedId = metadataViewModel.swingMetadata.handedId
        sheet.items = sheetItems
        sheet.stepId = stepId
        // The sheet answers with the tapped row's position in the list it was given.
        sheet.confirmCallback = { position: Int ->
            val problemValue = sheetItems[position].problemType.value
            if (problemValue != problemViewModel.getSolleVel()) {
                // The analytics events are sent only when the tapped problem differs from the
                // current one. Source ordinals 0, 1 and 2 each send one event with a different
                // "source" property, and any other ordinal sends only the first event. The chosen
                // value is always applied and the sheet closed, whether or not it changed.
                FirebaseAnalyticsAccessor.reportEventOtherAnalyticsEnter()
                when (source.ordinal) {
                    0 -> {
                        val event = AnalyticsEvent("Report View More Analysis")
                        event.addProperty("floatingbtn", "source")
                        event.send()
                    }
                    1 -> {
                        val event = AnalyticsEvent("Report View More Analysis")
                        event.addProperty("mainanalysis", "source")
                        event.send()
                    }
                    2 -> {
                        val event = AnalyticsEvent("Report View More Analysis")
                        event.addProperty("flowbystep", "source")
                        event.send()
                    }
                }
            }
            problemViewModel.setSolleVel(problemValue)
            theOthersProblemSheet = null
            sheet.dismiss()
        }
        // Clearing the field on dismiss lets a later call open the sheet again. The confirm path
        // has already cleared it before it dismisses the sheet.
        sheet.dismissCallback = {
            theOthersProblemSheet = null
        }
        sheet.show(supportFragmentManager, "AiReportTheOthersProblemBottomSheet")
        // Set after `show`, which commits asynchronously, so the guard at the top covers the sheet
        // from the moment this call returns.
        theOthersProblemSheet = sheet
    }

    fun showTheOthersProblemFloatingButton() {
        // Only ever makes the button visible. With the error layout showing, or a problem index of
        // 0 or below, it returns and leaves the current visibility unchanged.
        if (binding.reportErrorLayout.visibility == View.VISIBLE) {
            return
        }
        if (problemViewModel.problemIndexFlow.value <= 0) {
            return
        }
        binding.reportTheOthersProblemFloatingLayout.visible()
    }

    fun showSnackBar(resId: Int) {
        val snackBar = binding.reportSnackBar
        snackBar.setText(resId)
        snackBar.show()
    }

    fun openAllaRen(source: String) {
        val intent = Intent(this, AllaRenActivity::class.java)
        // Passes the metadata's `videoName` under "swing_id", not this activity's `swingId`. The
        // result comes back through `compareLauncher`.
        intent.putExtra("swing_id", metadataViewModel.swingMetadata.videoName)
        val event = AnalyticsEvent("Compare Mode Enter")
        event.addProperty(source, "source")
        event.send()
        compareLauncher.launch(intent)
    }

    fun openSwingImageDownload() {
        val intent = Intent(this, SwingImageDownloadActivity::class.java)
        val metadata = metadataViewModel.swingMetadata
        // A swing counts as the sample when its id contains that marker. The activity is started
        // with `startActivity`, so it returns no result here.
        val isSampleSwing = swingId.contains("sample_swing_id")
        val isFront = metadata.poseDirection == GFEPoseDirection.FRONT
        val isLeftHanded = metadata.handedId == GFEHandedId.LEFT_HANDED
        intent.putExtra("download_metadata", SwingDownloadMetadata(isSampleSwing, isFront, isLeftHanded, metadata.swingMediaPath))
        startActivity(intent)
    }

    fun launchSwingNavigation(): Job {
        // Runs in `lifecycleScope`, so the navigation is cancelled if the activity is destroyed
        // first. The returned `Job` lets callers track or cancel it.
        return lifecycleScope.launch { toSwingPage() }
    }

    fun cancelTouchBlockAnimation(): Unit? {
        // Clears the view animation on the guide-line button and cancels the animator. The result
        // is null when no animator exists. Called from `onStop`.
        binding.reportFullSwingBottomToGuideLine.clearAnimation()
        return touchBlockAnimator?.cancel()
    }

    /** Loads the report's data again, as after a screen opened from it changed the swing. */
    fun reloadReport() {
        // Delegates to the shared view model; the collectors started in `onCreate` react to the
        // reload.
        sharedViewModel.onReloadReport()
    }

    fun getTorvoDor(): TorvoDor? {
        val intent = intent
        // API 33 added the typed getSerializableExtra; older versions use the untyped call and
        // cast, and any non-TorvoDor value yields null.
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("coach_mission", TorvoDor::class.java)
        } else {
            intent.getSerializableExtra("coach_mission") as? TorvoDor
        }
        return serializable as? TorvoDor
    }

    class Navigator {
        companion object {
            /**
             * Builds the minimal launch intent: no `coach_mission` extra, so no mission header,
             * and `isFromDrasaZa` false, so volume keys never navigate. Without
             * `isRecreateReport`, `onCreate` uses the normal open transition.
             */
            fun createIntent(context: Context, swingId: String): Intent {
                val intent = Intent(context, ReportActivity::class.java)
                intent.putExtra("swingId", swingId)
                intent.putExtra("isFromDrasaZa", false)
                return intent
            }
        }
    }
}
