/*
 * Plays one swing and layers guide lines and manual drawings over it. onCreate hands each control
 * to a listener object that gets this activity and a small code, starts the collectors while the
 * screen is started, and then asks guideLineViewModel to load the pose data of the `swing_id`
 * extra. loadVideo builds the player from swingSession and zoomScale, so both must be set before
 * it runs. The player's callbacks move the seek bar, fit the guide lines to the ROI and pick the
 * address step once the video is ready. A step change goes through updateStepLabel, and the player
 * is released on destroy and before each new one is built.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.action.StepFocus
import app.listener.DalnoToClickListener
import app.databinding.GuideLineContentBinding
import app.listener.ColorMenuVisibilityCollector
import app.listener.CurrentStepIdCollector
import app.listener.DalnoToMenuVisibleCollector
import app.listener.DalnoToRenderItemCollector
import app.listener.DialogTypeCollector
import app.listener.GuideLineButtonListener
import app.listener.GuideLineLayoutChangeListener
import app.listener.GuideLineSeekBarListener
import app.listener.GuideLineTouchListener
import app.listener.MenuVisibilityCollector
import app.listener.SeekBarFocusResetJob
import app.listener.SwingMetadataCollector
import app.listener.VisibleOptionChangeHandler
import app.listener.VisibleOptionItemsCollector
import app.swing.SwingMetadata
import app.swing.video.PlayerListener
import app.swing.video.SwingVideoPlayer
import app.swing.video.VideoWrapper
import app.action.MultiActionCallback
import app.callbacks.DispatchLambda
import app.dalnoto.ColorType
import app.delegate.DelegateHolder
import app.listeners.MultiClickListener
import app.ui.base.BaseActivity
import app.ui.clicks.ClickDispatcher
import app.usersetting.BackPressHandler
import app.action.TouchListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.DalnoToViewModel
import stepbutton.StepButtonViewModel

/**
 * The report's guide line screen: plays the swing video of the `swing_id` extra, draws the pose
 * angle guide lines of the selected swing step over it, and lets the user draw, save and delete
 * manual drawings on the frame.
 */
class GuideLineActivity : BaseActivity<GuideLineContentBinding>() {

    override val layoutId: Int = R.layout.activity_guide_line

    val guideLineViewModel: GuideLineViewModel by viewModels()
    val dalnoToViewModel: DalnoToViewModel by viewModels()

    /** The step strip's view model; its step events pick the frame and the guide lines. */
    val analysisViewModel: StepButtonViewModel by viewModels()

    var player: SwingVideoPlayer? = null

    var swingSession = SwingMetadata()
    var zoomScale = 1f

    /** The frame index of each of the eight swing steps, by step swig value. */
    var frameCounts: Array<Int> = emptyArray()
    /**
     * A read-only alias of frameCounts: assigning a new array to frameCounts changes what this
     * returns.
     */
    val stepFrames: Array<Int> get() = frameCounts

    /**
     * Stays NONE until updateStepLabel runs; refreshGuideLineList asks for the guide lines of
     * whatever step is kept here.
     */
    var currentStepId: GFEStepId = GFEStepId.NONE
    /**
     * currentRoi and previousScale hold the last values given to applyVideoImageRoi.
     */
    var currentRoi = GFERoi()
    var previousScale = 1f

    val guideLineWrapper get() = binding.guideLineView.guideLineWrapper

    /**
     * Kept so that a new scheduleFocus can cancel the pending reset, which restarts the countdown
     * instead of letting an older timer hide the controls early.
     */
    private var focusJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back button below goes through the same dispatcher, so a tap on it and the system
        // back gesture both reach this one handler.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 1))

        with(binding) {
            backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            guideLineSkeletonToggle.setOnClickListener(ClickDispatcher(this, 1))
            playButton.setOnClickListener(DalnoToClickListener(this@GuideLineActivity, 2))
            pauseButton.setOnClickListener(DalnoToClickListener(this@GuideLineActivity, 0))
            redoButton.setOnClickListener(DalnoToClickListener(this@GuideLineActivity, 1))
            tagView.setOnClickListener(GuideLineButtonListener(this@GuideLineActivity, 0))
            undoButton.setOnTouchListener(GuideLineTouchListener(0, this@GuideLineActivity, undoButton))
            fullscreenButton.setOnTouchListener(TouchListener(1, this@GuideLineActivity, fullscreenButton))
            progressSeekBar.setOnSeekBarChangeListener(GuideLineSeekBarListener(this@GuideLineActivity))
            playerFrame.addOnLayoutChangeListener(GuideLineLayoutChangeListener(this@GuideLineActivity, 0))
            muteButton.setOnClickListener(ClickDispatcher(this@GuideLineActivity, 2))
            // The overlay covers the screen only while the option dropdown is open (see
            // setDropdownExpanded), so this click fires only then.
            overlayLayout.setOnClickListener(MultiClickListener(3, this, this@GuideLineActivity))
            drawableCustomView.setDalnoToListener(DelegateHolder(this@GuideLineActivity))
            // Both lambdas only forward the chosen item to a dispatcher that gets this activity
            // and a code.
            colorSelector.dalnoToColorPressed = { DispatchLambda(this@GuideLineActivity, 1).invoke(it) }
            colorSelector.highlightColor(ColorType.RED)
            menuSelector.menuSelectedListener = { MultiActionCallback(this@GuideLineActivity, 1).invoke(it) }
            optionSelectView.onOptionSelected = VisibleOptionChangeHandler(this@GuideLineActivity, this)
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again on the next
            // start. Each collector runs in its own child coroutine, so one that never returns
            // does not hold back the others.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectErrorEventFlow() }
                launch { SwingMetadataCollector(this@GuideLineActivity).collect() }
                launch { VisibleOptionItemsCollector(this@GuideLineActivity).collect() }
                launch { CurrentStepIdCollector(this@GuideLineActivity).collect() }
                launch { DialogTypeCollector(this@GuideLineActivity).collect() }
                launch { ColorMenuVisibilityCollector(this@GuideLineActivity).collect() }
                launch { MenuVisibilityCollector(this@GuideLineActivity).collect() }
                launch { DalnoToMenuVisibleCollector(this@GuideLineActivity).collect() }
                launch { DalnoToRenderItemCollector(this@GuideLineActivity).collect() }
            }
        }

        // A missing extra is passed on as an empty string.
        guideLineViewModel.loadPoseData(intent.getStringExtra("swing_id") ?: "")
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    /** Opens the swing's video in the player; [swingSession] and [zoomScale] are set first. */
    fun loadVideo() {
        binding.loadingView.visibility = View.GONE
        // The guide line view draws the swing's pose lines with the options' flags.
        binding.guideLineView.setRenderData(swingSession.ralleRel, swingSession.poseDirection, guideLineWrapper)
        binding.guideLineView.setGuideLineVisible(true)
        // The previous player is released before the field is replaced, so it is never left
        // unreleased.
        player?.release()
        val wrapper = VideoWrapper()
        wrapper.loadMetadata(swingSession.videoFilePath)
        player = SwingVideoPlayer(this, binding.playerView, binding.thumbnailImage, wrapper, object : PlayerListener {
            override fun onVideoSize(width: Int, height: Int) {
                // The render size is set before the ROI is applied. The view ROI is used when one
                // is set, otherwise the raw ROI.
                swingSession.initRenderViewSize(width, height)
                val roi = swingSession.roiMetadata
                applyVideoImageRoi(if (roi.isViewRoiSet()) roi.viewRoi else roi.roi, zoomScale)
            }

            override fun onError(exception: Exception) = showLoading()

            override fun seekTo(frameIndex: Int, fromUser: Boolean, shouldPlay: Boolean) {
                // Progress is a percentage of the frame count; for example, frame 45 of 90 gives
                // 50. With no metadata the count is 0, and the bar is left alone rather than
                // divided by zero.
                val count = wrapper.metadataOrNull()?.frameCount ?: 0
                if (count > 0) binding.progressSeekBar.progress = frameIndex * 100 / count
                // Only a seek made by the user brings the thumbnail back into view.
                if (fromUser) binding.thumbnailImage.visibility = View.VISIBLE
            }

            override fun onReady() {
                analysisViewModel.selectStep(GFEStepId.ADDRESS)
            }

            override fun onEnded() {
                // At the end the player is paused rather than released, so it can still seek and
                // play again.
                player?.pausePlayback()
            }
        }).also { it.loadVideo(swingSession.videoFilePath, false) }
    }

    /** Draws the guide lines over the video frame at the given ROI and scale. */
    fun applyVideoImageRoi(roi: GFERoi, scale: Float) {
        // Both values are kept so that later redraws can reuse the ROI and scale in effect now.
        currentRoi = roi
        previousScale = scale
        binding.guideLineView.setRoi(roi, scale)
        binding.guideLineView.invalidate()
    }

    fun updateStepLabel(stepId: GFEStepId) {
        currentStepId = stepId
        binding.guideLineView.setCurrentStepId(stepId)
        guideLineViewModel.updateGuideLines(stepId)
    }

    /** Shows the playback controls, and fades them again after three seconds. */
    fun scheduleFocus() {
        setStepFocus(StepFocus.FOCUSED)
        focusJob?.cancel()
        focusJob = lifecycleScope.launch { SeekBarFocusResetJob(this@GuideLineActivity).run() }
    }

    fun setStepFocus(focus: StepFocus) {
        // INVISIBLE keeps the controls' space in the layout, so hiding them does not shift the
        // views around them.
        binding.controlsLayout.visibility = if (focus == StepFocus.FOCUSED) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Playback state uses the same focus values and shares one visibility rule with the step
     * focus.
     */
    fun setPlaybackState(focus: StepFocus) = setStepFocus(focus)

    fun setDropdownExpanded(expanded: Boolean) {
        binding.optionSelectView.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.overlayLayout.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /** Starts a manual drawing: the drawing view is shown and the edit menu opens. */
    fun showManualDrawDialog() {
        // Pausing first keeps the frame under the drawing the one that was on screen.
        player?.pausePlayback()
        setDrawingMode(true)
        dalnoToViewModel.mutableIsSaving.value = true
    }

    /** Saves the finished drawings of the drawing view for this swing and ends drawing mode; the drawings stay shown. */
    fun submitDrawableData() {
        dalnoToViewModel.saveDrawables(binding.drawableCustomView.getMetaDataList())
        setDrawingMode(false)
        // This must come after setDrawingMode(false), which has just passed false to the view's
        // setVisibility. Setting VISIBLE again here keeps the saved drawings on screen while
        // drawing stays off.
        binding.drawableCustomView.visibility = View.VISIBLE
        dalnoToViewModel.mutableIsSaving.value = false
        // Both flags are cleared, so neither a save nor a delete is still marked as running once
        // drawing mode ends.
        dalnoToViewModel.mutableIsDeleting.value = false
    }

    fun setDrawingMode(enabled: Boolean) {
        binding.drawableCustomView.setVisibility(enabled)
        binding.drawableCustomView.setIsAbleManualDraw(enabled)
        // The view is redrawn so that the change of mode shows at once.
        binding.drawableCustomView.invalidate()
    }

    fun clearGuideLines() {
        // This only hides the lines and keeps their data, so addGuideLine can show them again.
        // Unlike this method, addGuideLine does not call invalidate itself.
        binding.guideLineView.setGuideLineVisible(false)
        binding.guideLineView.invalidate()
    }

    fun addGuideLine() {
        binding.guideLineView.setGuideLineVisible(true)
    }

    fun refreshGuideLineList() {
        // While no step has been set, the request is made with NONE.
        guideLineViewModel.updateGuideLines(currentStepId)
    }
}
