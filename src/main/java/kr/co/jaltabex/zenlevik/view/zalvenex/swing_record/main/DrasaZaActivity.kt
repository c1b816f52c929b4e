/*
 * Runs the swing recording screen on top of DrasaZaViewModel. onCreate wires the views, passes the
 * guide setting and the extras handed in to initDrasaZa, and starts a set of collectors that run
 * only while the screen is at least started. Setup goes from showGuideIfNeeded, or the guide's
 * close, to the permission request and then to setupCameraPreview, which creates the recorder
 * once, resumes it and prepares the engine. The activity's analysisState decides whether back asks
 * before cancelling an analysis, stops a recording or closes the screen. navigateToReport ends the
 * screen by opening the report, and isNavigating keeps it to one report.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import ads.BannerManager
import analysis.AnalysisType
import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.StatFs
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.DispatchLambda
import app.databinding.AbstractDrasaZaBinding
import app.dialog.DialogButton
import app.dialog.DialogFactory.showConfirmDialog
import app.dialog.DialogFactory.showTwoButtonDialog
import app.dispatch2.ActivityTransitions
import app.onboarding.DrasaZaOnBoardingFragment
import app.swing.setting.UserDrasaZaSetting
import app.ui.base.BaseActivity
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import drasaza.coroutines.AddressReadyTimeCountCollector
import drasaza.coroutines.DrasaZaResultCallback
import drasaza.coroutines.EngineModeCollector
import drasaza.coroutines.ProcessDoneCollector
import drasaza.coroutines.ProgressBackButtonCollector
import drasaza.coroutines.RecordTimeCollector
import drasaza.coroutines.SubscriptionCollector
import drasaza.coroutines.SwingRecorder
import drasaza.coroutines.TorvoDorCollector
import drasaza.coroutines.startRecordProcess
import drasaza.feedback.DrasaZaFeedbackFragment
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.torvodor.TorvoDorAndMessageViewModel
import solderel.SoldeRelFragment
import solderel.SoldeRelViewModel

/**
 * Swing recording screen: the camera preview with the address guide, the record settings, the
 * ready countdown and record time, the per-swing feedback and the analysis progress; when every
 * swing of the set is analysed it opens the last swing's report.
 */
class DrasaZaActivity : BaseActivity<AbstractDrasaZaBinding>() {

    override val layoutId: Int get() = R.layout.activity_swing_record

    /**
     * The viewModels delegate scopes each of these to this activity and creates it on first
     * access, so they survive configuration changes while the plain fields below do not.
     */
    val drasaZaViewModel: DrasaZaViewModel by viewModels()
    val engineVersionViewModel: EngineVersionViewModel by viewModels()
    val userSubscriptionViewModel: UserSubscriptionViewModel by viewModels()
    val torvoDorViewModel: TorvoDorAndMessageViewModel by viewModels()
    val analysisViewModel: SoldeRelViewModel by viewModels()

    /**
     * A default setting object, bound to the setting panel in onCreate; the panel is shown with
     * the view model's swingSetting instead.
     */
    var cameraSettings = UserDrasaZaSetting()
    /**
     * Any value other than NONE makes handleBack stop the recorder and stay on screen instead of
     * closing; SWING_ANALYSIS also makes back ask before cancelling, and keeps onPause from
     * stopping the recorder.
     */
    var analysisState = AnalysisType.NONE
    var isSwingStarted = false
    /**
     * Set once by navigateToReport so repeated calls open no second report.
     */
    var isNavigating = false
    var feedbackFragment: DrasaZaFeedbackFragment? = null
    var soldeRelFragment: SoldeRelFragment? = null
    /**
     * Non-null exactly while the swing guide is added; onKeyDown and showSwingGuide test it.
     */
    var onBoardingFragment: DrasaZaOnBoardingFragment? = null
    var adContainer: BannerManager? = null
    /**
     * Kept so a new ready-failed dialog can dismiss the one still showing.
     */
    var readyFailedDialog: DialogFragment? = null
    var retryDialog: DialogFragment? = null
    var durationSheet: DialogFragment? = null
    var movementSheet: DialogFragment? = null
    var settingsSheet: DialogFragment? = null
    var mediaPlayer: MediaPlayer? = null

    /**
     * These four are 0 until layoutMissionMessage stores measured sizes.
     */
    var missionWidth = 0
    var missionHeight = 0
    var messageMaxWidth = 0
    var messageHeight = 0

    /**
     * Enabled from the start, so once registered it takes every back press, including the top
     * arrow's.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (analysisState == AnalysisType.SWING_ANALYSIS) showCancelAnalysisDialog(this@DrasaZaActivity)
            else handleBack()
        }
    }

    /**
     * Both launchers are registered as fields because registerForActivityResult must be called
     * before the activity is started; each result goes to DrasaZaResultCallback, with 0 for the
     * permission result and 1 for the billing result.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { DrasaZaResultCallback(this, 0).onActivityResult(it) }

    val billingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { DrasaZaResultCallback(this, 1).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen stays on for as long as this window is shown, through waiting, recording and
        // analysis.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The arrow goes through the dispatcher so it follows the same path as the system back,
        // cancel dialog included.
        binding.navigationTop.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        // The record controls start hidden; setupCameraPreview and the setting panel bring them
        // back.
        hideBottomComponent()
        binding.settingSelectView.bind(this, cameraSettings)
        binding.settingGroup.setOnClickListener(app.ui.clicks.ClickDispatcher(this, 4))
        // A Group draws nothing and takes no touch: a tap on the settings summary it shows is its click.
        binding.settingGroup.referencedIds.forEach { findViewById<View>(it).setOnClickListener { binding.settingGroup.performClick() } }
        binding.actionLayout.setOnClickListener(drasaza.coroutines.DrasaZaClickListener2(this, 0))
        binding.progressView.setOnClickListener(drasaza.coroutines.DrasaZaClickListener2(this, 1))
        binding.secondImage.setOnClickListener(drasaza.coroutines.DrasaZaClickListener(this, 0))
        binding.firstImage.setOnClickListener(drasaza.coroutines.DrasaZaClickListener(this, 1))
        binding.contentDivider.setOnClickListener(drasaza.coroutines.MissionMessageToggleListener(this, 0))
        binding.thirdImage.setOnClickListener(drasaza.coroutines.MissionMessageToggleListener(this, 1))

        // A missing or non-Boolean guide setting counts as true; swing_id may be null, and the two
        // indices fall back to the NONE values of their enums.
        drasaZaViewModel.initDrasaZa(
            ZenleVikApp.AppHelper.getAllSettings()["swing_guide_visible"] as? Boolean ?: true,
            intent.getStringExtra("swing_id"),
            intent.getIntExtra("club_type_index", GFEClubType.NONE.swigValue),
            intent.getIntExtra("pose_direction_index", GFEPoseDirection.NONE.swigValue),
        )
        // Today's mission: its message (TorvoDorCollector), or for a user without one the swing tab's words for that.
        binding.titleText.setText(R.string.zalve_nex_fragment)
        torvoDorViewModel.loadTorvoDorAndMessage()

        // Each block runs in its own coroutine that is cancelled when the screen stops and
        // restarted when it starts again, so no collector updates views while the screen is not
        // visible.
        collectOnStarted { DrasaZaSettingCollector(this@DrasaZaActivity).invokeSuspend() }
        collectOnStarted { FeedbackToastCollector(this@DrasaZaActivity).invokeSuspend() }
        collectOnStarted { NorteVexEventCollector(this@DrasaZaActivity).invokeSuspend() }
        collectOnStarted { VolumePressedCollector(this@DrasaZaActivity).invokeSuspend() }
        collectOnStarted { AddressReadyTimeCountCollector(this@DrasaZaActivity).collect() }
        collectOnStarted { EngineModeCollector(this@DrasaZaActivity).collect() }
        collectOnStarted { SubscriptionCollector(this@DrasaZaActivity).collect() }
        collectOnStarted { TorvoDorCollector(this@DrasaZaActivity).collect() }
        collectOnStarted { ProgressBackButtonCollector(this@DrasaZaActivity).collect() }
        collectOnStarted { ProcessDoneCollector(this@DrasaZaActivity).collectDrasaZaProcessDone() }
        collectOnStarted { RecordTimeCollector(this@DrasaZaActivity).collectRecordTimeCounter() }
        // processState is a StateFlow, so each restart first delivers the current state before
        // later changes.
        collectOnStarted {
            val stateLambda = DispatchLambda(this@DrasaZaActivity, 2)
            drasaZaViewModel.processState.collect { stateLambda(it) }
        }
        // LiveData observers follow the lifecycle on their own and need no collectOnStarted.
        drasaZaViewModel.skeletonLineLiveData.observe(this, drasaza.coroutines.ActivityEventLambda(drasaZaViewModel, this)::invoke)
        // Engine progress is handed on to the analysis view model that draws the progress screen.
        drasaZaViewModel.progressValue.observe(this) { analysisViewModel.setProgressValue(it) }
        drasaZaViewModel.errorLiveData.observe(this, drasaza.coroutines.DrasaZaActionCallback(this)::invoke)
    }

    /**
     * repeatOnLifecycle suspends until the activity is destroyed, starting block on each STARTED
     * and cancelling it on each STOPPED.
     */
    private fun collectOnStarted(block: suspend () -> Unit) {
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { block() } }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys are used up, so the volume does not change, except while the guide is open,
        // when they keep their usual effect.
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && onBoardingFragment == null) {
            drasaZaViewModel.onVolumePressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // During SWING_ANALYSIS the recorder is left running so the analysis can continue while
        // paused; otherwise stopRecorder also puts processState back to NONE.
        if (analysisState != AnalysisType.SWING_ANALYSIS) drasaZaViewModel.stopRecorder()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        // The readiness check avoids reading the lateinit recorder before setupCameraPreview has
        // created it, which would throw.
        if (drasaZaViewModel.swingRecorderReady()) drasaZaViewModel.swingRecorder.release()
        super.onDestroy()
    }

    /** True when the screen was opened to record straight away (a camera or swing was handed in). */
    fun isRecordStartRequested(): Boolean =
        intent.getStringExtra("camera_id") != null || intent.getStringExtra("swing_id") != null

    fun requestCameraPermission() {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        // The audio permission is asked for only when sound recording is on; the answer arrives in
        // permissionLauncher's callback.
        if (drasaZaViewModel.swingSetting.isRecordWithSound) permissions.add(Manifest.permission.RECORD_AUDIO)
        permissionLauncher.launch(permissions.toTypedArray())
    }

    /** Opens the camera on the preview texture; the recorder is created once. */
    fun setupCameraPreview() {
        // The recorder is made once and reused by later calls, including those from resetRecorder.
        if (!drasaZaViewModel.swingRecorderReady()) {
            drasaZaViewModel.swingRecorder = SwingRecorder(this, binding.videoTexture, drasaZaViewModel.cameraActionListener)
        }
        drasaZaViewModel.swingRecorder.resume()
        // prepareEngine runs on a background dispatcher, so the controls shown next can appear
        // before the engine is ready.
        drasaZaViewModel.prepareEngine()
        showBottomComponent()
    }

    fun showGuideIfNeeded() {
        // A missing setting counts as true, so the guide shows unless it was turned off; with it
        // off the permission is asked at once.
        if (ZenleVikApp.AppHelper.getAllSettings()["swing_guide_visible"] as? Boolean ?: true) showSwingGuide(startRecordOnClose = true)
        else requestCameraPermission()
    }

    fun showSwingGuide(startRecordOnClose: Boolean) {
        // At most one guide fragment is added at a time.
        if (onBoardingFragment != null) return
        val fragment = DrasaZaOnBoardingFragment()
        fragment.onCloseCallback = { drasaza.coroutines.SwingGuideHideAction(this, startRecordOnClose)() }
        onBoardingFragment = fragment
        // commitAllowingStateLoss does not throw when called after the state was saved, but such a
        // change can be lost when the activity is restored.
        supportFragmentManager.beginTransaction().add(R.id.fragment_place, fragment).commitAllowingStateLoss()
    }

    fun resetGuideFragment() {
        // The field is cleared before removal, so volume keys go to the view model again and
        // showSwingGuide can add a new guide.
        val fragment = onBoardingFragment ?: return
        onBoardingFragment = null
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    fun showUploadInfoGuide() {
        // shouldShowUploadGuide reads this same key, and shows the guide while the value is
        // missing or true.
        val key = "swing_record_upload_information"
        showConfirmDialog(
            R.string.load_swing_upload_guide_message,
            DialogButton(R.string.general_ok, drasaza.coroutines.DrasaZaDismissAction(key, this)),
            supportFragmentManager,
            "showUploadInfoGuide",
        )
    }

    /** Starts recording once there is storage for it. */
    fun startCoroutineJob() {
        // Launched in lifecycleScope, so the record start is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { startRecordProcess(this@DrasaZaActivity) }
    }

    fun showBottomComponent() {
        binding.bottomLayout.makeVisible()
        binding.settingGroup.makeVisible()
    }

    fun hideBottomComponent() {
        // Invisible keeps the bottom layout's space in the layout, while gone removes the setting
        // group's space.
        binding.bottomLayout.makeInvisible()
        binding.settingGroup.makeGone()
    }

    fun showSettingSelect() {
        binding.settingSelectView.show(drasaZaViewModel.swingSetting)
        hideBottomComponent()
    }

    /** The confirmed settings are on screen and the engine set up for them: the panel closes and the record controls return. */
    fun applyRecordSetting() {
        drasaZaViewModel.prepareEngine()
        binding.settingSelectView.hide()
        showBottomComponent()
    }

    fun startRecording() = startCoroutineJob()

    fun prepareRecording() = showGuideIfNeeded()

    fun hideOverlayView() {
        binding.overlayLayout.makeGone()
    }

    /**
     * Only the chart and the bottom layout fade; other views keep their alpha.
     */
    fun setControlsAlpha(alpha: Float) {
        binding.chartLayout.alpha = alpha
        binding.bottomLayout.alpha = alpha
    }

    fun layoutMissionMessage() {
        // The sizes are read at once, so they come from the last layout pass, not from one caused
        // by makeVisible; a view that was never laid out reads 0.
        binding.contentLayout.makeVisible()
        missionWidth = binding.contentLayout.width
        missionHeight = binding.contentLayout.height
        messageMaxWidth = binding.titleText.width
        messageHeight = binding.titleText.height
    }

    /** Option texts on the first line get 13 dp above them, those moved to a second line 13 dp below. */
    fun setMessagePadding(view: View, isFirstLine: Boolean) {
        // 13 dp is converted by screen density, for example 39 px at density 3.
        val padding = app.support2.UiHelper.intDpToPx(13, this)
        if (isFirstLine) view.setPadding(0, padding, 0, 0) else view.setPadding(0, 0, 0, padding)
    }

    fun getMissionMessageText(): CharSequence = binding.titleText.text

    /** After a failed recording: back to looking for the address pose. */
    fun resetRecordState() {
        // resetRecording stops the recorder and clears the progress, the guide line and the error
        // before the skeleton is redrawn empty.
        drasaZaViewModel.resetRecording()
        binding.skeletonView.reset()
        showBottomComponent()
    }

    fun handleReadyExceptionInRecordState() {
        // Only one ready-failed dialog is shown at a time; pressing OK clears the field.
        readyFailedDialog?.dismiss()
        readyFailedDialog = showConfirmDialog(
            R.string.swing_record_ready_failed,
            DialogButton(R.string.general_ok) { readyFailedDialog = null },
            supportFragmentManager,
            "showReadyFailedDialog",
        )
    }

    fun resetRecorder() {
        // swingRecorderReady stays true after release, so setupCameraPreview resumes this same
        // recorder instead of creating another, then prepares the engine again.
        if (drasaZaViewModel.swingRecorderReady()) drasaZaViewModel.swingRecorder.release()
        setupCameraPreview()
    }

    fun restartRecordReady() {
        // true lets startDrasaZa run the ready countdown when its duration is above 0.
        drasaZaViewModel.startDrasaZa(true)
    }

    /** Back: an active recording is stopped first, otherwise the screen closes. */
    fun handleBack() {
        // For example, in FIND_ADDRESS back stops the recorder, which sets the view model's state
        // to NONE, and brings the controls back; the screen stays open.
        if (analysisState != AnalysisType.NONE) {
            drasaZaViewModel.stopRecorder()
            showBottomComponent()
            return
        }
        finish()
        // From API 34 the close transition goes through ActivityTransitions; older versions use
        // overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.overrideCloseTransition(this)
        else @Suppress("DEPRECATION") overridePendingTransition(R.anim.activity_anim_init, R.anim.activity_anim_slide_to_right)
    }

    fun navigateToReport(swingId: String) {
        // An empty id is ignored and leaves isNavigating false, so a later call with a real id
        // still opens the report.
        if (isNavigating || swingId.isEmpty()) return
        isNavigating = true
        val intent = ReportActivity.Navigator.createIntent(this, swingId).apply { putExtra("isFromDrasaZa", true) }
        startActivity(intent)
        // Finishing means back from the report does not return to this screen.
        finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * 2048 × 1024 × 1024 = 2,147,483,648 bytes (2 GiB); the Long literal keeps the product
         * from overflowing Int, whose maximum is 2,147,483,647.
         */
        private const val REQUIRED_STORAGE_BYTES = 2048L * 1024 * 1024

        fun launchBilling(activity: DrasaZaActivity) {
            // The event is logged before billing opens; the billing result comes back through
            // billingLauncher.
            FirebaseAnalyticsAccessor.reportEventZalveNexOptionDialogOpen()
            activity.billingLauncher.launch(Intent(activity, BillingClientActivity::class.java))
        }

        /** Recording starts at once unless the record guide is still to be shown. */
        fun canStartRecording(): Boolean = ZenleVikApp.AppHelper.getAllSettings()["swing_guide_visible"] as? Boolean == false

        /**
         * True when the setting is missing or not a Boolean, so the guide shows until the setting
         * holds false.
         */
        fun shouldShowUploadGuide(): Boolean =
            ZenleVikApp.AppHelper.getAllSettings()["swing_record_upload_information"] as? Boolean ?: true

        /** False, after telling the user, when the device has no room for a recording. */
        fun checkStorageSpace(activity: DrasaZaActivity): Boolean {
            // availableBytes counts the bytes usable by the app on the filesystem that holds
            // filesDir; for example, 1.5 GiB free returns false and shows the dialog.
            val free = StatFs(activity.filesDir.absolutePath).availableBytes
            if (free >= REQUIRED_STORAGE_BYTES) return true
            FirebaseAnalyticsAccessor.reportEventDrasaZaFailLowStorage()
            showConfirmDialog(
                R.string.jalvira_storage_space_not_enough_content,
                fragmentManager = activity.supportFragmentManager,
                tag = "showAnalyzeSpaceNotEnoughDialog",
            )
            return false
        }

        fun hideMissionLayout(activity: DrasaZaActivity) {
            activity.binding.contentLayout.makeGone()
        }

        fun showCancelAnalysisDialog(activity: DrasaZaActivity) {
            showTwoButtonDialog(
                R.string.swing_analysis_cancel_title,
                R.string.swing_analysis_cancel_content,
                DialogButton(R.string.general_ok) {
                    // The flag is set before the reset so that classifySwingAnalysisResult drops
                    // the result of the analysis still running; resetRecording does not clear it,
                    // but a new startDrasaZa does.
                    activity.drasaZaViewModel.isSkipNextResult = true
                    activity.drasaZaViewModel.resetRecording()
                    // handleBack then uses the activity's analysisState to decide between stopping
                    // and staying or closing.
                    activity.handleBack()
                },
                fragmentManager = activity.supportFragmentManager,
                tag = "showCancelAnalysisDialog",
            )
        }
    }
}
