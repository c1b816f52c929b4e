package kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.action.CoachMarkEventCollector
import app.action.InitUiCollector
import app.action.MultiActionRunnable
import app.action.ProVideoFrameCollector
import app.action.SolvedProblemListCollector
import app.action.SwingAnalysisIncludeCollector
import app.action.TaggedCallback
import app.action.UserVideoFrameCollector
import app.callbacks.TaggedDelegate
import app.coachmark.CoachMarkViewModel
import app.databinding.AiReportFullSwingBinding
import app.report.flow.ReportViewModel
import app.swing.video.PlaybackState
import app.swing.video.PlayerListener
import app.swing.video.SwingVideoPlayer
import app.swing.video.VideoWrapper
import app.ui.base.BaseFragment
import app.ui.coachmark.CoachMarkBalloonFactory
import coachmark.FullSwingCoachMarkType
import coachmark.config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.report_setting.ReportSettingViewModel
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import playback.PlaybackSpeed
import app.action.SeekBarFocusState
import videoframe.initUserFrames
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * The report's full swing tab: the user's swing video (or the reference pro's) frame by frame,
 * with step buttons, skeleton and guide line overlays for subscribers, playback speed, and the
 * problems this swing solved.
 */
class AiReportFullSwingFragment : BaseFragment<AiReportFullSwingBinding>() {

    override val layoutId: Int = R.layout.fragment_ai_report_full_swing

    val fullSwingViewModel: AiReportFullSwingViewModel by viewModels()
    val reportMetadataViewModel: ReportMetadataViewModel by activityViewModels()
    val problemViewModel: ReportProblemViewModel by activityViewModels()
    val scrollViewModel: CoachMarkViewModel by activityViewModels()
    val sharedViewModel: ReportViewModel by activityViewModels()
    val settingViewModel = activityViewModels<ReportSettingViewModel>()
    val reportSettingViewModel get() = settingViewModel
    private val subscriptionViewModel: UserSubscriptionViewModel by activityViewModels()

    @JvmName("sharedViewModelOf")
    fun getSharedViewModel(): ReportViewModel = sharedViewModel

    val viewBinding: AiReportFullSwingBinding? get() = _binding

    /** The user's swing and the reference pro's swing; [currentPlayer] is the one shown. */
    var player: SwingVideoPlayer? = null
    var proPlayer: SwingVideoPlayer? = null
    val currentPlayer: SwingVideoPlayer? get() = if (isProShown) proPlayer else player
    private var isProShown = false

    /** The frame of each swing step in the user's and the pro's video, by step swig value. */
    var userStepFrames: Array<Int> = emptyArray()
    var proStepFrames: Array<Int> = emptyArray()

    var userFrameInfo = VideoFrameInformation()
    var proFrameInfo = VideoFrameInformation()
    var userViewingRoi = GFERoi()
    var proViewingRoi = GFERoi()
    var userVideoScale = 1f

    var playbackSpeed: PlaybackSpeed = PlaybackSpeed.X_05
        private set

    var isSeekBarTouchEnabled = true
    var isUserGuideVisible = false
    var isGuideLineShown = false
    var isUserSkeletonVisible = false
    var seekBarFocusState = SeekBarFocusState.NONE
        private set

    /** The hint shown over the seek bar by the coach mark, dismissed by the coach mark's close. */
    var seekBarHintDrawable: com.skydoves.balloon.Balloon? = null

    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedCallback(target = this, kind = 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPlaybackSpeed(settingViewModel.value.reportSetting.reportVideoSpeedSetting.reportVideoPlaySpeedFullSwing)
        InitUiCollector(this).collect()
        viewLifecycleOwner.lifecycleScope.launch {
            launch { UserVideoFrameCollector(this@AiReportFullSwingFragment).collect() }
            launch { ProVideoFrameCollector(this@AiReportFullSwingFragment).collect() }
            launch { SolvedProblemListCollector(this@AiReportFullSwingFragment).collect() }
            launch { SwingAnalysisIncludeCollector(this@AiReportFullSwingFragment).collect() }
            launch { CoachMarkEventCollector(this@AiReportFullSwingFragment).collect() }
            loadUserSwing((requireActivity() as? ReportActivity)?.swingId ?: "")
        }
    }

    override fun onPause() {
        stopPlayback()
        super.onPause()
    }

    override fun onDestroyView() {
        releasePlayers()
        super.onDestroyView()
    }

    /** Subscribers see the skeleton and guide line overlays. */
    fun hasFullAccess(): Boolean = subscriptionViewModel.hasSubscription()

    /** Pauses the shown swing when it plays (its frame shows), else plays it on from where it is (no repeat). */
    fun onPlayPauseClick() {
        val player = currentPlayer ?: return
        val playing = player.playState == PlaybackState.PLAY
        onUserInteraction()
        if (!playing) player.playFrom(0)
    }

    fun stopPlayback() {
        player?.pausePlayback()
        proPlayer?.pausePlayback()
    }

    fun onUserInteraction() {
        stopPlayback()
    }

    /** Shows the pro's swing ([showPro]) or the user's, each in its own player view. */
    fun switchVideo(showPro: Boolean) {
        stopPlayback()
        isProShown = showPro
        binding.aiReportFullSwingProVideoView.visibility = if (showPro) View.VISIBLE else View.GONE
        binding.aiReportFullSwingProVideoImageView.visibility = if (showPro) View.VISIBLE else View.GONE
        binding.aiReportFullSwingUserVideoView.visibility = if (showPro) View.GONE else View.VISIBLE
        binding.aiReportFullSwingUserVideoImageView.visibility = if (showPro) View.GONE else View.VISIBLE
        updateSeekBarFrame()
    }

    /** Moves the shown video to the frame of [stepId]. */
    fun onStepSelected(stepId: GFEStepId) {
        onUserInteraction()
        val frames = if (isProShown) proStepFrames else userStepFrames
        if (stepId != GFEStepId.NONE && stepId.swigValue < frames.size) {
            currentPlayer?.seekTo(frames[stepId.swigValue])
        }
        updateSeekBarFrame()
    }

    fun setPlaybackSpeed(speed: PlaybackSpeed) {
        playbackSpeed = speed
        player?.setPlaySpeed(speed)
        proPlayer?.setPlaySpeed(speed)
    }

    fun setSeekBarFocusState(state: SeekBarFocusState) {
        seekBarFocusState = state
        binding.aiReportFullSwingSeekBar.isEnabled = state == SeekBarFocusState.INIT_DONE
        updateSeekBarFrame()
    }

    /** Puts the seek bar at the shown player's frame. */
    fun updateSeekBarFrame() {
        val player = currentPlayer ?: return
        val last = player.frameInfo.lastFrameIndex
        if (last > 0) binding.aiReportFullSwingSeekBar.progress = player.currentFrameIndex * 100 / last
    }

    fun toggleGuideLine() {
        isGuideLineShown = !isGuideLineShown
        setGuideLineVisibility(isGuideLineShown)
    }

    fun toggleSkeleton() {
        isUserSkeletonVisible = !isUserSkeletonVisible
        setSkeletonVisible(isUserSkeletonVisible)
    }

    fun setGuideLineVisibility(visible: Boolean) {
        binding.aiReportFullSwingGuideLineToggle.isSelected = visible
        binding.aiReportFullSwingGuideLineView.setGuideLineVisible(visible)
        binding.aiReportFullSwingGuideLineView.invalidate()
    }

    fun setSkeletonVisible(visible: Boolean) {
        binding.aiReportFullSwingVideoSkeletonToggle.isSelected = visible
        binding.aiReportFullSwingSkeletonView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The user's swing is shown first, with the seek bar usable once its frames are in. */
    fun applyInitialVisibility() {
        switchVideo(false)
    }

    /**
     * The full swing section's first coach mark: the swing at its address, with the step's balloon
     * on the swing; its next step is the guide line's, which the report screen shows.
     */
    fun playIntroAnimation() {
        onStepSelected(GFEStepId.ADDRESS)
        FullSwingCoachMarkType.FIRST.config.nextClickListener = MultiActionRunnable(this, 0)
        // The report scrolls the whole swing into the window first.
        binding.aiReportFullSwingUserVideoView.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }
        CoachMarkBalloonFactory.createCoachMark(requireContext(), viewLifecycleOwner, FullSwingCoachMarkType.FIRST, 0f)
            .showAlignBottom(binding.aiReportFullSwingUserVideoView)
    }

    /** Fits the user's video frame to its view again once the ROI is known. */
    fun adjustPlayerLayout() {
        applyRoiScale(binding.aiReportFullSwingUserVideoImageView, userViewingRoi, userVideoScale)
    }

    /** Scales and moves [imageView] so that [roi] of its frame fills it, at [scale]. */
    fun applyRoiScale(imageView: ImageView, roi: GFERoi, scale: Float) {
        val width = imageView.width.toFloat()
        val height = imageView.height.toFloat()
        if (width <= 0f || height <= 0f || !roi.isInit()) return
        imageView.scaleX = scale
        imageView.scaleY = scale
        imageView.pivotX = width / 2f
        imageView.pivotY = height / 2f
        binding.aiReportFullSwingGuideLineView.setRoi(roi, scale)
    }

    /** Opens the user's swing video and its step frames. */
    private suspend fun loadUserSwing(swingId: String) {
        if (swingId.isEmpty()) return
        val metadata = reportMetadataViewModel.loadPreferencesUseCase.jalviRaInfo(swingId) ?: return
        userStepFrames = metadata.steps.getEightStepFrameIndices()
        userVideoScale = metadata.videoMagnification
        val roi = metadata.roiMetadata
        userViewingRoi = if (roi.isViewRoiSet()) roi.viewRoi else roi.roi
        val wrapper = VideoWrapper().also { it.loadMetadata(metadata.videoFilePath) }
        player?.release()
        player = SwingVideoPlayer(requireContext(), binding.aiReportFullSwingUserVideoView,
            binding.aiReportFullSwingUserVideoImageView, wrapper, object : PlayerListener {
                override fun onVideoSize(width: Int, height: Int) = adjustPlayerLayout()
                override fun onError(exception: Exception) = stopPlayback()
                override fun seekTo(frameIndex: Int, fromUser: Boolean, shouldPlay: Boolean) = updateSeekBarFrame()
                override fun onReady() = setPlaybackSpeed(playbackSpeed)
                override fun onEnded() = stopPlayback()
            }).also { it.loadVideo(metadata.videoFilePath, false) }
        // the swing's frames, which the player draws at each step, cut from its video
        withContext(Dispatchers.IO) {
            initUserFrames(TaggedDelegate(fullSwingViewModel, 22), swingId, wrapper.metadataOrNull()?.frameCount ?: -1, metadata.videoFilePath)
        }
    }

    fun releasePlayers() {
        player?.release()
        proPlayer?.release()
        player = null
        proPlayer = null
    }
}
