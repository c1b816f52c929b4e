/*
 * Runs the analysis of one gallery video. onCreate reads the video's metadata from the intent,
 * closing at once if it is missing. It then starts a muted looping preview, resets the engine and
 * starts collectors tied to the STARTED state. Starting goes through
 * showVideoDurationCautionIfNeeded and startAnalysis, which waits while an interstitial is
 * pending. initAdsLoader and showDefaultInterstitialWithAnimation end that wait by setting
 * isInterstitialAdsDisabled and raising analysisStarted, whose collector shows the progress
 * fragment and calls the view model. Back, the cancel dialog and the result codes decide how the
 * screen is left.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis

import ads.InterstitialManager
import analysis.AnalysisType
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.StatFs
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.ads.admob.AdmobConfig
import app.databinding.VideoAdBinding
import app.dialog.DialogButton
import app.dialog.DialogFactory.showConfirmDialog
import app.dialog.DialogFactory.showTwoButtonDialog
import app.jalvira.video.ActivityFinishAction
import app.jalvira.video.ActivityResetOrFinishAction
import app.jalvira.video.CompleteSwingIdCollector
import app.jalvira.video.InitCurrentEngineVersionJob
import app.jalvira.video.InitVideoSelectorCoroutine
import app.jalvira.video.InterstitialLoadCallback
import app.jalvira.video.JalviRaVideoListener
import app.jalvira.video.ProcessStatusCollector
import app.jalvira.video.ProgressBackButtonCollector
import app.jalvira.video.ProgressPercentCollector
import app.jalvira.video.SelectorMenuAnimatorListener
import app.jalvira.video.ViewActionClickListener
import app.listeners.ClickDispatcher
import app.view2.setMirrored
import jalvira.SelectorMenuType
import app.jalvira.video.collectSelectedClub
import app.jalvira.video.collectSelectedDirection
import app.jalvira.video.collectSelectedHand
import app.swing.SwingVideoMetadata
import app.ui.base.BaseActivity
import app.view2.makeGone
import app.view2.makeVisible
import bottomsheet.DismissibleBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import solderel.SoldeRelFragment
import solderel.SoldeRelViewModel

/**
 * Analysis of a video picked from the gallery: the user chooses club, pose direction and hand,
 * the video is transcoded and analysed by the engine (after an interstitial for free users), and
 * the stored swing's id goes back to the gallery, which opens its report.
 */
class JalviRaVideoAnalysisActivity : BaseActivity<VideoAdBinding>() {

    override val layoutId: Int get() = R.layout.activity_load_swing_vdeo_analysis

    val jalviRaViewModel: JalviRaVideoAnalysisViewModel by viewModels()
    /**
     * Holds the started, progress and interstitial flags set by the steps below; its
     * analysisStarted flow triggers the analysis in onCreate.
     */
    val analysisProgressViewModel: SoldeRelViewModel by viewModels()

    /**
     * Only SWING_ANALYSIS matters here: it makes back ask before cancelling.
     */
    var analysisState = AnalysisType.NONE
    /**
     * Built in setUpPlayer and released in onDestroy. Calls use ?. because a screen closed for
     * missing metadata never builds a player.
     */
    var player: ExoPlayer? = null
    var volumeKeyPressed = false
    /**
     * Keeps the cancel dialog from stacking; cleared by the dialog's cancel button and by
     * returnToClubHandedSelectionActivity.
     */
    var isDialogOpen = false
    /**
     * Becomes true once the ad was dismissed or the app's own interstitial was shown. From then on
     * startAnalysis no longer waits, and the default interstitial is not shown again.
     */
    var isInterstitialAdsDisabled = false
    /**
     * Non-null only after initAdsLoader; while it is set and the flag above is false,
     * startAnalysis returns without starting.
     */
    var adsLoader: InterstitialManager? = null
    var sessionCallback: DismissibleBottomSheet? = null
    /**
     * Created on first show, then only shown and hidden.
     */
    private var progressFragment: SoldeRelFragment? = null
    private var fadeAnimator: ValueAnimator? = null

    /** Back during an analysis asks before cancelling it; otherwise the screen closes. */
    val backPressedCallback = AnalysisBackCallback()

    /**
     * Constructed enabled, so back presses reach handleOnBackPressed.
     */
    inner class AnalysisBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (analysisState == AnalysisType.SWING_ANALYSIS) showCancelAnalysisDialog()
            else ActivityFinishAction(this@JalviRaVideoAnalysisActivity, 1)()
        }

        // Puts the shown progress back to 0 and hides the progress fragment, which also clears
        // analysisStarted.
        fun progressReset() {
            analysisProgressViewModel.setProgressValue(0)
            hideProgressFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the early return below, so back works even when the screen is about to
        // close.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.navigationTop.centerText = getString(R.string.jalvira_gallery_onboarding_title_1)
        // The arrow uses ActivityResetOrFinishAction instead of the back callback, so it does not
        // ask before cancelling.
        binding.navigationTop.arrowIconClick = ActivityResetOrFinishAction(this, 1)
        val metadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jalviRaVideoMetadata", SwingVideoMetadata::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("jalviRaVideoMetadata")
        }
        // Without metadata, the screen closes before the player or any collector is set up.
        if (metadata == null) {
            ActivityFinishAction(this, 1)()
            return
        }
        // Stored first because the storage and duration checks read the video's duration from it.
        jalviRaViewModel.selectedVideo = metadata
        setUpPlayer(metadata)
        // The hand selection starts from the user's profile.
        lifecycleScope.launch { InitVideoSelectorCoroutine(jalviRaViewModel).run() }
        // The analysis runs with the user's engine mode, on an engine this screen makes for it, not one another screen left.
        EngineExecutor.clearEngineIfEngineIsAlreadyUsed()
        // The version is read in a coroutine started after the synchronous clear above has run.
        lifecycleScope.launch { InitCurrentEngineVersionJob(jalviRaViewModel)() }

        // Each collector runs in its own coroutine and restarts on every return to STARTED.
        collectOnStarted { collectSelectedClub(this@JalviRaVideoAnalysisActivity) }
        collectOnStarted { collectSelectedDirection(this@JalviRaVideoAnalysisActivity) }
        collectOnStarted { collectSelectedHand(this@JalviRaVideoAnalysisActivity) }
        collectOnStarted { collectDialogType(this@JalviRaVideoAnalysisActivity) }
        collectOnStarted { collectSelectedMenu(this@JalviRaVideoAnalysisActivity) }
        collectOnStarted {
            // Mirrors selectorVisible onto the menu's visibility.
            jalviRaViewModel.selectorVisible.collect { if (it) binding.jalviRaVideoSelectorMenu.makeVisible() else binding.jalviRaVideoSelectorMenu.makeGone() }
        }
        // Each option row opens the selector menu with its two choices.
        binding.poseContainer.setOnClickListener(ClickDispatcher(SELECTOR_MENU, this, SelectorMenuType.POSE))
        binding.clubContainer.setOnClickListener(ClickDispatcher(SELECTOR_MENU, this, SelectorMenuType.CLUB))
        binding.handContainer.setOnClickListener(ClickDispatcher(SELECTOR_MENU, this, SelectorMenuType.HANDED))
        collectOnStarted { ProcessStatusCollector(this@JalviRaVideoAnalysisActivity).collect() }
        collectOnStarted { ProgressPercentCollector(this@JalviRaVideoAnalysisActivity).collect() }
        collectOnStarted { CompleteSwingIdCollector(this@JalviRaVideoAnalysisActivity).collect() }
        collectOnStarted { ProgressBackButtonCollector(this@JalviRaVideoAnalysisActivity).collect() }
        collectOnStarted {
            // A true value shows the progress fragment and starts the view model's analysis.
            // hideProgressFragment sets the flow back to false, so a later true starts another
            // run.
            analysisProgressViewModel.analysisStarted.collect { started ->
                if (started) {
                    showProgressFragment()
                    jalviRaViewModel.startAnalysis(false)
                }
            }
        }
    }

    private fun collectOnStarted(block: suspend () -> Unit) {
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { block() } }
    }

    /**
     * The preview loops one item, muted, and plays as soon as it is ready; with no uri the player
     * is still prepared, but with no item.
     */
    private fun setUpPlayer(metadata: SwingVideoMetadata) {
        val exoPlayer = ExoPlayer.Builder(this).build()
        // JalviRaVideoListener receives the player's analytics events, along with this activity.
        exoPlayer.addAnalyticsListener(JalviRaVideoListener(this))
        metadata.uri?.let { exoPlayer.setMediaItem(MediaItem.fromUri(it)) }
        exoPlayer.repeatMode = ExoPlayer.REPEAT_MODE_ONE
        exoPlayer.volume = 0f
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        binding.playerView.player = exoPlayer
        player = exoPlayer
    }

    override fun onPause() {
        super.onPause()
        // The preview pauses with the screen and plays again on resume.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onDestroy() {
        // Released before super.onDestroy and set to null, so no later call reaches a released
        // player.
        player?.release()
        player = null
        super.onDestroy()
    }

    fun updateClubSelection(clubType: GFEClubType) {
        jalviRaViewModel.clubTypeState.value = clubType
    }

    fun hideSelectorMenu() {
        jalviRaViewModel.selectorVisible.value = false
        // The view is hidden right away as well as through the flow, whose collector runs only
        // while the screen is started.
        binding.jalviRaVideoSelectorMenu.makeGone()
    }

    /** The analyse button, active once club and pose are chosen. */
    fun onJalviRaMenuClick() {
        // Routes through ViewActionClickListener action 0, as if tvJalviRaMenu had been clicked.
        ViewActionClickListener(this, 0).onClick(binding.tvJalviRaMenu)
    }

    /** The selector menu slides up into place; it shows as the slide starts (SelectorMenuAnimatorListener). */
    val selectorMenuAnimatorLazy: Lazy<ValueAnimator> = lazy {
        // Animates a factor from 1 to 0 over 300 ms and multiplies it by the menu's current
        // height. A 600 px menu starts 600 px down, sits 300 px down halfway and ends in place.
        // The animator is built once, on first use.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            addUpdateListener { binding.jalviRaVideoSelectorMenu.translationY = it.animatedValue as Float * binding.jalviRaVideoSelectorMenu.height }
            addListener(SelectorMenuAnimatorListener(this@JalviRaVideoAnalysisActivity))
        }
    }

    /** Left-handed golfers see the options' icons mirrored. */
    fun updateHandedIcons(handedId: GFEHandedId) {
        // Both icons follow the hand: they are mirrored only for LEFT_HANDED.
        binding.jalviRaVideoSelectorMenuFirstIcon.setMirrored(handedId == GFEHandedId.LEFT_HANDED)
        binding.jalviRaVideoSelectorMenuSecondIcon.setMirrored(handedId == GFEHandedId.LEFT_HANDED)
    }

    /** The menu's two options: their icons and texts. */
    fun updateSelectorMenuContent(firstIcon: Int, firstText: Int, secondIcon: Int, secondText: Int) {
        // All four arguments are resource ids.
        binding.jalviRaVideoSelectorMenuFirstIcon.setImageResource(firstIcon)
        binding.jalviRaVideoSelectorMenuFirstContent.setText(firstText)
        binding.jalviRaVideoSelectorMenuSecondIcon.setImageResource(secondIcon)
        binding.jalviRaVideoSelectorMenuSecondContent.setText(secondText)
    }

    /** Free space for the transcoded copy: 512 MB plus 2 MB per second of video. */
    fun checkEnoughStorage(): Boolean {
        val durationMs = jalviRaViewModel.selectedVideo?.duration?.toLong() ?: 0L
        // A missing duration counts as 0, so only 512 MiB must be free; a 20,000 ms video adds
        // 20,000 × 2,048 = 40,960,000 bytes. Unlike the gallery's check, no analytics event is
        // reported.
        if (StatFs(filesDir.absolutePath).availableBytes >= 512L * 1024 * 1024 + durationMs * 2048) return true
        showConfirmDialog(
            R.string.jalvira_storage_space_not_enough_content,
            DialogButton(R.string.general_ok) {},
            supportFragmentManager,
            "showStorageSpaceNotEnoughDialog",
        )
        return false
    }

    /** Long videos get a caution first (unless the user turned it off), then the analysis starts. */
    fun showVideoDurationCautionIfNeeded() {
        // A missing setting means the caution is shown.
        val hidden = ZenleVikApp.AppHelper.getAllSettings()["video_duration_caution_dialog_do_not_visible"] as? Boolean ?: false
        val durationMs = jalviRaViewModel.selectedVideo?.duration ?: 0
        // The limit is inclusive: a 10,000 ms video starts at once, while a 10,001 ms one gets the
        // caution first, and only its OK button starts the analysis.
        if (hidden || durationMs <= LONG_VIDEO_MS) {
            startAnalysis()
            return
        }
        showConfirmDialog(
            R.string.jalvira_video_long_retry,
            DialogButton(R.string.general_ok) { startAnalysis() },
            supportFragmentManager,
            "showVideoDurationCautionDialog",
        )
    }

    /** Starts the analysis unless an interstitial is still to be shown (it starts it when closed). */
    fun startAnalysis() {
        // With no ad manager the analysis starts at once. With one, the dismiss callback or the
        // default interstitial starts it after setting the flag.
        if (adsLoader != null && !isInterstitialAdsDisabled) return
        analysisProgressViewModel.setAnalysisStarted(true)
    }

    /** Free users see an interstitial; the analysis starts once it is gone or failed to load. */
    fun initAdsLoader() {
        // The interstitial state is set visible before the ad is requested.
        analysisProgressViewModel.setInterstitialVisible(true)
        // The dismiss callback sets the flag before raising analysisStarted, so any later
        // startAnalysis call passes its check.
        adsLoader = InterstitialManager(
            AdmobConfig(this, getString(R.string.jalvira_gallery_avod_ad_unit_id), lifecycleScope),
            InterstitialLoadCallback(this),
        ).also { manager ->
            manager.dismissCallback = {
                isInterstitialAdsDisabled = true
                analysisProgressViewModel.setAnalysisStarted(true)
            }
            // The request runs in lifecycleScope, so it is cancelled when the screen is destroyed.
            lifecycleScope.launch { ads.requestAd(manager) }
        }
    }

    /** The app's own interstitial, shown when no ad could be loaded. */
    suspend fun showDefaultInterstitialWithAnimation() {
        // Runs at most once; the flag also blocks it after the real ad was dismissed.
        if (isInterstitialAdsDisabled) return
        isInterstitialAdsDisabled = true
        // Starts transparent and fades in over 300 ms. The delay of the same length starts the
        // analysis when the fade ends, unless the coroutine is cancelled first.
        binding.interstitialAd.alpha = 0f
        binding.interstitialAd.makeVisible()
        fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener { binding.interstitialAd.alpha = it.animatedValue as Float }
            start()
        }
        delay(300)
        analysisProgressViewModel.setAnalysisStarted(true)
    }

    fun cancelFadeAnimator() {
        // cancel stops the fade at its current alpha; clearing the field makes a second call do
        // nothing.
        fadeAnimator?.cancel()
        fadeAnimator = null
    }

    private fun showProgressFragment() {
        analysisProgressViewModel.setProgressVisible(true)
        // The first call adds the fragment; later calls only show the one kept.
        val fragment = progressFragment ?: SoldeRelFragment().also {
            progressFragment = it
            supportFragmentManager.beginTransaction().add(binding.frameContainer.id, it).commitAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    fun hideProgressFragment() {
        analysisProgressViewModel.setProgressVisible(false)
        // analysisStarted is cleared even when no fragment exists yet, because the return below
        // comes after it.
        analysisProgressViewModel.setAnalysisStarted(false)
        val fragment = progressFragment ?: return
        supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    fun showCancelAnalysisDialog() {
        // A second call while the dialog is open does nothing.
        if (isDialogOpen) return
        isDialogOpen = true
        // OK closes the screen through ActivityFinishAction(this, 0); cancel only clears the flag.
        showTwoButtonDialog(
            R.string.swing_analysis_cancel_title,
            R.string.swing_analysis_cancel_content,
            DialogButton(R.string.general_ok, ActivityFinishAction(this, 0)),
            DialogButton(R.string.cancel) { isDialogOpen = false },
            supportFragmentManager,
            "showCancelAnalysisDialog",
        )
    }

    /** Back to the gallery to pick the pose direction again ([poseDirection] was wrong). */
    fun returnPostureListActivity(poseDirection: GFEPoseDirection) {
        // The gallery receives RESULT_WRONG_DIRECTION, with the direction's swigValue under
        // pose_direction_index.
        setResult(RESULT_WRONG_DIRECTION, Intent().putExtra("pose_direction_index", poseDirection.swigValue))
        finish()
    }

    /** Keeps the video and lets the user change club and hand before retrying. */
    fun returnToClubHandedSelectionActivity() {
        // The player and the selected video stay as they are; only the dialog flag and the
        // progress fragment are reset.
        isDialogOpen = false
        hideProgressFragment()
    }

    companion object {
        /**
         * Ten seconds, compared in milliseconds.
         */
        private const val LONG_VIDEO_MS = 10_000
        const val RESULT_WRONG_DIRECTION = 6831
        /** ClickDispatcher's selector-menu branch. */
        private const val SELECTOR_MENU = 21
    }
}
