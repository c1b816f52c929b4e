/*
 * Shows feedback after a practice swing: it reads the practice and swing metadata from the intent,
 * starts feedback setup and a countdown in two view models, and plays the recorded swing slowly
 * with guide and skeleton overlays. The video player is built in initPlayer from onResume, only
 * once ralleRel is assigned and the severity is not UNSET, and is released in onStop. The player's
 * callbacks drive the overlays: onVideoSize sizes the view to the region of interest, and seekTo
 * redraws the skeleton for each new frame and loops the repeat range held in problemState. Back
 * press and the header close button both report the outcome through reportPracticeResult.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.feedback

import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.SizeF
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.media3.common.PlaybackParameters
import androidx.recyclerview.widget.GridLayoutManager
import app.firebase.UserInfoState
import app.firebase.VideoTrimmer
import app.databinding.ContentBinding2
import app.feedback.FeedbackTexts
import app.image.StorageHelper
import app.practice.model.PracticeAnalysisResult
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import app.practice.problem.PracticeCategory
import app.practice.problem.PracticeTheme
import app.ui.base.BaseActivity
import app.galvero.CollectProblemSeverityAction
import app.galvero.InitFeedbackAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.galvero.collectCurrentTimerCount
import app.galvero.collectFeedbackTimeCountFinish
import app.galvero.collectPracticeHistories
import app.galvero.collectPracticeProcessResult
import app.galvero.adapter.GalveRoAdapter
import app.delegate.DelegateHolder
import app.support2.CommonUtils
import app.support2.UiHelper
import ralnelix.RalneLixInfo
import app.swing.video.PlayerListener
import app.swing.video.SwingVideoPlayer
import app.swing.video.VideoWrapper
import app.text.HandedDirectionText
import app.text.TextFormats
import app.text.repeatOnStarted
import app.ui.component.EndCloseNavigation
import app.view2.applyRoiScale
import app.view2.applyRoiScalePlayer
import app.view2.fitRoiSize
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import app.view2.reveal
import app.view2.tintIcon
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.util.EngineAssets.LibraryLoader
import kr.co.jaltabex.zenlevik.view.practice.common.GalveRoFlowViewModel

class GalveRoActivity : BaseActivity<ContentBinding2>() {
    val viewModel by viewModels<GalveRoViewModel>()
    val flowViewModel by viewModels<GalveRoFlowViewModel>()

    /**
     * Laid out by a GridLayoutManager in onCreate, with one column per goal swing.
     */
    val adapter = GalveRoAdapter(GalveRoAdapter.DEFAULT_MODE)

    @LayoutRes
    override val layoutId: Int = R.layout.activity_practice_feedback

    var mediaPlayer: MediaPlayer? = null

    private var playerController: SwingVideoPlayer? = null

    /**
     * Holds the current, start and end frame indices that seekTo reads and writes to loop
     * playback.
     */
    val problemState = RalneLixInfo(0)

    private val videoSourceHolder = VideoWrapper()

    lateinit var ralleRel: GFERalleRel

    /**
     * Cached from ralleRel in onVideoSize and reused there when ralleRel is not yet assigned.
     */
    private var viewingRoi = GFERoi()

    private var magnification = 1.0f

    lateinit var practiceMetadata: PracticeMetadata
    lateinit var practiceSwingMetadata: PracticeSwingMetadata

    val practiceFromReport by lazy { intent.getBooleanExtra("practiceFromReport", false) }
    private val lastAnalyseFailed by lazy { intent.getBooleanExtra("practiceIsLastAnalyseFailed", false) }
    /**
     * Defaults to 10 when the extra is absent; it is passed to the feedback counter in onCreate.
     */
    private val feedbackTime by lazy { intent.getIntExtra("INTENT_PARAM_PRACTICE_FEEDBACK_TIME", 10) }


    /**
     * Enabled from the start, so a back press reports the result rather than running the default
     * back handling.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportPracticeResult()
        }
    }

    private val playerListener = object : PlayerListener {
        override fun onReady() {}

        override fun onEnded() {}

        override fun onVideoSize(width: Int, height: Int) {
            CommonUtils.logMessage(
                "TAG_DEBUG",
                "onVideoSizeChanged width : $width, height : $height"
            )

            // Video size can arrive before ralleRel is set; then the previous viewingRoi and
            // magnification are reused, which start as an empty GFERoi and 1.0.
            if (this@GalveRoActivity::ralleRel.isInitialized) {
                // Runs before the ROI metadata is read and before the render view size is set
                // below.
                ralleRel.initResolutionWithOriginalSourceSize()

                val sourceSize = ralleRel.getRoiMetadata().roi.size

                // the container width is limited to the screen width and at most 512dp
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // For example, if 512dp converts to 1536px on a 1080px-wide screen, 1080 is passed
                // to fitRoiSize.
                val maxWidth = UiHelper.intDpToPx(512, baseContext)

                val videoContainerSize =
                    fitRoiSize(
                        binding.feedbackVideoViewContainer,
                        if (screenWidth > maxWidth) maxWidth else screenWidth,
                        sourceSize
                    )

                ralleRel.initRenderViewSize(
                    SizeF(
                        videoContainerSize.width.toFloat(),
                        videoContainerSize.height.toFloat()
                    )
                )

                // Read only after initRenderViewSize, so both values follow the container size
                // just computed.
                viewingRoi = ralleRel.getRoiMetadata().viewRoi
                magnification = ralleRel.getVideoMagnification()
            }

            binding.feedbackVideoView.applyRoiScalePlayer(viewingRoi, magnification, binding.feedbackVideoView.height)
            binding.skeletonLine.applyRoiScale(viewingRoi, magnification)
            binding.guideLine.setRoi(viewingRoi, magnification)

            binding.feedbackVideoView.reveal()
            binding.feedbackVideoViewContainer.reveal()

            binding.run {
                // The guide line is set up from the current practice difficulty, using its step id
                // and the pose direction stored in the metadata.
                val currentProblem = practiceMetadata.getPracticeDifficulty()
                val direction = GFEPoseDirection.fromSwigValue(practiceMetadata.dorriRa.poseDirectionIndex)

                guideLine.setRenderData(ralleRel, direction, DelegateHolder(0))
                guideLine.setCurrentProblemAssistLine(currentProblem)
                guideLine.setCurrentStepId(currentProblem.stepId)
                guideLine.setGuideLineVisible(true)
            }

            binding.run {
                // Before a severity is set, the skeleton's color and visibility are left as they
                // are.
                val severity = viewModel.severityFlow.value
                if (severity != null) {
                    skeletonLine.setProblemColor(severity.color)
                    skeletonLine.setSkeletonVisible(true)
                }
            }
        }

        override fun onError(e: Exception) {
            CommonUtils.logErrorMessage(
                "TAG_DEBUG",
                "error when load exo player in guide line $e"
            )
        }

        override fun seekTo(progress: Int, pausedChanged: Boolean, isPause: Boolean) {
            // When a player exists but is paused, playback restarts from frame 1 and this tick
            // does nothing else; with no player, the frame handling goes on.
            val player = playerController

            if (player != null && !player.isPlaying) {
                player.playFrom(1)
                return
            }

            // A repeated progress value is ignored, so the skeleton is only recomputed when the
            // frame changes.
            if (problemState.currentFrameIndex != progress) {
                problemState.currentFrameIndex = progress

                if (this@GalveRoActivity::ralleRel.isInitialized) {
                    // The difficulty is turned into a GFESolleVelType through its integer value.
                    val nextProblem = GFESolleVelType.fromSwigValue(practiceMetadata.getPracticeDifficulty().value)
                    val result = ralleRel.getGuidelineProblemSkeleton(progress, nextProblem)

                    binding.skeletonLine.setSkeletonLine(result)
                }

                // loop back to the start of the repeat range once its end is reached
                if (progress >= problemState.endFrameIndex) {
                    // Example: with start 10 and end 40, progress 40 sets the player's frame to 10
                    // and seeks there.
                    playerController?.apply { currentFrameIndex = problemState.startFrameIndex; seekFrame() }
                }
            }
        }
    }

    /**
     * Sends the analysis-failed flag, the number of problems, the goal swing count and the
     * analysis result to the flow view model; practiceMetadata and practiceSwingMetadata must
     * already be assigned.
     */
    fun reportPracticeResult() {
        flowViewModel.reportFeedbackOutcome(
            lastAnalyseFailed,
            viewModel.problems.size,
            practiceMetadata.dorriRa.goalSwingCount,
            practiceSwingMetadata.practiceAnalysisResult
        )
    }


    /**
     * With no player it only hides the guide line and skeleton; playerController is cleared so a
     * later initPlayer starts fresh.
     */
    private fun releasePlayer() {
        playerController?.release()
        playerController = null

        binding.guideLine.setGuideLineVisible(false)
        binding.skeletonLine.hideSkeleton()
    }

    fun initPlayer() {
        // No player is built until ralleRel exists and the severity is set; onResume calls this
        // again each time the activity returns.
        if (!this::ralleRel.isInitialized || viewModel.severityFlow.value == GFESolleVelSeverity.UNSET)
            return

        // Any earlier player is released first, so one player at most is kept in playerController.
        releasePlayer()

        binding.feedbackVideoViewContainer.makeVisible()
        binding.feedbackVideoLoadFailedView.makeGone()

        try {
            val videoPath = VideoTrimmer.videoPath

            // Metadata loading comes before the existence check, so a failure in either ends in
            // the catch block.
            videoSourceHolder.loadMetadata(videoPath)

            if (!StorageHelper.fileExists(videoPath)) {
                // A missing file is handled like any other load error: the player is released and
                // the failure view is shown.
                throw IllegalStateException("Video file not found")
            }

            val player = SwingVideoPlayer(this, binding.feedbackVideoView, null, videoSourceHolder, playerListener)
            playerController = player

            player.apply {
                loadVideo(videoPath, false)
                // The first seek targets the current problem's step frame; without ralleRel
                // this is -1.
                seekTo(findFrameIndex(practiceMetadata.getPracticeDifficulty().stepId))
                // Sets the playback speed to 0.2, one fifth of normal.
                this.player?.setPlaybackParameters(PlaybackParameters(0.2f))
            }
        } catch (e: Exception) {
            // Every exception raised while loading ends here; the container is hidden in favor of
            // the error view.
            CommonUtils.logMessage("TAG_DEBUG", "initPlayer error : ${e.message}")

            releasePlayer()
            showLoadFailed()
        }
    }

    fun showLoadFailed() {
        // The video container is hidden and the failure view shows the edit-video error text with
        // its tinted icon.
        binding.feedbackVideoViewContainer.makeGone()

        binding.feedbackVideoLoadFailedView.apply {
            this.updateView(
                titleText = R.string.common_message_has_error_on_edit_video,
                titleColor = R.color.load_fail_message,
                iconResource = R.drawable.ic_load_fail,
            )
            this.binding.commonFailImageView.tintIcon(R.color.load_fail_icon)
            makeVisible()
        }
    }

    /**
     * Returns -1 when ralleRel is not yet set.
     */
    fun findFrameIndex(stepId: GFEStepId): Int {
        // -1 is passed straight to the player's seekTo by initPlayer when ralleRel is missing.
        if (!this::ralleRel.isInitialized) return -1

        return ralleRel.getFrameIndex(stepId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The native library is loaded before super.onCreate and before any engine type in this
        // class is used.
        LibraryLoader.loadLibraryIfAbsent(GalveRoActivity::class.java.name)
        super.onCreate(savedInstanceState)

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // From TIRAMISU the typed getSerializableExtra is used; older versions cast, and a wrong
        // type also yields null.
        val pMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("practiceMetadata", PracticeMetadata::class.java)
        } else {
            intent.getSerializableExtra("practiceMetadata") as? PracticeMetadata
        }
        // Without metadata the activity sets result 8619 and finishes; the early return leaves
        // every later setup step undone.
        if (pMetadata == null) {
            this@GalveRoActivity.setResult(8619)
            this@GalveRoActivity.finish()
            return
        }

        practiceMetadata = pMetadata

        val pSwingMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("practiceSwingMetadata", PracticeSwingMetadata::class.java)
        } else {
            intent.getSerializableExtra("practiceSwingMetadata") as? PracticeSwingMetadata
        }
        if (pSwingMetadata == null) {
            this@GalveRoActivity.setResult(8619)
            this@GalveRoActivity.finish()
            return
        }

        practiceSwingMetadata = pSwingMetadata

        // The view model gets its config before the init action is launched with the same
        // metadata.
        viewModel.practiceConfig = practiceMetadata
        viewModel.problemKey = practiceSwingMetadata
        // Runs in the view model's scope, not in the activity's lifecycle.
        viewModel.viewModelScope.launch {
            InitFeedbackAction(viewModel, practiceMetadata, practiceSwingMetadata.practiceAnalysisResult).invokeSuspend()
        }

        binding.apply {
            header.addItems(EndCloseNavigation { reportPracticeResult() })

            val themeNameIndex = practiceMetadata.dorriRa.themeNameIndex
            // An index of -1 leaves the theme title as the layout sets it.
            if (themeNameIndex != -1) {
                themeTitleText.text = HandedDirectionText.getHandedDirectionLabel(
                    getString(PracticeTheme.fromIndex(themeNameIndex).titleRes),
                    UserInfoState.handedId
                )
            }

            // Success shows the success view; both fail kinds show the fail view with texts and a
            // sound; any other result leaves both views as laid out.
            when (practiceSwingMetadata.practiceAnalysisResult) {
                PracticeAnalysisResult.SUCCESS -> {
                    feedbackVideoViewSuccess.makeVisible()
                    feedbackVideoViewFail.makeInvisible()
                }

                PracticeAnalysisResult.FAIL_DIRECTION, PracticeAnalysisResult.FAIL -> {
                    feedbackVideoViewFail.makeVisible()
                    feedbackVideoViewSuccess.makeInvisible()

                    val isGood = PracticeCategory.fromIndex(practiceMetadata.dorriRa?.themeNameIndex ?: -1).isGood
                    // FAIL_DIRECTION uses the direction texts; FAIL uses the tracking texts, with
                    // the message picked by whether the category is good.
                    val feedbackText = if (practiceSwingMetadata.practiceAnalysisResult == PracticeAnalysisResult.FAIL_DIRECTION) FeedbackTexts(
                        R.string.toast_analyse_resultdirection_invalid,
                        R.string.toast_analyse_resultdirection_incorrect
                    )
                    else FeedbackTexts(
                        R.string.toast_analyse_resulttracking_invalid,
                        if (isGood) R.string.toast_analyse_resulttracking_good_incorrect else R.string.toast_analyse_resulttracking_bad_incorrect
                    )

                    // SIDE selects the side label and every other direction the front label; the
                    // label fills the token in both title and message.
                    val poseDirection =
                        if (practiceMetadata.dorriRa?.poseDirectionIndex == GFEPoseDirection.SIDE.swigValue) R.string.label_practice_pose_direction_side else R.string.label_practice_pose_direction_front

                    headerLayout.text =
                        TextFormats.getStringWithToken(feedbackText.titleRes, getString(poseDirection))

                    messageText.text =
                        TextFormats.getStringWithToken(feedbackText.messageRes, getString(poseDirection))

                    // Kept in mediaPlayer so onStop can stop and release it.
                    mediaPlayer = MediaPlayer.create(this@GalveRoActivity, R.raw.success_good).apply { start() }
                }

                else -> {}
            }

            recyclerLayout.adapter = adapter
            recyclerLayout.layoutManager =
                GridLayoutManager(recyclerLayout.context, practiceMetadata.dorriRa.goalSwingCount)
        }

        flowViewModel.run {
            // The countdown starts with feedbackTime and the analysis result.
            startShowFeedbackCounter(feedbackTime, practiceSwingMetadata.practiceAnalysisResult)
        }

        // Each collector runs while the activity is at least started and is cancelled when it
        // stops.
        repeatOnStarted { collectCurrentTimerCount() }
        repeatOnStarted { collectFeedbackTimeCountFinish() }
        repeatOnStarted { collectPracticeHistories() }
        repeatOnStarted { collectPracticeProcessResult() }
        repeatOnStarted { CollectProblemSeverityAction(this@GalveRoActivity).invokeSuspend() }

        // The screen stays on while this activity's window is shown.
        this@GalveRoActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // The player is rebuilt on each resume because onStop releases it.
        initPlayer()
    }

    override fun onStop() {
        super.onStop()

        // Both the swing video player and the result sound are released here, and mediaPlayer is
        // cleared so a later stop does nothing.
        releasePlayer()

        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        const val NO_VALUE = 0
    }
}
