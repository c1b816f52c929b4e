/*
 * Plays either the user's swing video or a pro swing video in one shared frame, with skeleton and
 * guideline overlays drawn over it, and switches between the two through the tab titles. At most
 * one SwingVideoPlayer exists at a time: showSwing releases both, builds the chosen one, seeks it
 * to the current problem's step frame and stores it in activePlayer. The shared listener compares
 * activePlayer with userPlayer and proPlayer to decide whose metadata, ROI and skeleton to use.
 * Its onVideoSize sizes the view, its frame callback loops the problem's frame range, and the
 * first loop end or any failure reports VIDEO_INIT_DONE to the report view model. Flows from the
 * problem and setting view models re-show the current tab on a problem change and re-apply mute
 * and speed.
 */
package app.report.posture2

import app.ui.base.BaseFragment as BaseBindingFragment

import android.content.res.Resources
import android.os.Bundle
import android.util.SizeF
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.coachmark.CoachMark
import app.coachmark.CoachMarkViewModel
import app.databinding.VideoPlayerBaseBinding
import ralnelix.RalneLixInfo
import app.image.StorageHelper
import app.delegate.DelegateHolder
import app.owner.SwingOwner
import playback.PlaybackSpeed
import app.posture.DataLoadStatus
import app.posture.PostureCoachMarkViewModel
import app.problem.ProblemFilter
import problem.ProblemType
import app.report.flow.applyBlurBackground
import app.report.flow.ReportViewModel
import app.support2.dpToPixels
import app.support2.intDpToPx
import app.support2.CommonUtils.Companion.logErrorMessage
import app.support2.CommonUtils.Companion.logMessage
import kotlin.math.roundToInt
import app.swing.ProSwingSession
import app.swing.RoiMetadata
import app.swing.SwingMetadata
import app.swing.video.PlayerListener
import app.swing.video.SwingVideoPlayer
import app.swing.video.VideoWrapper
import app.text.repeatOnStarted
import app.view2.ButtonSizeType
import app.view2.applyRoiScale
import app.view2.applyRoiScalePlayer
import app.view2.fitRoiSize
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setRoundedOutline
import app.view2.setShadowOutline
import kotlinx.coroutines.flow.collectLatest
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.report_setting.ReportSettingViewModel

/**
 * Both video sources and the swing data live for the fragment's life, while the players are
 * created and released each time a tab is shown or the fragment is hidden.
 */
class PostureVideoFragment : BaseBindingFragment<VideoPlayerBaseBinding>() {

    override val layoutId: Int = R.layout.video_player_base

    // ========== ViewModel ==========
    private val metadataViewModel by activityViewModels<ReportMetadataViewModel>()
    /**
     * All of these are scoped to the host activity, so problem selection, settings and load status
     * are shared with the other report screens rather than owned here.
     */
    val problemViewModel by activityViewModels<ReportProblemViewModel>()
    val postureViewModel by activityViewModels<ReportViewModel>()
    val settingViewModel by activityViewModels<ReportSettingViewModel>()
    internal val coachMarkViewModel by activityViewModels<PostureCoachMarkViewModel>()
    internal val reportCoachMarkViewModel by activityViewModels<CoachMarkViewModel>()

    // ========== Player ==========
    var activePlayer: SwingVideoPlayer? = null
    /**
     * Because showSwing releases both players before creating one, at most one of these is
     * non-null. Callbacks tell them apart only by comparing with activePlayer, so when both are
     * null an `activePlayer == userPlayer` check takes the user branch.
     */
    var userPlayer: SwingVideoPlayer? = null
    var proPlayer: SwingVideoPlayer? = null
    /**
     * The wrappers outlive the players: each new player reuses one, and loadMetadata is run on it
     * again before the player is built.
     */
    private val userVideoSource = VideoWrapper()
    private val proVideoSource = VideoWrapper()
    /**
     * Set on the first loop end so that success is reported only once; nothing in this class sets
     * it back to false, and showLoadFailed reports failure without touching it.
     */
    internal var videoInitDone = false

    // ========== State ==========
    var userSwing = SwingMetadata()
    var proSwing = ProSwingSession()
    var problemType = ProblemType.INVALID
    /**
     * Comes from userSwing.videoMagnification in loadUserSwing and scales only the user view and
     * its overlays; the pro side always uses 1f.
     */
    private var displayScale = 1f
    /**
     * These start true, but the toggle click handlers overwrite them, and onViewCreated fires each
     * toggle once.
     */
    internal var skeletonVisible = true
    internal var guideLineVisible = true
    /**
     * Replaced in onViewCreated by the saved posture-analysis speed and later by the speed flow,
     * and applied to every newly built player.
     */
    internal var playbackSpeed = PlaybackSpeed.X_05

    // ========== ROI ==========
    private var userRoi = GFERoi()
    /**
     * userRoi is assigned only in onVideoSize's branch without a view ROI, and that callback
     * returns early once userRoi.isInit() holds. displayRoi is what updateRoi applies to the user
     * player view and its two overlays.
     */
    private var displayRoi = GFERoi()

    /**
     * The frame callback reads and writes currentFrameIndex here. The start and end indices and
     * frame counts it compares against are not written in this class.
     */
    val userFrameProgress = RalneLixInfo(0)
    val proFrameProgress = RalneLixInfo(0)

    // ========== Assist Line ==========
    private val assistLineStyle = DelegateHolder(6)

    // ========== Coach Mark ==========
    internal var coachMark: CoachMark? = null

    // ========== Player Listener ==========
    private val playerListener = object : PlayerListener {

        override fun onReady() {
        }

        // Runs when the player reports the video's size and fits the visible area to the swing's
        // ROI. The user side uses the stored view ROI if one is set and otherwise rescales the
        // metadata ROI. The pro side always uses its view ROI. Either way the blurred background
        // is sized to the same fitted height.
        override fun onVideoSize(
            width: Int,
            height: Int
        ) {
            // Only the player most recently made active by showSwing is served, so a late callback
            // after a tab switch configures the new side.
            if (activePlayer == userPlayer) {
                if (userRoi.isInit()) return
                val roi = userSwing.roiMetadata
                val hasRoi = roi.isViewRoiSet()
                if (hasRoi) {
                    userSwing.ralleRel?.initResolutionWithOriginalSourceSize()
                    val roiSize = userSwing.roiMetadata.viewRoi.size
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    // The width is capped at 512 dp converted to pixels. For example, at density 3
                    // that is 1536 px, so a 1080 px screen uses 1080, while at density 2 it is
                    // 1024 px and a 1080 px screen uses 1024.
                    val targetWidth = 512.intDpToPx(currentContext).takeIf { screenWidth > it }
                        ?: screenWidth
                    // The fitted width and height become both the render view size used for
                    // overlay coordinates and the height of the blurred background.
                    val fittedSize = fitRoiSize(binding.reportPostureVideoVideoViewContainer,
                        targetWidth,
                        roiSize
                    )
                    updateBackground(SwingOwner.USER, fittedSize.height)
                    userSwing.initRenderViewSize(
                        fittedSize.width,
                        fittedSize.height
                    )
                    // With a view ROI, updateRoi runs without a height, so the player view goes
                    // through applyRoiScale rather than applyRoiScalePlayer.
                    displayRoi = userSwing.roiMetadata.viewRoi.getViewingRoi()
                    updateRoi()
                }
                // 뷰 ROI가 설정되지 않은 경우
                else {
                    // Without a view ROI, the ROI is rebuilt from the metadata, and only its size
                    // is replaced by the fitted size for display.
                    userRoi = RoiMetadata.rescaledRoi(roi)
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    val targetWidth = 512.intDpToPx(currentContext).takeIf { screenWidth > it }
                        ?: screenWidth
                    val fittedSize =
                        fitRoiSize(binding.reportPostureVideoVideoViewContainer, targetWidth, userRoi.refSize)
                    displayRoi = userRoi.copy(
                        size = SizeF(fittedSize.width.toFloat(), fittedSize.height.toFloat())
                    )
                    userSwing.initRenderViewSize(
                        fittedSize.width,
                        fittedSize.height
                    )
                    // Passing the fitted height makes updateRoi use applyRoiScalePlayer for the
                    // player view.
                    updateRoi(fittedSize.height)
                    updateBackground(SwingOwner.USER, fittedSize.height)
                }
            }
            // PRO 영상
            else if (activePlayer == proPlayer) {
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val targetWidth = 512.intDpToPx(currentContext).takeIf { screenWidth > it }
                    ?: screenWidth

                // A zero target width, which can only come from a screen width of zero, skips all
                // pro sizing.
                if (targetWidth != 0) {
                    proSwing.result?.initResolutionWithOriginalSourceSize()
                    val fittedSize =
                        fitRoiSize(binding.reportPostureVideoVideoViewContainer,
                            targetWidth,
                            proSwing.roiMetadata().viewRoi.size
                        )
                    updateBackground(SwingOwner.PRO, fittedSize.height)
                    proSwing.result?.initRenderViewSize(
                        SizeF(fittedSize.width.toFloat(), fittedSize.height.toFloat())
                    )
                    val viewingRoi = proSwing.roiMetadata().viewRoi.getViewingRoi()
                    // The pro view and both pro overlays get the same viewing ROI at scale 1f, so
                    // the drawn lines stay aligned with the video.
                    binding.reportPostureVideoProView.applyRoiScale(viewingRoi, 1f)
                    binding.reportPostureVideoProSkeletonView.setRoi(viewingRoi, 1f)
                    binding.reportPostureVideoProGuideLineView.setRoi(viewingRoi, 1f)
                    binding.reportPostureVideoVideoViewContainer.setRoundedOutline()
                }
            }
        }

        // Called by the player and, on the user side, by the frame callback when the loop reaches
        // the problem's end frame. Only the first call reports success and pauses playback. Later
        // calls do nothing, so the loop keeps running once the user presses play.
        override fun onEnded() {
            if (!videoInitDone) {
                postureViewModel.launchDataLoadStatus(
                    DataLoadStatus.VIDEO_INIT_DONE,
                    isLoadFailed = false
                )
                activePlayer?.pausePlayback()
                videoInitDone = true
            }
        }

        // Receives the frame currently shown and keeps playback inside the problem's frame range
        // [start, end], drawing the matching skeleton for each new frame.
        override fun seekTo(
            frameIndex: Int,
            complete: Boolean,
            isLooping: Boolean
        ) {
            val player = activePlayer
            // While the player is not playing, the reported index is ignored and playback restarts
            // from frame 1.
            if (player != null && !player.isPlaying) {
                val playerFrameIndex = 1
                player.playFrom(playerFrameIndex)
                return
            }

            if (player == userPlayer) {
                // A repeated report of the same frame is dropped, so the skeleton is not redrawn
                // and the loop check does not fire twice.
                if (userFrameProgress.currentFrameIndex == frameIndex) return

                userFrameProgress.currentFrameIndex = frameIndex
                // The video frame index is mapped onto the extracted skeleton frames in
                // proportion. For example, with 60 extracted and 240 original frames, frame 120
                // gives 60*120 = 7200, and 7200/240f gives 30. With no extracted frames the index
                // is used unchanged.
                val resultFrameIndex = if (userFrameProgress.extractedFrameCount != 0) {
                    (userFrameProgress.extractedFrameCount * frameIndex / userFrameProgress.originFrameCount.toFloat()).toInt()
                } else {
                    frameIndex
                }
                // Only frames from 0 up to but not including the FINISH step's frame are drawn.
                // Anything else sends playback back to the start frame.
                if (frameIndex >= 0 && frameIndex < userSwing.steps.getFrameIndex(GFEStepId.FINISH)) {
                    val adjustedFrameIndex =
                        if (resultFrameIndex < userFrameProgress.startFrameIndex) {
                            userFrameProgress.startFrameIndex
                        } else {
                            resultFrameIndex
                        }
                    updateSkeleton(adjustedFrameIndex)
                    // Reaching the end frame loops the video back to the start frame, after the
                    // skeleton for this frame has been drawn; the problem's clip has then played
                    // to its end once, which ends the video's first play (the player itself never
                    // ends while it loops).
                    if (frameIndex >= userFrameProgress.endFrameIndex) {
                        activePlayer?.seekTo(userFrameProgress.startFrameIndex)
                        onEnded()
                    }
                } else {
                    activePlayer?.seekTo(userFrameProgress.startFrameIndex)
                }
            } else {
                // The pro side uses the raw frame index with no mapping and no clamp, and reaching
                // its end frame only loops. It never calls onEnded, so success is reported only
                // through the player's own end event.
                if (proFrameProgress.currentFrameIndex == frameIndex) return
                proFrameProgress.currentFrameIndex = frameIndex
                if (frameIndex >= 0 && frameIndex < proSwing.steps.getFrameIndex(GFEStepId.FINISH)) {
                    updateSkeleton(proFrameProgress.currentFrameIndex)
                    if (frameIndex >= proFrameProgress.endFrameIndex) {
                        activePlayer?.seekTo(proFrameProgress.startFrameIndex)
                    }
                } else {
                    activePlayer?.seekTo(proFrameProgress.startFrameIndex)
                }
            }
        }

        // Any playback error clears the players and shows the retry view, which also reports the
        // load as failed.
        override fun onError(e: Exception) {
            logErrorMessage(
                "TAG_DEBUG",
                "error when load exo player in guide line " + e
            )
            showLoadFailed()
        }
    }


    // ================================================================================
    // Lifecycle
    // ================================================================================

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // false means only prepare the data and guideline views. The first showSwing comes from
        // onResume.
        loadUserSwing(false)
        loadProSwing(false)
        // Starts from the saved posture-analysis speed. The speed flow collected below may apply
        // it again.
        setPlaybackSpeed(settingViewModel.reportSetting.reportVideoSpeedSetting.reportVideoPlaySpeedPostureAnalysis)
        binding.reportPostureVideoSkeletonToggle.setShadowOutline(
            R.drawable.img_guideline,
            ButtonSizeType.SMALL_BUTTON
        )
        binding.reportPostureVideoLoadFailedView.updateView(
            titleText = app.graphrefactoring.R.string.text_load_fail_ai_swing,
            titleColor = R.color.gray_70,
            iconResource = R.drawable.ic_refresh
        )

        binding.run {
            // 내 스윙 탭
            titleText.setOnClickListener { showSwing(true) }
            // 프로 스윙 탭
            subtitleText.setOnClickListener { showSwing(false) }

            // 스켈레톤 토글
            val skeletonToggle: View = reportPostureVideoSkeletonToggle
            // The toggle's selected state is the source of truth: it is flipped, copied into the
            // flag, and resetOverlays re-applies both flags to whichever side is active.
            skeletonToggle.setOnClickListener {
                it.isSelected = !it.isSelected
                skeletonVisible = it.isSelected
                resetOverlays()
            }
            // 가이드 라인 토글
            val guideLineToggle: View = previousButton
            // previousButton serves as the guideline toggle here.
            guideLineToggle.setOnClickListener {
                it.isSelected = !it.isSelected
                guideLineVisible = it.isSelected
                resetOverlays()
            }

            // Tapping the content area selects the user's swing, and tapping the background image
            // selects the pro swing, the same as the two titles.
            contentLayout.setOnClickListener { showSwing(true) }
            backgroundImage.setOnClickListener { showSwing(false) }

            // The setting panel is opened or closed through the view model's expanded state.
            // closeExpandedSetting only ever closes it.
            actionBar.setOnClickListener { settingViewModel.toggleExpanded() }

            // 토글 초기 상태 적용
            skeletonToggle.performClick()
            // The single click on each toggle flips it from the layout's initial selected state
            // and writes skeletonVisible and guideLineVisible before any player is shown.
            guideLineToggle.performClick()
        }

        binding.run {
            // for close expanded setting view
            shadowView.setOnClickListener { closeExpandedSetting() }
            dimView.setOnClickListener { closeExpandedSetting() }
        }

        // Coach mark events are handled by a separate collector that is given this fragment.
        repeatOnStarted { CoachMarkEventCollector(this@PostureVideoFragment).collect() }

        // 문제 영상 변경
        repeatOnStarted {
            problemViewModel.problemItemFlow.collectLatest { item ->
                // The problem's frame range, overlay colours and assist lines first: they are set
                // only when the type differs from the one shown.
                ProblemItemCollector.ProblemItemEmitter(this@PostureVideoFragment).emit(item)
                // A null item maps to INVALID. The conversion goes through the engine type's swig
                // value, so both enums must share those values.
                problemType = ProblemType.fromValue((item?.type ?: GFESolleVelType.INVALID).swigValue)
                // The current tab is read before releasePlayers, because that clears activePlayer.
                // Releasing also hides both layouts, which lets showSwing pass its already-shown
                // check and rebuild the player for the new problem's step frame.
                val isUser = activePlayer == userPlayer
                releasePlayers()
                showSwing(isUser)
            }
        }

        // 설정에 따라서 영상 음소거 설정
        repeatOnStarted {
            // Mute changes reach only the active player. New players pick up the current value at
            // the end of showSwing.
            settingViewModel.audioSetting.isMuted.collectLatest { isMuted ->
                activePlayer?.setMuted(isMuted)
            }
        }

        // 재생 속도 변경
        repeatOnStarted {
            settingViewModel.playbackSpeed.collectLatest { speed ->
                setPlaybackSpeed(speed)
            }
        }
    }

    /**
     * Visibility is restored through onHiddenChanged(false), so resuming always re-selects the
     * user's swing.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden.not()) {
            onHiddenChanged(false)
        }
    }

    /**
     * Hiding releases both players. Showing first hides both layouts so that showSwing does not
     * see the user layout as already shown and return early.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) releasePlayers() else {
            binding.reportPostureVideoUserLayout.makeGone()
            binding.reportPostureVideoProLayout.makeGone()
            showSwing(true)
        }
    }

    /**
     * Stopping releases the players the same way hiding does, and onResume builds them again.
     */
    override fun onStop() {
        super.onStop()
        onHiddenChanged(true)
    }

    // ================================================================================
    // Data Loading
    // ================================================================================

    private fun loadProSwing(changed: Boolean) {
        // The pro session is taken from the metadata view model each time, and its guidelines are
        // passed to the pro guideline view with the shared assist-line style.
        proSwing = metadataViewModel.proSwingScore
        binding.reportPostureVideoProGuideLineView.setRenderData(
            proSwing.guidelines,
            proSwing.result?.getPoseDirection() ?: GFEPoseDirection.NONE,
            assistLineStyle
        )
        // showSwing calls this with true only when the pro data is not ready. It calls back only
        // once the data is ready, so the two cannot recurse without end.
        if (changed && proSwing.isReady()) showSwing(false)
    }

    private fun loadUserSwing(changed: Boolean) {
        // The fragment works on clone() of the view model's metadata, and displayScale follows
        // that copy's magnification.
        userSwing = metadataViewModel.swingMetadata.clone()
        displayScale = userSwing.videoMagnification
        userSwing.ralleRel?.let { ralleRel ->
            if (ralleRel.isStepsSet()) {
                // Guideline data is set only when the steps are set. Both guideline views also get
                // the current problem's assist line.
                binding.reportProblemUserVideoGuideLineView.setRenderData(
                    ralleRel,
                    userSwing.poseDirection,
                    assistLineStyle
                )
                binding.reportProblemUserVideoGuideLineView.setCurrentProblemAssistLine(problemType)
                binding.reportPostureVideoProGuideLineView.setCurrentProblemAssistLine(problemType)
            }
        }

        // 왼손잡이의 경우, 프로 영상 좌우 반전
        if (userSwing.handedId == GFEHandedId.LEFT_HANDED) {
            binding.reportPostureVideoProView.rotationY = 180f
            binding.reportPostureVideoProSkeletonView.setSwingHandId(GFEHandedId.LEFT_HANDED)
            binding.reportPostureVideoProGuideLineView.mirrored = true
            binding.reportPostureVideoProGuideLineView.invalidate()
        }

        // Like loadProSwing, this calls back into showSwing only once a result exists.
        if (changed && userSwing.hasResult()) showSwing(true)
    }

    // ================================================================================
    // Player Management
    // ================================================================================

    fun showSwing(
        isUser: Boolean
    ) {
        // 이미 표시 중인 영상이면 무시
        val overlayVisible =
            if (isUser && binding.reportPostureVideoUserLayout.isVisible) true else if (isUser.not() && binding.reportPostureVideoProLayout.isVisible) true else false
        // For example, asking for the user tab while the user layout is visible returns at once.
        // Any request while the fragment is hidden is ignored as well.
        if (isHidden || overlayVisible) return
        releasePlayers()

        when {
            isUser -> {
                updateUserTab(true)
                updateProTab(false)
                // If no result is loaded, this reloads and calls showSwing again once a result
                // is present; nothing plays on this pass.
                if (userSwing.hasResult().not()) {
                    // When there is no result yet, only the tab colours change and nothing plays.
                    loadUserSwing(true)
                } else {
                    // After releasePlayers at the top this is always null, so a new player is
                    // built on every call.
                    if (userPlayer == null) {
                        try {
                            // 영상 정보 초기화
                            val path = userSwing.videoFilePath
                            // The metadata is loaded before the file check, so an exception here
                            // is caught below and shown as a load failure.
                            userVideoSource.loadMetadata(path)
                            if (StorageHelper.fileExists(path).not()) {
                                showLoadFailed()
                            } else {
                                userPlayer = SwingVideoPlayer(
                                    context = currentContext,
                                    playerView = binding.reportProblemUserVideoView,
                                    frameView = null,
                                    videoWrapper = userVideoSource,
                                    playerListener = playerListener
                                )
                            }
                        } catch (e: Exception) {
                            // A failure to build the player releases everything and shows the
                            // retry view. userPlayer then stays null, so the apply block is
                            // skipped and activePlayer becomes null.
                            logMessage(
                                "TAG_DEBUG",
                                "error when init user player " + e
                            )
                            releasePlayers()
                            showLoadFailed()
                        }
                    }
                    // The video loads, then seeks to the frame of the step the current problem
                    // filters on, then plays at the stored speed.
                    userPlayer?.apply {
                        // 스윙 재생
                        val filePath = userSwing.videoFilePath
                        loadVideo(filePath, false)
                        setSlowMotion()
                        val problemFilter = ProblemFilter.fromProblemType(problemType)
                        val seekPosition = userSwing.getFrameIndex(problemFilter.stepId)
                        seekTo(seekPosition)
                        setPlaySpeed(this@PostureVideoFragment.playbackSpeed)
                        playFrom(0)
                    }

                    activePlayer = userPlayer
                    resetOverlays()
                    binding.reportPostureVideoUserLayout.makeVisible()
                    binding.reportPostureVideoProLayout.makeGone()
                    // The analytics event is sent on every successful switch to this tab,
                    // including re-shows after resume or a problem change.
                    FirebaseAnalyticsAccessor.reportEventAiReportWatchMySwing()
                }
            }

            else -> {
                updateUserTab(false)
                updateProTab(true)
                if (proSwing.isReady().not()) {
                    loadProSwing(true)
                } else {
                    if (proPlayer == null) {
                        try {
                            // 영상 정보 초기화
                            val path = proSwing.videoPath()
                            proVideoSource.loadMetadata(path)
                            if (StorageHelper.fileExists(path).not()) {
                                showLoadFailed()
                            } else {
                                proPlayer = SwingVideoPlayer(
                                    context = currentContext,
                                    playerView = binding.reportPostureVideoProView,
                                    frameView = null,
                                    videoWrapper = proVideoSource,
                                    playerListener = playerListener
                                )
                            }
                        } catch (e: Exception) {
                            logMessage(
                                "TAG_DEBUG",
                                "error when init user player " + e
                            )
                            releasePlayers()
                            showLoadFailed()
                        }
                    }
                    proPlayer?.apply {
                        // 스윙 재생
                        val filePath = proSwing.videoPath()
                        loadVideo(filePath, false)
                        setSlowMotion()
                        val problemFilter = ProblemFilter.fromProblemType(problemType)
                        // Same sequence as the user side, except the pro session supplies the path
                        // and the step frame.
                        val seekPosition = proSwing.frameIndex(problemFilter.stepId)
                        seekTo(seekPosition)
                        setPlaySpeed(this@PostureVideoFragment.playbackSpeed)
                        playFrom(0)
                    }

                    activePlayer = proPlayer
                    resetOverlays()
                    binding.reportPostureVideoUserLayout.makeGone()
                    binding.reportPostureVideoProLayout.makeVisible()
                    FirebaseAnalyticsAccessor.reportEventAiReportWatchProSwing()
                }
            }
        }

        // 설정된 음소거 값 적용
        activePlayer?.let { player ->
            val isMuted = settingViewModel.audioSetting.isMuted.value
            // The mute setting is read from the flow's current value, so a newly built player
            // matches the setting without waiting for the next change.
            player.setMuted(isMuted)
        }
    }

    /**
     * Hides both layouts as well as releasing the players. This is what allows the next showSwing
     * to proceed past its visibility check.
     */
    private fun releasePlayers() {
        binding.reportPostureVideoUserLayout.makeGone()
        binding.reportPostureVideoProLayout.makeGone()

        userPlayer?.release()
        userPlayer = null

        proPlayer?.release()
        proPlayer = null

        activePlayer = null
    }

    /**
     * The selected tab gets white text and the play icon, and the unselected tab gets gray text
     * and the stop icon. The pro tab does the same on its own views.
     */
    private fun updateUserTab(select: Boolean) {
        val selectColor = currentContext.getColor(
            if (select) R.color.gg_white else R.color.gray_70
        )

        binding.titleText.setTextColor(selectColor)

        val buttonRes = if (select) {
            resources.getDrawable(R.drawable.ic_play, null)
        } else resources.getDrawable(R.drawable.ic_stop, null)
        binding.nextButton.background = buttonRes
    }

    private fun updateProTab(select: Boolean) {
        val selectColor = currentContext.getColor(
            if (select) R.color.gg_white else R.color.gray_70
        )

        binding.subtitleText.setTextColor(selectColor)

        val buttonRes = if (select) {
            resources.getDrawable(R.drawable.ic_play, null)
        } else resources.getDrawable(R.drawable.ic_stop, null)
        binding.playButton.background = buttonRes
    }

    // ================================================================================
    // UI Updates
    // ================================================================================

    private fun updateSkeleton(
        frameIndex: Int
    ) {
        // The skeleton for the problem type at this frame comes from the user's result or the pro
        // guidelines. It is hidden when that source is null.
        if (activePlayer == userPlayer) {
            userSwing.ralleRel?.let { ralleRel ->
                val solleVelType = GFESolleVelType.fromSwigValue(problemType.value)
                binding.reportProblemUserVideoSkeletonLineView.setSkeletonLine(
                    ralleRel.getGuidelineProblemSkeleton(
                        frameIndex,
                        solleVelType
                    )
                )
            } ?: run { binding.reportProblemUserVideoSkeletonLineView.hideSkeleton() }
        } else {
            proSwing.guidelines?.let { guideLine ->
                val solleVelType = GFESolleVelType.fromSwigValue(problemType.value)
                binding.reportPostureVideoProSkeletonView.setSkeletonLine(
                    guideLine.getGuidelineProblemSkeleton(
                        frameIndex,
                        solleVelType
                    )
                )
            } ?: run { binding.reportPostureVideoProSkeletonView.hideSkeleton() }
        }
    }

    /**
     * All four overlays are hidden first, then only the active side's skeleton and guideline are
     * shown according to the two flags. Views of the inactive side therefore never stay visible
     * after a switch.
     */
    private fun resetOverlays() {
        binding.reportPostureVideoProSkeletonView.makeGone()
        binding.reportPostureVideoProGuideLineView.makeGone()
        binding.reportProblemUserVideoSkeletonLineView.makeGone()
        binding.reportProblemUserVideoGuideLineView.makeGone()

        if (activePlayer == userPlayer) {
            // User player
            binding.reportProblemUserVideoSkeletonLineView.isVisible = skeletonVisible
            binding.reportProblemUserVideoSkeletonLineView.setSkeletonVisible(skeletonVisible)
            binding.reportProblemUserVideoGuideLineView.isVisible = guideLineVisible
            binding.reportProblemUserVideoGuideLineView.setGuideLineVisible(guideLineVisible)
        } else {
            // Pro player
            binding.reportPostureVideoProSkeletonView.isVisible = skeletonVisible
            binding.reportPostureVideoProSkeletonView.setSkeletonVisible(skeletonVisible)
            binding.reportPostureVideoProGuideLineView.isVisible = guideLineVisible
            binding.reportPostureVideoProGuideLineView.setGuideLineVisible(guideLineVisible)
        }
    }

    /**
     * The same ROI and scale go to the player view and both user overlays, so the skeleton and
     * guidelines line up with the scaled video.
     */
    private fun updateRoi(height: Int? = null) {
        val playerView = binding.reportProblemUserVideoView // 내 스윙

        height?.let {
            playerView.applyRoiScalePlayer(displayRoi, displayScale, it)
        } ?: playerView.applyRoiScale(displayRoi, displayScale)

        binding.reportProblemUserVideoSkeletonLineView.setRoi(displayRoi, displayScale)
        binding.reportProblemUserVideoGuideLineView.setRoi(displayRoi, displayScale)

        playerView.setRoundedOutline()
        binding.reportPostureVideoVideoViewContainer.setRoundedOutline()
    }

    /**
     * The background image is the user's swing media or the pro step image. It is blurred to the
     * same capped width and made 32 dp taller than the video. For example, a 900 px video height
     * at density 3 gives 900 + 96 = 996 px.
     */
    private fun updateBackground(
        owner: SwingOwner,
        height: Int
    ) {
        val path =
            if (owner == SwingOwner.USER) userSwing.swingMediaPath else proSwing.stepImagePath()
        val container = binding.reportPostureVideoBackgroundImage
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val targetWidth = 512.intDpToPx(currentContext).takeIf { screenWidth > it }
            ?: screenWidth

        container.applyBlurBackground(
            targetWidth,
            height + 32f.dpToPixels(currentContext).toInt(),
            path
        )
    }

    /** Closes the report setting panel when it is open. */
    private fun closeExpandedSetting() {
        if (settingViewModel.expanded.value) settingViewModel.toggleExpanded()
    }

    /**
     * The players are released and the content group hidden before the retry view is shown. The
     * load is then reported as VIDEO_INIT_DONE with isLoadFailed set.
     */
    private fun showLoadFailed() {
        releasePlayers()
        binding.reportPostureVideoContentGroup.makeGone()
        binding.reportPostureVideoLoadFailedView.makeVisible()
        postureViewModel.launchDataLoadStatus(
            DataLoadStatus.VIDEO_INIT_DONE,
            isLoadFailed = true
        )
    }

    // ================================================================================
    // Public API
    // ================================================================================

    fun setPlaybackSpeed(
        speed: PlaybackSpeed
    ) {
        // The speed is always stored for later players. The active player, if any, gets it and an
        // analytics event with the speed rounded to one decimal. For example, 0.75 becomes 7.5,
        // which rounds to 8 and then gives "0.8", while 0.5 gives "0.5".
        playbackSpeed = speed
        activePlayer?.apply {
            applySpeed(speed)
            setPlaySpeed(this@PostureVideoFragment.playbackSpeed)
            FirebaseAnalyticsAccessor.reportEventAiReportChangeVideoSpeed(
                "posture",
                ((this@PostureVideoFragment.playbackSpeed.speed * 10).roundToInt() / 10f).toString()
            )
        }

        // The speed label updates even when no player is active.
        binding.timeText.setText(getString(playbackSpeed.labelRes))
    }
}
