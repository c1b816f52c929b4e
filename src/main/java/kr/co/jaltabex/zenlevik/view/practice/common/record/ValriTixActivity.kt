/*
 * Runs a swing-practice recording screen: it reads a PracticeMetadata from the launching intent,
 * binds it to ValriTixViewModel, and fills in the problem title before the header and bottom
 * controls are shown. Camera callbacks size the preview frame and, on the first recording start,
 * fade in a posture or rhythm/tempo setting view. Closing that view writes the chosen setting back
 * into the view model's metadata and restores the header. Collectors started in onCreate react to
 * view-model state, and onPause/onResume stop and restart recording while a swing is being
 * searched for or recorded. After each swing, onRecordProcessDone either finishes the practice at
 * the goal count or rebinds the metadata to record again; reports open through reportLauncher.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.record

import solderel.SoldeRelFragment
import solderel.SoldeRelViewModel
import ads.BannerManager
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.di.activity.UiAnimationListener
import app.backpress.BackPressCallback
import analytics.AnalyticsHolder
import app.callbacks3.CallbackDispatcher
import tracking.AdPlacement
import app.action.AnimatorUpdateDispatcher
import app.action.LayoutChangeListener
import app.action.ActionClickListener2
import app.action.TaggedCallback
import app.camera.CameraActionListener
import app.databinding.ScreenContentBinding
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.support2.dpToPx
import app.support2.CommonUtils.Companion.logMessage
import ui.feedback.durationsheet.PracticeDurationBottomSheet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import valritix.afterFeedbackClosed
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.util.EngineAssets.LibraryLoader
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import app.onboarding.DrasaZaOnBoardingFragment
import app.usersetting.DispatchListener
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeWorkFlowStatus
import app.practice.model.UserValriTixSetting
import valritix.CollectAddressReadyTimeCountJob
import valritix.CollectAnalysisProgressJob
import valritix.SwingAnalysisBackButtonCollector
import app.ui.base.BaseActivity as BaseRecordActivity
import valritix.RecordProcessStatusCollector
import valritix.NoOpAction
import valritix.ValriTixStartAction
import valritix.ValriTixFirstAnimationListener
import valritix.PracticeProcessResultCollector
import valritix.ValriTixSwitchAction
import valritix.RecordCancelCollector
import valritix.ValriTixActions
import valritix.ValriTixDismissActions
import valritix.VolumePressedCollector
import valritix.SkeletonGuideLineCollector
import valritix.DrasaZaProcessDoneCollector
import valritix.ValriTixSecondAnimationListener
import valritix.RecordOrFinishAction
import valritix.ValriTixSaveAction
import valritix.VolumeKeyPressedHandler
import valritix.ValriTixLoginAction
import app.zalvenex.PracticeState
import app.practice.problem.PracticeTheme
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import recordstatus.RecordStatus
import app.image.LowStorageReporter as StorageChecker
import app.tag.TagSize
import app.delegate2.AnalyticsConfig
import app.ui.clicks.RecordingDurationBottomSheet
import app.firebase.UserInfoState
import app.text.HandedDirectionText
import app.text.repeatOnStarted
import app.record.EventType as RecordEventType
import options.PostureOption
import setting.OptionType
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import app.view2.setThrottledClickListener
import app.webview.IxraToBottomSheet

/**
 * Practice record screen.
 */
class ValriTixActivity : BaseRecordActivity<ScreenContentBinding>() {

    @get:LayoutRes
    override val layoutId: Int get() = R.layout.activity_practice_record

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and outlive
     * configuration changes; the collectors and callbacks constructed with this activity reach the
     * same instances through these fields.
     */
    val viewModel: ValriTixViewModel by viewModels()
    val progressViewModel: SoldeRelViewModel by viewModels()

    var progressFragment: SoldeRelFragment? = null
    /**
     * Read from the KEY_PRACTICE_FROM_REPORT extra in onCreate. onCancelRecordingView uses it to
     * choose RESULT_OK over RESULT_CANCELED, and openReport passes it on to whichever report
     * screen it opens.
     */
    var isFromHistory = false
    /** The same flag under the name the feedback result handler sets. */
    var isFromReport: Boolean
        get() = isFromHistory
        set(value) { isFromHistory = value }
    /** Whether the last analysis failed, as the feedback screen reports it back. */
    var isLastAnalyseFailed = false
    /** Set once the first record setting has shown the guide or asked for the camera. */
    var isGuideChecked = false
    var isPostureEnabled = false
    /**
     * Set by onRecordProcessDone once the goal swing count is reached. From then on, onPause and
     * onResume only track isResumed and no longer stop or restart recording.
     */
    var isFinishing2 = false
    /**
     * While this is non-null, volume keys are not taken over in onKeyDown, and onRecordingStarted
     * returns before opening the setting flow.
     */
    var onboardingFragment: DrasaZaOnBoardingFragment? = null
    /**
     * Holds the ready-failed dialog. A non-null value makes showReadyFailedDialog return at once,
     * so only one such dialog can exist. It is cleared by onRecordingStarted and
     * clearRecordDialog.
     */
    var dialogFragment: AlertDialogFragment? = null
    /**
     * Stopped, released and set to null in pauseRecording, so each pause drops any player held
     * here.
     */
    var mediaPlayer: MediaPlayer? = null
    var isPaused = false
    var durationSheet: RecordingDurationBottomSheet? = null
    var practiceDurationSheet: PracticeDurationBottomSheet? = null
    var ixraToSheet: IxraToBottomSheet? = null
    /**
     * Works as a one-shot latch in onRecordingStarted. It is set on the first recording start that
     * gets past the onboarding check, and it stops later starts from fading the setting view in
     * again.
     */
    var isReadyFailed = false
    var bannerManager: BannerManager? = null
    /**
     * The fade animation of whichever setting view showPostureFlow last started;
     * stopHeaderAnimation cancels it and resets it to null.
     */
    var animation: Animation? = null

    /**
     * Supplies isSubscribeUser for the duration-sheet calls and isBluetoothRemoteControlEnable for
     * onKeyDown, and it is passed into bindMetadata when a recording restarts.
     */
    var recordSetting = UserValriTixSetting()
    /**
     * Activity already has an isResumed() method, so this property's getter is given a different
     * JVM name to avoid a signature clash. onCameraError reads the property.
     */
    @get:JvmName("isResumedState")
    var isResumed = true
    var isPracticeUpdated = false

    /**
     * Receives camera events. A recording start closes the ready-failed dialog and, once only,
     * opens the setting flow; the chosen preview size resizes the frame; camera errors show the
     * ready-failed dialog.
     */
    val cameraActionListener = object : CameraActionListener {
        override fun onRecordingStarted() {
            dialogFragment?.dismiss()
            dialogFragment = null
            // Returns before the latch is set, so a recording start that happens under the
            // onboarding still leaves the setting flow to be opened by a later start.
            if (onboardingFragment != null) return
            if (isReadyFailed) return
            isReadyFailed = true
            lifecycleScope.launch {
                val background = binding.valriTixVideoViewFrameLayoutBackground
                if (background.visibility == View.VISIBLE) {
                    binding.valriTixVideoViewFrameLayoutBackground.makeGone()
                }
                // Waits 500 ms after hiding the background before the setting view fades in. The
                // coroutine runs in lifecycleScope, so it is dropped if the activity is destroyed
                // first.
                delay(500)
                showPostureFlow()
            }
        }

        override fun onPreviewSizeChosen(previewSize: Size) {
            val previewHostView = binding.valriTixVideoViewFrameLayout
            // The frame's size is only known after layout, so the fit is computed in a
            // global-layout callback rather than straight away.
            previewHostView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        var layoutW = previewHostView.width
                        var layoutH = previewHostView.height
                        // Layout passes that still report a zero width or height are ignored, and
                        // the listener stays registered until a pass reports a real size.
                        if (layoutW != 0 && layoutH != 0) {
                            val orientation = resources.configuration.orientation
                            val srcW: Int
                            val srcH: Int
                            // The value 2 is Configuration.ORIENTATION_LANDSCAPE. In portrait the
                            // sensor's width and height are swapped so that the source ratio
                            // matches how the frame is held.
                            if (orientation == 2) {
                                srcW = previewSize.width
                                srcH = previewSize.height
                            } else {
                                srcW = previewSize.height
                                srcH = previewSize.width
                            }
                            // Fit the preview's aspect ratio inside the available frame
                            val targetW = layoutH * srcW / srcH
                            if (layoutW < targetW) {
                                layoutH = srcH * layoutW / srcW
                            } else {
                                layoutW = targetW
                            }
                            previewHostView.layoutParams.width = layoutW
                            previewHostView.layoutParams.height = layoutH
                            previewHostView.requestLayout()
                            previewHostView.invalidate()
                            // The listener removes itself once it has applied a size, so later
                            // layout passes, including the one requestLayout triggers, do not
                            // resize the frame again.
                            previewHostView.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        }
                    }
                },
            )
            previewHostView.addOnLayoutChangeListener(
                LayoutChangeListener(this@ValriTixActivity, 4),
            )
        }

        override fun onCameraError() {
            // A camera error that arrives while the activity is paused shows no dialog.
            if (!isResumed) return
            showReadyFailedDialog()
        }
    }

    /**
     * Result launchers must be registered before the activity reaches STARTED, so all three are
     * created as fields during construction. Each hands its result to a callback built with this
     * activity.
     */
    val reportLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TaggedCallback(this, 14),
    )

    /**
     * Both animators run from 0 to 1 over ANIMATION_DURATION and are built on first access, so a
     * cancel() in showPostureLayout or stopPracticeTimer creates the animator if it was never
     * started.
     */
    private val animatorLazy by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(AnimatorUpdateDispatcher(this@ValriTixActivity, 6))
        }
    }

    private val timerAnimatorLazy by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(UiAnimationListener(this@ValriTixActivity, 6))
        }
    }

    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        DispatchListener(this, 17),
    )

    val billingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 13),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so whatever it loads is present before the base activity
        // and the view models start.
        LibraryLoader.loadLibraryIfAbsent(ValriTixActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // From API 34 the open transition is set with overrideActivityTransition, and older
        // versions use overridePendingTransition. onCancelRecordingView makes the same split for
        // the close transition.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 34) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.activity_bottom_in,
                R.anim.activity_fade_out,
            )
        } else {
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_fade_out)
        }
        // Keeps the display on for the whole screen so it does not sleep while the camera waits
        // for a swing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The window insets are applied to the content by the base activity.
        // From API 33 the typed getSerializableExtra overload is used; older versions fall back to
        // the untyped call with a safe cast, so a missing or wrong-typed extra yields null either
        // way.
        val metadata = if (sdkInt >= 33) {
            intent.getSerializableExtra(KEY_PRACTICE_METADATA, PracticeMetadata::class.java)
        } else {
            intent.getSerializableExtra(KEY_PRACTICE_METADATA) as? PracticeMetadata
        }
        // Without metadata, a dialog is shown and the activity finishes when that dialog is
        // dismissed. The rest of onCreate still runs in the meantime.
        if (metadata == null) {
            showNoSwingPracticeDialog {
                this.finish()
            }
        } else {
            isFromHistory = intent.getBooleanExtra(KEY_PRACTICE_FROM_REPORT, false)
            // Binds the metadata with no setting as the second argument. onRecordProcessDone later
            // rebinds with recordSetting when a recording restarts.
            viewModel.bindMetadata(metadata, null)
            updateProblemInfo(metadata)
            // The header, bottom controls, problem info and direction shadow stay hidden until a
            // setting view closes and showPostureLayout or showTimerLayout makes them visible.
            binding.valriTixHeader.makeInvisible()
            hideBottomComponent()
            hideProblemInfo()
            binding.valriTixDirectionShadowImage.makeInvisible()
        }

        // The back callback is tied to this activity's lifecycle, so it is active only while the
        // activity is at least STARTED.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 3))

        viewModel
        EngineExecutor.clearEngineIfEngineIsAlreadyUsed()

        // Starts the header fully transparent. showReadyFailedDialog and the show*Layout methods
        // raise it to 1.
        setHeaderAlpha(0f)

        with(binding) {
            navigation.clearBackgroundColor()
            navigation.setWhiteArrowIconClick {
                this@ValriTixActivity.onBackPressedDispatcher.onBackPressed()
            }
            // Clicks within 1000 ms of each other are dropped, so one tap cannot launch two record
            // coroutines.
            valriTixStartButton.setThrottledClickListener(1000L) { startRecordProcess() }

            valriTixCloseButton.setOnClickListener(
                ActionClickListener2(this@ValriTixActivity, 23),
            )

            valriTixFlipButton.setThrottledClickListener(500L) { viewModel.switchCamera() }

            valriTixDurationButton.setOnClickListener {
                // The sheet is told it is for a basic user whenever the record setting does not
                // mark the user as subscribed.
                onEventClicked(RecordEventType.TIMER_SETTING, !recordSetting.isSubscribeUser)
            }
        }

        with(binding) {
            // The width of the problem info box is capped at 360dp once the screen leaves more
            // than 48dp around it. For example, at density 3 on a 1440px screen: 1440-144=1296,
            // which is greater than 1080, so the width becomes 1080px.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val problemInfoLayout = valriTixProblemInformationLayout
            val boxPadding = 48f.dpToPx(problemInfoLayout.context)
            val maxWidth = 360f.dpToPx(problemInfoLayout.context)
            if ((screenWidth - boxPadding) > maxWidth) {
                problemInfoLayout.layoutParams.width = maxWidth
                problemInfoLayout.requestLayout()
            }
        }

        with(binding) {
            // Skip hides the ready overlay and its background at once, without waiting for
            // anything else.
            valriTixSkipButton.setOnClickListener { hideReadyLayout() }
            valriTixReadyCameraFlipButton.setThrottledClickListener(500L) { viewModel.switchCamera() }
        }

        // Each collector is constructed with this activity and calls back into its public members;
        // all of them are started through repeatOnStarted.
        repeatOnStarted { CollectValriTixSettingContinuation(this@ValriTixActivity)() }
        repeatOnStarted { CollectValriTixExceptionContinuation(this@ValriTixActivity)() }
        repeatOnStarted { RecordProcessStatusCollector(this@ValriTixActivity).collect() }
        // This job alone is launched straight in lifecycleScope, so it runs once for the
        // activity's lifetime until the scope is cancelled on destroy.
        lifecycleScope.launch { CollectAnalysisProgressJob(this@ValriTixActivity).run() }
        repeatOnStarted { PracticeProcessResultCollector(this@ValriTixActivity).collect() }
        repeatOnStarted { SwingAnalysisBackButtonCollector(this@ValriTixActivity).collect() }
        repeatOnStarted { CollectAddressReadyTimeCountJob(this@ValriTixActivity).run() }
        repeatOnStarted { VolumePressedCollector(this@ValriTixActivity).collect() }
        repeatOnStarted { SkeletonGuideLineCollector(this@ValriTixActivity).collect() }
        repeatOnStarted { DrasaZaProcessDoneCollector(this@ValriTixActivity).collect() }
        repeatOnStarted { RecordCancelCollector(this@ValriTixActivity).collect() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the volume up and volume down keys are handled here; every other key goes to the
        // default handling.
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.onKeyDown(keyCode, event)
        }
        if (!recordSetting.isBluetoothRemoteControlEnable) {
            return super.onKeyDown(keyCode, event)
        }
        // Volume presses start the handler, and are consumed, only when the remote option is on,
        // no onboarding is showing and no analysis is running. Otherwise the system changes the
        // volume as usual.
        if (onboardingFragment == null && !viewModel.isAnalyzing) {
            val model = viewModel
            model.viewModelScope.launch { VolumeKeyPressedHandler(model).handle() }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // isResumed is updated before the isFinishing2 check, so onCameraError sees the correct
        // state even after the practice has finished.
        isResumed = false
        if (isFinishing2) return
        pauseRecording()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (isFinishing2) return
        resumeRecording()
    }

    suspend fun checkAvailableStorage(): Boolean {
        val storageChecker = StorageChecker()
        // The fixed threshold passed to the checker decides the result. When space is short, an
        // analytics event is reported and the low-storage report is tagged "ANALYZE".
        val hasSpace = storageChecker.checkStorageSpace(2048L)
        if (!hasSpace) {
            FirebaseAnalyticsAccessor.reportEventDrasaZaFailLowStorage()
            storageChecker.reportLowStorage("ANALYZE")
            val dialog = AlertDialogFragment()
            dialog.iconResId = 2131232256
            dialog.iconColorResId = 2131099721
            dialog.setPositiveButton(DialogButton(R.string.common_confirm) {})
            dialog.setTitleRes(2132018098)
            dialog.setMessageRes(2132019926)
            dialog.prepare()
            dialog.show(supportFragmentManager, "showAnalyzeSpaceNotEnoughDialog")
            return false
        }
        return true
    }

    fun hideReadyLayout() {
        with(binding) {
            valriTixReadyLayoutBackground.makeGone()
            valriTixReadyLayout.makeGone()
        }
    }

    fun applyIxraToSetting(setting: UserValriTixSetting) {
        // The setting is saved and then merged into the view model's record setting; only club,
        // direction, swing count and rhythm are replaced, and every other field keeps its value.
        viewModel.saveRecordSetting(setting)
        val model = viewModel
        model.changeRecordSetting(
            model.recordSetting.copy(
                clubType = setting.clubType,
                poseDirection = setting.poseDirection,
                swingCount = setting.swingCount,
                goalRhythm = setting.goalRhythm,
            ),
        )
        // The metadata copy stores the direction and club as their swig values. A null goalRhythm
        // is stored as 3.0f in the metadata, while the record setting above keeps the null.
        val dorriRa = model.practiceMetadata.dorriRa.copy(
            goalSwingCount = setting.swingCount,
            poseDirectionIndex = setting.poseDirection.swigValue,
            clubTypeIndex = setting.clubType.swigValue,
            goalRhythm = setting.goalRhythm ?: 3.0f,
        )
        model.practiceMetadata = model.practiceMetadata.copy(dorriRa = dorriRa)
        showTimerLayout()
    }

    /**
     * Swing count, pose direction and club are copied into the posture setting; the rhythm stays as
     * it was in the metadata.
     */
    fun applyPostureSetting(setting: UserValriTixSetting) {
        // Unlike applyIxraToSetting, this method leaves the view model's recordSetting untouched
        // apart from the save call.
        viewModel.saveRecordSetting(setting)
        val model = viewModel
        val dorriRa = model.practiceMetadata.dorriRa.copy(
            goalSwingCount = setting.swingCount,
            poseDirectionIndex = setting.poseDirection.swigValue,
            clubTypeIndex = setting.clubType.swigValue,
        )
        model.practiceMetadata = model.practiceMetadata.copy(dorriRa = dorriRa)
        showPostureLayout()
    }

    fun showCancelAnalysisDialog(count: Int) {
        val title = getString(2132019925)
        // count serves both to pick the plural form and as the format argument; for example, 2
        // selects the plural for two and fills in "2".
        val message = resources.getQuantityString(2131886098, count, count)
        val positiveButton = DialogButton(2132019924, ValriTixActions(this, 1))
        val negativeButton = DialogButton(2132019587, NoOpAction)
        val dialog = AlertDialogFragment()
        dialog.setPositiveButton(positiveButton)
        dialog.setCancelButton(negativeButton)
        dialog.title = title
        dialog.message = message
        dialog.show(supportFragmentManager, "CancelAnalysis")
    }

    fun showReadyFailedDialog() {
        // A second failure while the dialog is still tracked only writes a debug log and returns.
        if (dialogFragment != null) {
            logMessage(
                "TAG_DEBUG",
                "showDrasaZaReadyFailedDialog: already shown",
            )
            return
        }
        // Makes the header fully opaque if it is still faded, so the navigation can be seen behind
        // the dialog.
        if (binding.navigation.alpha != 1.0f) {
            setHeaderAlpha(1.0f)
        }
        val fragmentManager = supportFragmentManager
        val positiveButton = DialogButton(
            R.string.practice_capture_missing_dialog_negative,
            ValriTixActions(this, 2),
        )
        val negativeButton = DialogButton(R.string.common_confirm, ValriTixDismissActions(this, 0))
        val dialog = AlertDialogFragment()
        dialog.setPositiveButton(positiveButton)
        dialog.setCancelButton(negativeButton)
        dialog.setMessageRes(R.string.practice_capture_missing_dialog_message)
        // The dismiss handler is attached in addition to the two button actions, so closing the
        // dialog without pressing a button is handled as well.
        dialog.onDismiss = ValriTixDismissActions(this, 2)
        dialog.show(fragmentManager, SWING_RECORD_READY_FAILED_DIALOG)
        dialogFragment = dialog
    }

    fun openBillingClient(product: AdPlacement) {
        // The placement is stored in AnalyticsHolder before launch. The billing result comes back
        // through billingLauncher's CallbackDispatcher.
        AnalyticsHolder.trackerSettings = product
        val intent = Intent(baseContext, BillingClientActivity::class.java)
        billingLauncher.launch(intent)
    }

    fun onCancelRecordingView() {
        stopRecordingView()
        // The result code depends only on isFromHistory: RESULT_OK when the screen was opened from
        // the report, RESULT_CANCELED otherwise.
        if (isFromHistory) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
        // The close transition is set after finish(), using the reverse of the animations from
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.activity_fade_in,
                R.anim.activity_bottom_out,
            )
        } else {
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_bottom_out)
        }
    }

    fun openReport() {
        // Posture practices send the whole metadata to PracticeReportActivity, while rhythm
        // practices send only practiceId to PracticeIxraToReportActivity. Both results return
        // through reportLauncher.
        val isPosture = viewModel.practiceMetadata.isPosture()
        val launcher = reportLauncher
        if (isPosture) {
            Intent(this, PracticeReportActivity::class.java).apply {
                putExtra(KEY_PRACTICE_FROM_REPORT, isFromHistory)
                putExtra(KEY_PRACTICE_METADATA, viewModel.practiceMetadata)
            }.run(launcher::launch)
        } else {
            Intent(this, PracticeIxraToReportActivity::class.java).apply {
                putExtra(KEY_PRACTICE_FROM_REPORT, isFromHistory)
                putExtra(KEY_PRACTICE_ID, viewModel.practiceMetadata.practiceId)
            }.run(launcher::launch)
        }
    }

    fun isUploadVideoGuideEnabled(): Boolean {
        // Guests never get the guide. For signed-in users the flag is stored under a key that
        // includes the uid, the same key showUploadVideoGuide passes to its save action.
        if (UserInfoState.isGuest()) return false
        val key = "using_upload_video_information_${UserInfoState.uid}"
        // A missing or non-Boolean value counts as true, so the guide is enabled until something
        // stores a Boolean under the key.
        return ZenleVikApp.AppHelper.getAllSettings()[key] as? Boolean ?: true
    }

    fun hideBottomComponent() {
        val bottomComponentLayout = binding.valriTixBottomComponentLayout
        bottomComponentLayout.makeInvisible()
    }

    fun hideProblemInfo() {
        val problemInformationLayout = binding.valriTixProblemInformationLayout
        problemInformationLayout.makeInvisible()
    }

    fun showPostureLayout() {
        with(binding) {
            // Reverses showPostureFlow: the fade is stopped, the posture view is hidden at alpha
            // 0, the banner ad is paused, and the header and its companions return at alpha 1.
            stopHeaderAnimation()
            fadeAnimator().cancel()
            postureSettingView.alpha = 0f
            postureSettingView.makeGone()
            bannerManager?.adView?.pause()
            setHeaderAlpha(1f)
            navigation.makeVisible()
            valriTixBottomComponentLayout.makeVisible()
            valriTixProblemInformationLayout.makeVisible()
            valriTixDirectionShadowImage.makeVisible()
        }
    }

    /**
     * The rhythm/tempo counterpart of showPostureLayout. It cancels the timer animator rather than
     * the fade animator and does not touch the banner.
     */
    fun showTimerLayout() {
        with(binding) {
            stopHeaderAnimation()
            timerAnimator().cancel()
            tempoSettingView.alpha = 0f
            tempoSettingView.makeGone()
            setHeaderAlpha(1f)
            navigation.makeVisible()
            valriTixBottomComponentLayout.makeVisible()
            valriTixProblemInformationLayout.makeVisible()
            valriTixDirectionShadowImage.makeVisible()
        }
    }

    fun setTitleText(problemInfoText: String) {
        with(binding) {
            valriTixTitle.text = problemInfoText
            // Keeps the title to one scrolling line. TextView only runs a marquee while the view
            // is selected, which is why isSelected is set.
            valriTixTitle.setSingleLine(true)
            valriTixTitle.setHorizontallyScrolling(true)
            valriTixTitle.isSelected = true
        }
    }

    fun updateProblemInfo(metadata: PracticeMetadata) {
        val dorriRa = metadata.dorriRa
        // For posture practices, the theme is built from the stored theme index and pose
        // direction, and the theme decides both the club tag and the title.
        if (metadata.isPosture()) {
            val theme = PracticeTheme.ProblemDataFactory.create(
                dorriRa.themeNameIndex,
                GFEPoseDirection.fromSwigValue(dorriRa.poseDirectionIndex),
            )
            val clubRequired = theme.isRequiredClub
            with(binding.valriTixClubRequiredTag) {
                applyTagStyle(TagSize.TAG_SIZE_L, 2131100495, 2131100492, 2132017394)
                // The club-required tag is styled every time but shown only when the theme
                // requires a club; otherwise it is gone.
                if (clubRequired) this.makeVisible() else this.makeGone()
            }

            val hand = viewModel.recordSetting.handedId
            val problemInfoTitle =
                getString(theme.titleRes)
            // The theme title is turned into a label that depends on handedness, using the view
            // model's handedId. The result is written to both title views.
            val handedTitle = HandedDirectionText.getHandedDirectionLabel(problemInfoTitle, hand)
            binding.valriTixProblemTitle.text = handedTitle
            setTitleText(handedTitle)
        } else {
            // For rhythm practices, the header title joins the region label with the rhythm text,
            // formatted from goalRhythm.toString(); a rhythm of 3.0f is inserted as "3.0".
            binding.valriTixProblemTitle.text = getString(R.string.rt_problem_description)
            val rtProblemInfo = getString(R.string.practice_title_region)
            val rhythmFormat = getString(R.string.practice_deliverycurrent_rhythm)
            setTitleText(
                "$rtProblemInfo ${rhythmFormat.format(dorriRa.goalRhythm.toString())}",
            )
        }
    }

    /**
     * These four views always share one alpha, so the header, bottom controls, problem info and
     * direction shadow fade together.
     */
    fun setHeaderAlpha(alpha: Float) {
        binding.navigation.alpha = alpha
        binding.valriTixBottomComponentLayout.alpha = alpha
        binding.valriTixProblemInformationLayout.alpha = alpha
        binding.valriTixDirectionShadowImage.alpha = alpha
    }

    fun pauseRecording() {
        val model = viewModel
        isPaused = false
        val status = model.recordStatus.value
        // An active recording is stopped only in FIND_ADDRESS or SWING_RECORD. The camera is
        // switched to PAUSE in every case.
        if (status == RecordStatus.FIND_ADDRESS || status == RecordStatus.SWING_RECORD) {
            model.stopRecording()
        }
        viewModel.changeStateForCameraControl(PracticeState.PAUSE)
        stopRecordingView()
        hideOverlayText()
        // The player is released rather than only paused, so a new one has to be created after a
        // resume.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun resumeRecording() {
        viewModel.changeStateForCameraControl(PracticeState.RESUME)
        val model = viewModel
        val status = model.recordStatus.value
        // A pause during FIND_ADDRESS or SWING_RECORD resumes as SWING_RECORD with
        // startRecord(false); a pause during address search therefore resumes in the
        // swing-recording state.
        if (status == RecordStatus.FIND_ADDRESS || status == RecordStatus.SWING_RECORD) {
            model.setStatus(RecordStatus.SWING_RECORD)
            model.startRecord(false)
        }
    }

    fun showNoSwingPracticeDialog(onDismiss: () -> Unit) {
        val dialog = DialogFactory.showCancelableDialog(
            2132017788,
            2132017789,
            fragmentManager = supportFragmentManager,
            tag = "showNoSwingPracticeDialog",
        )
        // Forces the show transaction to run now, so the dialog is added before its onDismiss is
        // set.
        dialog.parentFragmentManager.executePendingTransactions()
        dialog.onDismiss = { onDismiss() }
    }

    fun showObroTorSheet(pageIndex: Int, isBasicUser: Boolean) {
        // A second call while a sheet is tracked does nothing. The confirm and dismiss callbacks
        // are attached to the sheet right after show.
        if (practiceDurationSheet != null) return
        val newSheet = PracticeDurationBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("ARGUMENT_DURATION_PAGE_IDX", pageIndex)
        bundle.putBoolean("ARGUMENT_DURATION_PAGE_IS_BASIC_USER", isBasicUser)
        newSheet.arguments = bundle
        newSheet.show(supportFragmentManager, "ObroTorBottomSheet")
        newSheet.onConfirmCallback = RecordOrFinishAction(isBasicUser, this, 0)
        newSheet.onDismissCallback = ValriTixSwitchAction(this, 1)
        practiceDurationSheet = newSheet
    }

    fun showUploadVideoGuide() {
        val key = "using_upload_video_information_${UserInfoState.uid}"
        DialogFactory.showConfirmDialog(
            2132020116,
            DialogButton(2132017508, ValriTixSaveAction(key, this)),
            supportFragmentManager,
            "showGuideToUsingUploadVideoInformation",
            cancelOnTouchOutside = true,
        )
    }

    fun showOnboarding(isBasicUser: Boolean) {
        // Shows the guide container and replaces it with the onboarding fragment. The fragment's
        // close callback goes back to starting with isBasicUser.
        binding.valriTixGuide.makeVisible()
        val fragment = DrasaZaOnBoardingFragment()
        fragment.onCloseCallback = ValriTixStartAction(this, isBasicUser)
        // allowStateLoss lets the commit go through even after state has been saved. The
        // transaction is put on the back stack, so back pops the onboarding.
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.activity_bottom_in,
                R.anim.activity_fade_out,
                R.anim.activity_fade_in,
                R.anim.activity_bottom_out,
            )
            replace(R.id.fragment_dialog_container, fragment, null)
            addToBackStack(null)
        }

        // Storing the fragment blocks the volume-key handling and the setting flow that
        // onRecordingStarted would otherwise open.
        onboardingFragment = fragment
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    fun onEventClicked(
        eventType: RecordEventType,
        isBasicUser: Boolean,
    ) {
        // Each sheet type has its own field, and a non-null field blocks a duplicate sheet. Event
        // types not listed here are ignored.
        when (eventType) {
            RecordEventType.TIMER_SETTING -> {
                if (durationSheet != null) return
                val newSheet = RecordingDurationBottomSheet()
                val bundle = Bundle()
                bundle.putBoolean("ARGUMENT_DURATION_PAGE_IS_BASIC_USER", isBasicUser)
                newSheet.arguments = bundle
                newSheet.show(supportFragmentManager, "AboutTimerBottomSheet")
                newSheet.onSelectCallback = RecordOrFinishAction(isBasicUser, this, 0)
                newSheet.onDismissCallback = ValriTixDismissActions(this, 1)
                durationSheet = newSheet
            }
            RecordEventType.REFERENCE_SHORTEN -> {
                if (ixraToSheet != null) return
                val newSheet = IxraToBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable(
                    "ARGUMENT_WEB_VIEW_URL",
                    getString(R.string.practice_rhythm_tempo_guide_url),
                )
                newSheet.arguments = bundle
                newSheet.show(supportFragmentManager, WEB_VIEW_BOTTOM_SHEET)
                newSheet.onDismissCallback = ValriTixLoginAction(this, 1)
                ixraToSheet = newSheet
            }
            // The guide and feedback events open the duration sheet at pages 2, 3 and 4. Only
            // GUIDE_REFERENCE forwards isBasicUser; the two feedback pages always pass false.
            RecordEventType.GUIDE_REFERENCE -> {
                showObroTorSheet(2, isBasicUser)
            }
            RecordEventType.FEEDBACK_RHYTHM_TEMPO_FIRST -> {
                showObroTorSheet(3, false)
            }
            RecordEventType.FEEDBACK_RHYTHM_TEMPO_SECOND -> {
                showObroTorSheet(4, false)
            }
            else -> {}
        }
    }

    /** Shows the swings still to record in the option line (the swing count plural). */
    fun updateSwingCount(remaining: Int) {
        binding.valriTixOptionSwingCountText.text = resources.getQuantityString(2131886105, remaining, remaining)
    }

    /** A countdown dialog on screen, dismissed when recording starts or restarts. */
    var countdownDialog: AlertDialogFragment? = null

    /** Stops the ready countdown before it starts the recording. */
    fun cancelCountdown() {
        // Cancelling the view model's recordJob stops the ready countdown before it starts
        // recording; the job is then cleared.
        viewModel.recordJob?.cancel()
        viewModel.recordJob = null
    }

    /** Dismisses the ready-failed dialog, if one is showing. */
    fun clearRecordDialog() {
        dialogFragment?.dismiss()
        dialogFragment = null
    }

    /** Clears the overlay text of the previous recording stage. */
    fun resetRecordState() {
        hideOverlayText()
    }

    fun hideRecordInformation() = binding.valriTixInformationLayout.makeGone()

    fun hideSwingGuide() {
        binding.valriTixSwingGuideTextLayout.clearAnimation()
        binding.valriTixSwingGuideTextLayout.makeGone()
    }

    fun hideSwingStartText() = binding.valriTixSwingGuideTextImageForSwingStart.makeGone()

    /** Runs a stage's screen work on the main thread (PracticeProcessResultCollector). */
    fun requestAction(action: () -> Unit) = runOnUiThread { action() }

    /** The address search has (re)started: the swing guide shows. */
    fun onCallback() = binding.valriTixSwingGuideTextLayout.makeVisible()

    /** The practice is over: the ready countdown and the timer animation stop. */
    fun stopPracticeTimer() {
        // Called when the practice ends, so no countdown or timer animation is left running
        // afterwards.
        cancelCountdown()
        timerAnimator().cancel()
    }

    /** The finished practice's result: its report. */
    fun showPracticeResult() = openReport()

    // The screen's members under the names the back-press handler reads: back closes the
    // onboarding, waits for a running setting fade, applies an open setting view, else cancels.
    val onBoardingFragment: DrasaZaOnBoardingFragment? get() = onboardingFragment
    /**
     * Applies whatever setting the posture view currently holds and then shows the posture layout.
     */
    fun showPostureSettingSelect() = applyPostureSetting(binding.postureSettingView.recordSetting)

    /** The close button: recording off goes through the back handling (cancel or leave). */
    fun updateRecordingState(isRecording: Boolean) {
        // Only a false value acts, by sending it through the back dispatcher so the registered
        // back callback decides what happens.
        if (!isRecording) onBackPressedDispatcher.onBackPressed()
    }

    /** Leaves the practice as the close action does. */
    fun leavePractice() = onCancelRecordingView()

    /** The no-practice dialog under the name the billing result uses; its dismissal runs the action. */
    fun showErrorDialog(onDismiss: () -> Unit) = showNoSwingPracticeDialog(onDismiss)

    /** The posture setting view's option help: the timer sheet, or the posture feedback guide page. */
    fun onSelectPostureOption(option: PostureOption, isBasicUser: Boolean) {
        // Swing-count help does nothing. Timer and posture-feedback help go through onEventClicked
        // with the given isBasicUser.
        when (option) {
            PostureOption.TIMER -> onEventClicked(RecordEventType.TIMER_SETTING, isBasicUser)
            PostureOption.FEEDBACK_POSTURE -> onEventClicked(RecordEventType.GUIDE_REFERENCE, isBasicUser)
            PostureOption.SWING_COUNT -> Unit
        }
    }

    /** The rhythm/tempo setting view was closed: its edited setting is applied. */
    fun onIxraToSettingClosed() = applyIxraToSetting(binding.tempoSettingView.recordSetting)

    /** The rhythm/tempo setting view's feedback help: the guide page of the first or second feedback. */
    fun onFeedbackQuestionClick(isFirstPage: Boolean) = onEventClicked(
        if (isFirstPage) RecordEventType.FEEDBACK_RHYTHM_TEMPO_FIRST else RecordEventType.FEEDBACK_RHYTHM_TEMPO_SECOND,
        false,
    )

    /** The rhythm/tempo setting view's option help: the timer sheet or the rhythm/tempo web guide. */
    fun onOptionQuestionClick(type: OptionType) {
        // The timer help derives isBasicUser from the subscription flag, while the rhythm help
        // opens the web guide sheet.
        when (type) {
            OptionType.TIMER -> onEventClicked(RecordEventType.TIMER_SETTING, !recordSetting.isSubscribeUser)
            OptionType.SWING_RHYTHM -> onEventClicked(RecordEventType.REFERENCE_SHORTEN, false)
            OptionType.SWING_COUNT -> Unit
        }
    }

    fun showPostureFlow() {
        // The practice kind decides which setting view is used: posture practices get
        // postureSettingView and the rest get tempoSettingView.
        if (viewModel.practiceMetadata.isPosture()) {
            val postureSettingView = binding.postureSettingView
            // Returns if the view is already visible, so a repeated call neither rebinds the view
            // nor restarts its fade.
            if (postureSettingView.visibility == View.VISIBLE) return
            // The posture view is bound before it becomes visible, whereas the tempo branch below
            // makes its view visible first.
            postureSettingView.bind(viewModel.recordSetting, AnalyticsConfig(this))
            postureSettingView.makeVisible()
            val loadedAnimation = AnimationUtils.loadAnimation(
                postureSettingView.context,
                R.anim.anim_page_fade_out,
            )
            // The animation is stored so that stopHeaderAnimation can cancel it. Each view gets
            // its own listener for the end of the fade.
            animation = loadedAnimation
            loadedAnimation?.setAnimationListener(ValriTixFirstAnimationListener(this))
            postureSettingView.startAnimation(animation)
        } else {
            val tempoSettingView = binding.tempoSettingView
            if (tempoSettingView.visibility == View.VISIBLE) return

            tempoSettingView.makeVisible()
            tempoSettingView.bindRecordSetting(viewModel.recordSetting, AnalyticsConfig(this))
            tempoSettingView.makeVisible()
            val loadedAnimation = AnimationUtils.loadAnimation(
                tempoSettingView.context,
                R.anim.anim_page_fade_out,
            )
            animation = loadedAnimation
            loadedAnimation?.setAnimationListener(ValriTixSecondAnimationListener(this))
            tempoSettingView.startAnimation(animation)
        }
    }

    fun onRecordProcessDone() {
        // The swing was already counted when its result was saved (valritix result handlers).
        val practiceMetadata = viewModel.practiceMetadata
        val swingMetadata = viewModel.swingMetadata
        // The practice finishes only when the counts are equal. For example, a goal of 5 with
        // currSwingCount 5 finishes; with 3, the metadata is rebound and recording goes on.
        if (practiceMetadata.dorriRa.goalSwingCount == swingMetadata.currSwingCount) {
            isFinishing2 = true
            viewModel.viewModelScope.launch { afterFeedbackClosed(viewModel, PracticeWorkFlowStatus.FINISH_SUCCESS) }
            return
        }
        // The metadata is rebound with RECORD_RESTART and recordSetting. swingMetadata is captured
        // beforehand so the count survives the rebind.
        viewModel.bindMetadata(
            practiceMetadata.copy(practiceWorkFlowStatus = PracticeWorkFlowStatus.RECORD_RESTART),
            recordSetting,
        )
        viewModel.swingMetadata = swingMetadata
        updateProblemInfo(practiceMetadata)
        viewModel.isRecordReady = true
        // Pausing and then resuming restarts the camera state and recording from the current
        // status with the rebound metadata.
        pauseRecording()
        resumeRecording()
    }

    /**
     * The returned Job belongs to lifecycleScope, so the record process is cancelled with the
     * activity.
     */
    fun startRecordProcess(): Job =
        lifecycleScope.launch { valritix.startRecordProcess(this@ValriTixActivity) }

    fun stopHeaderAnimation() {
        binding.postureSettingView.clearAnimation()
        binding.tempoSettingView.clearAnimation()
        // Both setting views are cleared, not only the one animating, because the stored animation
        // could belong to either.
        animation?.cancel()
        animation = null
    }

    fun stopRecordingView() {
        val loadingView = binding.valriTixLoadingView
        loadingView.clearAnimation()
        loadingView.makeGone()
    }

    /**
     * The overlay view is returned so a caller can work on it after hiding it.
     */
    fun hideOverlayText(): GFTextView {
        val overlayText = binding.valriTixOverlayText
        overlayText.clearAnimation()
        overlayText.makeGone()
        return overlayText
    }

    /**
     * Both accessors return the same lazily built instance on every call.
     */
    fun fadeAnimator(): ValueAnimator = animatorLazy

    fun timerAnimator(): ValueAnimator = timerAnimatorLazy
}

/**
 * These keys are shared by the launching intent read in onCreate and the intents openReport
 * builds.
 */
private const val KEY_PRACTICE_FROM_REPORT = "practiceFromReport"
private const val KEY_PRACTICE_ID = "practiceId"
private const val KEY_PRACTICE_METADATA = "practiceMetadata"
private const val SWING_RECORD_READY_FAILED_DIALOG = "swing_record_ready_failed"
private const val WEB_VIEW_BOTTOM_SHEET = "WebViewBottomSheet"
/**
 * The length in milliseconds of both ValueAnimators.
 */
private const val ANIMATION_DURATION = 160L
