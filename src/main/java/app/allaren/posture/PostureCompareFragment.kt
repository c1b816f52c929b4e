/*
 * Shows two recorded swings one above the other, each with its own SwingVideoPlayer, timeline
 * scroll views and stacked overlay views, and lets the user step, scroll, play and sync the pair.
 * onViewCreated loads both ProSwingMetadata from the activity view model and wires the click and
 * touch listeners, which receive this fragment and call back into its public methods. onResume or
 * onHiddenChanged(false) builds the players through createPlayer and createVideoSource, while
 * onStop or onHiddenChanged(true) releases them. Each player's seekTo callback redraws the
 * overlays, scrolls the timelines, moves the progress bar and fires haptics, reading the shared
 * selected frames, pending-seek flags, play speeds and syncReady. Onboarding chains tooltips
 * through callbacks stored on TooltipStep entries.
 */
package app.allaren.posture

import app.ui.base.BaseFragment as BaseViewBindingFragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.SizeF
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsHolder
import app.animation.TaggedAnimatorListener
import app.animation.ViewAnimatorListener
import chip.VideoChipClickListener
import click.ClickBlocker
import coachmark.CoachMark
import coachmark.showAbove
import coachmark.showBelow
import app.text.TextFormats
import app.text.repeatOnStarted
import app.databinding.ImageGridBinding
import app.databinding.PostureCompareBinding
import app.databinding.PostureCompareTimeLineBaseBinding
import app.dialog.AlertDialogFragment
import app.dialog.DialogFactory
import allaren.AllaRenEventViewModel
import allaren.executeViewMasking
import allaren.hideMasking
import app.delegate.DelegateHolder
import app.view.util.ViewUtils
import app.ui.helpers.safeImageLoadFromResource
import information.GuideType
import information.InformationSheet
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEMovement
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.common.GuideLineView
import kr.co.jaltabex.zenlevik.view.common.SwingPlaneLineView
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenMetadataViewModel
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.CollectHasSeenOnboardingCoroutine
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareVideoViewModel
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLineView
import app.listeners.MultiClickListener
import app.support2.CommonUtils.Companion.logMessage
import app.support2.CommonUtils.Companion.logErrorMessage
import app.support2.UiHelper
import mask.RadiusType
import app.swing.ProSwingMetadata
import app.swing.video.PlayerListener
import app.swing.video.SwingVideoPlayer
import app.swing.video.VideoWrapper
import app.usersetting.ResultDispatcher
import ixrato.sync.IxraToLambda
import roi.RoiViewHelper
import scroll.DragTouchListener
import app.image.StorageHelper
import playback.PlaybackSpeed
import pose.PoseAngleType
import tooltip.Tooltip
import tooltip.TooltipFactory
import tooltip.TooltipStep
import touch.ScrollTouchListener
import app.action.SwipeTouchListener
import tracking.AdPlacement as TrackerSettings
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setDebouncedClickListener

/**
 * Listener objects created in onViewCreated, setupTimeLineTouch and createVideoSource hold a
 * reference to this fragment and drive it through its public fields and methods, so renaming or
 * hiding those members affects the listeners as well.
 */
class PostureCompareFragment : BaseViewBindingFragment<PostureCompareBinding>() {

    /**
     * Layout resource id supplied to the base fragment for this screen.
     */
    override val layoutId: Int = 2131558581
    /** The binding while the view exists, as the compare screen's listeners read it. */
    val bindingHolder get() = _binding

    //MetaDataViewModel
    val allaRenViewModel: AllaRenMetadataViewModel by activityViewModels()

    //Event ViewModel, Mask
    val postureViewModel: AllaRenEventViewModel by activityViewModels()

    /**
     * Obtained with viewModels(), so unlike the two above it is scoped to this fragment and
     * cleared with it.
     */
    val videoViewModel: PostureCompareVideoViewModel by viewModels()

    /**
     * Created only while the fragment is shown, then released and set to null when it is hidden or
     * stopped; every call site in this class uses safe calls, so button and scroll handlers that
     * fire while no player exists do nothing.
     */
    var topPlayer: SwingVideoPlayer? = null
    var bottomPlayer: SwingVideoPlayer? = null

    /**
     * Set by a player's onReady and consumed by the next play press, which first moves that player
     * to the address frame; a timeline drag clears it so play continues from the dragged position.
     * When both are true, the synced play button gets its ready background.
     */
    var topSeekPending = false
    var bottomSeekPending = false

    //애니메이션
    private var errorFadeInAnimator: ObjectAnimator? = null
    private var errorFadeOutAnimator: ObjectAnimator? = null
    /**
     * Kept as fields so cancelAnimations can stop a toast sequence that is still running before
     * showMessage builds a new one.
     */
    private var errorAnimatorSet: AnimatorSet? = null

    /**
     * Non-null while the information sheet is showing; showInformationSheet returns early in that
     * case, and the sheet's onDismiss sets it back to null.
     */
    private var informationSheet: InformationSheet? = null

    /**
     * Each dialog field blocks a second copy of its dialog. The two not-available dialogs clear
     * their field on dismiss and can be shown again; the two part-available dialogs pass no
     * onDismiss, so their fields stay set and each appears at most once per fragment instance.
     */
    private var engineVersionDialog: AlertDialogFragment? = null
    private var partEngineVersionDialog: AlertDialogFragment? = null
    private var baseVersionDialog: AlertDialogFragment?=null
    private var basePartVersionDialog: AlertDialogFragment?=null

    /**
     * The onboarding tooltip currently on screen; every step dismisses the previous popup before
     * storing its own, and finishOnboarding dismisses it and clears the field.
     */
    var tooltip: Tooltip? = null

    /**
     * Replaced with each video's view ROI in onVideoSize and then handed to the player view and
     * the overlay views.
     */
    private var topRoi = GFERoi()
    private var bottomRoi = GFERoi()

    /**
     * Default instances until loadMetadata copies the view model's metadata in; onHiddenChanged
     * reloads when either lacks valid steps.
     */
    var topVideo = ProSwingMetadata()
    var bottomVideo = ProSwingMetadata()

    /**
     * -1 until loadMetadata sets the address frame. The player's seekTo callback compares against
     * it to tell a real frame change from a repeat, and onVideoSize seeks back to it after
     * re-fitting the view.
     */
    var topSelectedFrame = -1
    var bottomSelectedFrame = -1

    //재생 배속
    var topPlaySpeed = PlaybackSpeed.X_10
    /**
     * Kept here rather than on the players, so a speed chosen by cycleSpeed is reapplied when
     * onHiddenChanged builds new players.
     */
    var bottomPlaySpeed = PlaybackSpeed.X_10

    //회전 각도, 척추 각도 표시 여부를 관리
    val guideState = DelegateHolder()

    //동기화된 상태에서 8단계를 체크함 (syncReady[0] == top, syncReady[1] == bottom)
    private val syncReady = arrayOfNulls<Boolean>(2)

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; showInformationSheet launches it and the result goes to
     * ResultDispatcher.
     */
    private val billingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(this, 17)
    )

    /**
     * Works out how many frames each video steps per frame button press so both cover the same
     * time. The faster video's factor is the fps ratio rounded to an Int and the slower one stays
     * 1: top 60 fps and bottom 30 gives 2 and 1, 30 and 60 gives 1 and 2, and 60 and 24 gives 2.5,
     * which roundToInt turns into 3. Equal rates give 1 and 1.
     */
    fun getPlaybackScale(): SeekFrameCount {
        val topFps = topPlayer?.getVideoFps() ?: 0f
        val bottomFps = bottomPlayer?.getVideoFps() ?: 0f

        var topFactor = 1f
        var bottomFactor = 1f

        // A missing player reads as 0 fps; skipping the division then leaves both factors at 1
        // instead of dividing by zero.
        if (topFps != 0f && bottomFps != 0f) {
            if (topFps > bottomFps) {
                topFactor = topFps / bottomFps
            } else {
                bottomFactor = bottomFps / topFps
            }
        }

        val info = SeekFrameCount()
        info.topSeekFrameCount = topFactor.roundToInt()
        info.bottomSeekFrameCount = bottomFactor.roundToInt()
        return info
    }

    /**
     * One-shot haptic pulse of 100 ms when long is true and 10 ms otherwise, at the device's
     * default amplitude; the seekTo callback passes true when a step frame is reached.
     */
    fun vibrate(long: Boolean) {
        // On Android 12 (API 31, S) and newer the Vibrator comes from
        // VibratorManager.defaultVibrator; older releases ask for the Vibrator service directly. A
        // null result on either path skips the pulse.
        val vibrator: Vibrator? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = currentContext.getSystemService(VibratorManager::class.java)
                vibratorManager?.defaultVibrator
            } else {
                currentContext.getSystemService(Vibrator::class.java)
            }

        vibrator?.vibrate(
            VibrationEffect.createOneShot(
                if (long) 100 else 10, VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }

    /**
     * Copies both videos' metadata from the activity view model, starts both at their address
     * frames and prepares the views that depend on it. Called from onViewCreated and again from
     * onHiddenChanged when either video lacks valid steps.
     */
    fun loadMetadata() {
        topVideo = allaRenViewModel.ralleRel
        bottomVideo = allaRenViewModel.bottomRalleRel

        // When the top swing is left-handed and a bottom video exists, the bottom video view is
        // flipped horizontally with a 180° Y rotation. The skeleton, guide, pose guide and
        // movement overlays take a mirrored flag and redraw, and the swing plane view is rotated
        // like the video, so every layer stays aligned with the flipped picture.
        if (topVideo.ralleRel?.getHandedId() == GFEHandedId.LEFT_HANDED) {
            if (bottomVideo.initialized) {
                binding.postureCompareBottomVideoView.rotationY = 180f
                binding.postureCompareBottomVideoSkeletonLineView.setSwingHandId(GFEHandedId.LEFT_HANDED)
                binding.postureCompareBottomVideoGuideLineView.also {
                    it.mirrored = true
                    it.invalidate()
                }
                binding.postureCompareBottomVideoPoseGuideLineView.also {
                    it.mirrored = true
                    it.invalidate()
                }
                binding.postureCompareBottomVideoMovementLineView.also {
                    it.mirrored = true
                    it.invalidate()
                }

                binding.postureCompareBottomVideoSwingPlaneLineView.rotationY = 180f
            }
        }

        // Chip label string resource chosen by whether a bottom video is loaded.
        val playerText = if (bottomVideo.initialized) 2132018598 else 2132017505

        binding.postureCompareSingleVideoSelectBottomVideoViewChip.text = getString(playerText)

        // Both selected frames start at the address step frame, which is also where
        // onHiddenChanged seeks newly built players.
        val topAddressIndex = topVideo.getFrameIndex(GFEStepId.ADDRESS)
        val bottomAddressIndex = bottomVideo.getFrameIndex(GFEStepId.ADDRESS)

        topSelectedFrame = topAddressIndex
        bottomSelectedFrame = bottomAddressIndex

        // Guide line render data is set only when the engine result has its steps set; each view
        // gets its own new DelegateHolder, separate from guideState.
        if (topVideo.ralleRel?.isStepsSet() == true) {
            val holder = DelegateHolder()
            val renderDataGenerator = topVideo.renderItemGenerator
            val direction = topVideo.poseDirection

            binding.postureCompareTopVideoGuideLineView.setRenderData(renderDataGenerator, direction, holder)
        }

        if (bottomVideo.ralleRel?.isStepsSet() == true) {
            val holder = DelegateHolder()
            val renderDataGenerator = bottomVideo.renderItemGenerator
            val direction = bottomVideo.poseDirection

            binding.postureCompareBottomVideoGuideLineView.setRenderData(renderDataGenerator, direction, holder)
        }

        // Scores come from each video's swing score; setScoreText handles formatting and colour
        // bands.
        setScoreText(binding.postureCompareTopVideoScore, topVideo.initialized, topVideo.getSwingScore())
        setScoreText(binding.postureCompareBottomVideoScore, bottomVideo.initialized, bottomVideo.getSwingScore())
    }

    /**
     * Binds previous and next buttons for the split and single timelines of each video plus the
     * synced pair. The frame scale is read at bind time, so the call from onViewCreated, made
     * before players exist, gets factors of 1, and the call at the end of onHiddenChanged(false)
     * picks up the real fps ratio.
     */
    fun bindFrameButtons() {
        bindPrevFrameButton(binding.postureCompareTopVideoTimeLinePrevFrameButton, top = true)
        bindNextFrameButton(binding.postureCompareTopVideoTimeLineNextFrameButton, top = true)

        bindPrevFrameButton(binding.postureCompareSingleTopVideoTimeLinePrevFrameButton, top = true)
        bindNextFrameButton(binding.postureCompareSingleTopVideoTimeLineNextFrameButton, top = true)

        bindPrevFrameButton(binding.postureCompareBottomVideoTimeLinePrevFrameButton, top = false)
        bindNextFrameButton(binding.postureCompareBottomVideoTimeLineNextFrameButton, top = false)

        bindPrevFrameButton(binding.postureCompareSingleBottomVideoTimeLinePrevFrameButton, top = false)
        bindNextFrameButton(binding.postureCompareSingleBottomVideoTimeLineNextFrameButton, top = false)

        // The synced buttons pass sync = true and leave top at its default.
        bindNextFrameButton(binding.postureCompareSyncedVideoTimeLineNextFrameButton, sync = true)
        bindPrevFrameButton(binding.postureCompareSyncedVideoTimeLinePrevFrameButton, sync = true)
    }

    /**
     * setOnTouchListener replaces any listener from an earlier bind, so rebinding after players
     * change does not stack handlers; the button is re-enabled each time.
     */
    fun bindNextFrameButton(layout: LinearLayout, top: Boolean = false, sync: Boolean = false) {
        val scale = getPlaybackScale()
        layout.isEnabled = true
        layout.setOnTouchListener(NextFrameTouchListener(layout, sync, this, scale, top))
    }

    fun bindPrevFrameButton(layout: LinearLayout, top: Boolean = false, sync: Boolean = false) {
        val scale = getPlaybackScale()
        layout.isEnabled = true
        layout.setOnTouchListener(PrevFrameTouchListener(layout, sync, this, scale, top))
    }

    /**
     * Each of the four timeline scroll views gets its own touch listener with a fresh FloatRef,
     * not shared with the others, unlike the shared touch start set up in setupTimeLineTouch.
     */
    fun setupScrollSync() {
        binding.postureCompareTopVideoTimeLineHorizontalScrollView.setOnTouchListener(
            DragTouchListener(1, Ref.FloatRef(), this)
        )
        binding.postureCompareSingleTopVideoTimeLineHorizontalScrollView.setOnTouchListener(
            ScrollTouchListener(2, Ref.FloatRef(), this)
        )
        binding.postureCompareBottomVideoTimeLineHorizontalScrollView.setOnTouchListener(
            SwipeTouchListener(1, Ref.FloatRef(), this)
        )
        binding.postureCompareSingleBottomVideoTimeLineHorizontalScrollView.setOnTouchListener(
            SingleBottomScrollTouchListener(Ref.FloatRef(), this)
        )
    }

    /**
     * Clears the step quick button selection, then pauses or starts the top player and swaps the
     * play button background to match. If onReady left a pending seek, the player is moved to the
     * address frame first and the flag is dropped, so later resumes continue from where playback
     * paused.
     */
    fun togglePlayback() {
        binding.postureCompareStepQuickButtonView.clearSelection()

        topPlayer?.let { player ->
            if (player.isPlaying) {
                player.pausePlayback()
                setPlayButtonBackground(2131231538, true)
            } else {
                if (topSeekPending) {
                    topSeekPending = false
                    val address = topVideo.getFrameIndex(GFEStepId.ADDRESS)
                    player.seekTo(address)
                }
                player.playFrom(0)
                setPlayButtonBackground(2131231616, true)
            }
        }
    }

    /**
     * Same as togglePlayback for the bottom player, using bottomSeekPending and the bottom video's
     * address frame.
     */
    fun toggleBottomPlayback() {
        binding.postureCompareStepQuickButtonView.clearSelection()

        bottomPlayer?.let { player ->
            if (player.isPlaying) {
                player.pausePlayback()
                setPlayButtonBackground(2131231538, false)
            } else {
                if (bottomSeekPending) {
                    bottomSeekPending = false
                    val address = bottomVideo.getFrameIndex(GFEStepId.ADDRESS)
                    player.seekTo(address)
                }
                player.playFrom(0)
                setPlayButtonBackground(2131231616, false)
            }
        }
    }

    /**
     * Shows or hides a guide line view and resets its item flags before choosing what it draws.
     * Side-view poses draw the V zone and hip vertical, any other direction draws the stance, and
     * every direction adds head start, head current, address body shape and spine.
     */
    fun showBaseGuideLine(view: GuideLineView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        view.setGuideLineVisible(visible)

        val flags = view.guideLineWrapper
        flags.clearFlags()
        if (view.poseDirection == GFEPoseDirection.SIDE) {
            flags.setItemFlag(PoseAngleType.V_ZONE, true)
            flags.setItemFlag(PoseAngleType.HIP_VERTICAL, true)
        } else {
            flags.setItemFlag(PoseAngleType.STANCE, true)
        }
        flags.setItemFlag(PoseAngleType.HEAD_START, true)
        flags.setItemFlag(PoseAngleType.HEAD_CURRENT, true)
        flags.setItemFlag(PoseAngleType.ADDRESS_BODY_SHAPE, true)
        flags.setItemFlag(PoseAngleType.SPINE, true)
        view.invalidate()
    }

    fun showSwingPlane(view: SwingPlaneLineView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        view.setSwingPlaneVisible(visible)
    }

    /**
     * Fills the shared guideState with the rotation and spine degree items when showing and leaves
     * it empty when hiding; seekTo passes guideState to both pose guide views, so the change also
     * reaches them on the next seek.
     */
    fun setGuideLineState(view: GuideLineView, visible: Boolean) {
        guideState.clearFlags()

        if (visible) {
            //회전, 척추 각도 출력 설정
            guideState.setItemFlag(PoseAngleType.ROTATION_DEGREE, visible)
            guideState.setItemFlag(PoseAngleType.SPINE_DEGREE, visible)
        }

        view.visibility = if (visible) View.VISIBLE else View.GONE
        view.setGuideLineVisible(visible)
        view.invalidate()
    }

    /**
     * Synced controls and the per-video play buttons, click areas and speed labels are set as
     * exact opposites, so exactly one set is visible at a time.
     */
    fun setSyncedMode(synced: Boolean) {
        binding.postureCompareVideoSyncButton.isSelected = synced
        //synced
        binding.postureCompareSyncedSeekPositionBar.visibility = if (synced) View.VISIBLE else View.GONE
        binding.postureCompareSyncedHorizontalScrollView.visibility = if (synced) View.VISIBLE else View.GONE
        binding.postureCompareSyncVideoPlayButton.visibility = if (synced) View.VISIBLE else View.GONE
        binding.postureCompareSyncVideoPlayButtonClickArea.visibility = if (synced) View.VISIBLE else View.GONE
        binding.postureCompareSyncVideoPlaySpeed.visibility = if (synced) View.VISIBLE else View.GONE
        //top
        binding.postureCompareTopVideoPlayButton.visibility = if (!synced) View.VISIBLE else View.GONE
        binding.postureCompareTopVideoPlayButtonClickArea.visibility = if (!synced) View.VISIBLE else View.GONE
        binding.postureCompareTopVideoPlaySpeed.visibility = if (!synced) View.VISIBLE else View.GONE
        //bottom
        binding.postureCompareBottomVideoPlayButton.visibility = if (!synced) View.VISIBLE else View.GONE
        binding.postureCompareBottomVideoPlayButtonClickArea.visibility = if (!synced) View.VISIBLE else View.GONE
        binding.postureCompareBottomVideoPlaySpeed.visibility = if (!synced) View.VISIBLE else View.GONE
    }

    /**
     * Updates both the split-view and single-view play button for the chosen video so the two
     * layouts show the same state.
     */
    fun setPlayButtonBackground(resId: Int, isTop: Boolean) {
        if (isTop) {
            binding.postureCompareTopVideoPlayButton.setBackgroundResource(resId)
            binding.postureCompareSingleVideoTopPlayButton.setBackgroundResource(resId)
        }
        else {
            binding.postureCompareBottomVideoPlayButton.setBackgroundResource(resId)
            binding.postureCompareSingleVideoBottomPlayButton.setBackgroundResource(resId)
        }

    }

    /**
     * Moves the chosen player to its address frame and shows the paused background on that video's
     * buttons and on the synced play button.
     */
    fun applyAddressFrame(top:Boolean) {

        if (top) {
            topPlayer?.seekTo(topVideo.getFrameIndex(GFEStepId.ADDRESS))
            setPlayButtonBackground(2131231538, true)
        }
        else {
            bottomPlayer?.seekTo(bottomVideo.getFrameIndex(GFEStepId.ADDRESS))
            setPlayButtonBackground(2131231538, false)
        }

        setClickAreaBackground(2131231538)
    }

    /**
     * Only the synced play button is changed here.
     */
    fun setClickAreaBackground(resId: Int) {
        binding.postureCompareSyncVideoPlayButton.setBackgroundResource(resId)
    }

    /**
     * Switches timeline touch handling to synced mode: the per-video step buttons are hidden, the
     * synced ones shown, and three scroll views get listeners built with both fps ratios. init
     * only decides whether the sync notice is shown.
     */
    fun setupTimeLineTouch(init: Boolean)
    {

        binding.postureCompareTopVideoTimeLinePrevFrameButton.makeGone()
        binding.postureCompareTopVideoTimeLineNextFrameButton.makeGone()

        binding.postureCompareBottomVideoTimeLinePrevFrameButton.makeGone()
        binding.postureCompareBottomVideoTimeLineNextFrameButton.makeGone()


        binding.postureCompareSyncedVideoTimeLinePrevFrameButton.makeVisible()
        binding.postureCompareSyncedVideoTimeLineNextFrameButton.makeVisible()


        // Unrounded fps ratios, unlike getPlaybackScale: top 60 fps and bottom 24 gives topRatio
        // 2.5 and bottomRatio 1. Both stay 1 if either player is missing, and the values are fixed
        // at the moment the listeners are built.
        val topRatio = Ref.FloatRef().also { it.element = 1f }
        val bottomRatio = Ref.FloatRef().also { it.element = 1f }

        val top = topPlayer?.getVideoFps() ?: 0f
        val bottom = bottomPlayer?.getVideoFps() ?: 0f

        if (top != 0f && bottom != 0f) {
            if (top > bottom) {
                topRatio.element = top / bottom
            }
            else {
                bottomRatio.element = bottom / top
            }
        }

        val viewSyncTouchListener = ViewSyncTouchListener(
            Ref.FloatRef(),
            this@PostureCompareFragment,
            topRatio,
            bottomRatio
        )

        binding.postureCompareSyncedHorizontalScrollView.setOnTouchListener(viewSyncTouchListener)

        // 상단, 하단 타임라인이 같은 터치 시작 값을 공유함
        val sharedTouchStart = Ref.FloatRef()

        // The same ratio refs go to all three listeners, so synced drags on any of these scroll
        // views share identical factors.
        val syncTouchListener = SyncTouchListener(
            sharedTouchStart,
            this@PostureCompareFragment,
            topRatio,
            bottomRatio
        )
        binding.postureCompareTopVideoTimeLineHorizontalScrollView.setOnTouchListener(syncTouchListener)


        val syncScrollTouchListener = SyncScrollTouchListener(
            sharedTouchStart,
            this@PostureCompareFragment,
            topRatio,
            bottomRatio
        )

        binding.postureCompareBottomVideoTimeLineHorizontalScrollView.setOnTouchListener(syncScrollTouchListener)


        // onViewCreated passes false, so the notice is not shown on first setup.
        if (!init) return

        showMessage(2132020117)
    }

    /**
     * With initialized true the view shows a fixed string in a fixed colour; otherwise the score
     * is formatted by TextFormats.formatTenScaleOneDecimal, put into a template and coloured by
     * band.
     */
    fun setScoreText(textView: GFTextView, initialized: Boolean, score: Float) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while the view exists.
        val context = requireActivity()

        if (initialized) {
            textView.setTextColor(context.getColor(2131099681))
            textView.text = context.getString(2132018598)
        }
        else {
            val formatted = TextFormats.formatTenScaleOneDecimal(score)
            val template = getString(2132018579)
            textView.setText(TextFormats.replaceTokens(template, formatted))

            // Bands are half-open: 0 and 2.9 fall in the first, 3.0 in the second, 8.99 in the
            // third, and 9.0, anything higher, negative scores and NaN fall to else.
            val colorRes = when (score) {
                in 0f..<3f -> 2131100495
                in 3f..<6f -> 2131100599
                in 6f..<9f -> 2131100501
                else -> 2131100515
            }

            textView.setTextColor(ZenleVikApp.AppHelper.getColor(colorRes))
        }
    }

    /**
     * Returns early while a copy is open; onDismiss clears the field so it can be shown later.
     */
    fun showBaseVersionNotAvailableDialog() {
        if (baseVersionDialog != null) return

        baseVersionDialog = DialogFactory.showAlertDialog(
            messageResId = 2132017319,
            fragmentManager = childFragmentManager,
            tag = "showBaseVersionNotAvailableDialog",
            onDismiss = { baseVersionDialog = null }
        )
    }

    fun showBaseVersionPartAvailableDialog() {
        if (basePartVersionDialog != null) return

        basePartVersionDialog = DialogFactory.showAlertDialog(
            messageResId = 2132018079,
            fragmentManager = childFragmentManager,
            tag = "showBaseVersionPartAvailableDialog"
        )
    }

    /**
     * The message is built by putting a fixed version string into the template's tokens before the
     * dialog is shown.
     */
    fun showFeatureNotAvailableEngineVersionDialog() {
        if (engineVersionDialog != null) return

        val template = getString(2132020110)
        val message = TextFormats.replaceTokens(template, "2.76.0")

        engineVersionDialog = DialogFactory.showMessageDialog(
            message = message,
            fragmentManager = childFragmentManager,
            tag = "showFeatureNotAvailableEngineVersionDialog",
            onDismiss = { engineVersionDialog = null }
        )
    }

    fun showFeaturePartAvailableEngineVersionDialog() {
        if (partEngineVersionDialog != null) return

        val template = getString(2132018081)
        val message = TextFormats.replaceTokens(template, "2.76.0")

        partEngineVersionDialog = DialogFactory.showMessageDialog(
            message = message,
            fragmentManager = childFragmentManager,
            tag = "showFeaturePartAvailableEngineVersionDialog"
        )
    }

    /**
     * Runs the player lifecycle: hiding releases both players, nulls them and resets every play
     * button to the same background; showing rebuilds them from topVideo and bottomVideo. onResume
     * and onStop also call it, so one path covers both visibility changes and start or stop.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        logMessage("TAG_DEBUG", "onHiddenChanged : $hidden")

        if (hidden) {
            topPlayer?.release()
            topPlayer = null
            bottomPlayer?.release()
            bottomPlayer = null

            setClickAreaBackground(2131231538)

            setPlayButtonBackground(2131231538, true)
            setPlayButtonBackground(2131231538, false)
        }
        else {

            // Reloads metadata when either video lacks valid steps before any player is built from
            // it.
            if (!topVideo.hasValidSteps() || !bottomVideo.hasValidSteps()) {
                loadMetadata()
                logMessage("TAG_DEBUG", "metadata is not initialized")
            }



            // createPlayer returns null when the video file is missing or construction throws;
            // that video's error layout is shown instead and the remaining setup skips it through
            // safe calls.
            topPlayer = createPlayer(top = true)

            if (topPlayer == null) {
                binding.postureCompareTopVideoErrorLayout.makeVisible()
                logMessage("TAG_DEBUG", "top player is null")
            }
            else {
                binding.postureCompareTopVideoErrorLayout.makeGone()
            }

            bottomPlayer = createPlayer(top = false)

            if (bottomPlayer == null) {
                binding.postureCompareBottomVideoErrorLayout.makeVisible()
            }
            else {
                binding.postureCompareBottomVideoErrorLayout.makeGone()
            }

            //Player가 생성될 때, 배경을 저장된 어드레스 이미지로 미리 넣어놓는 작업을 한다.
            val topBackPath = topVideo.addressImagePath
            binding.postureCompareTopAddressView.safeImageLoadFromResource(topBackPath)
            val bottomBackPath = bottomVideo.addressImagePath
            binding.postureCompareBottomAddressView.safeImageLoadFromResource(bottomBackPath)

            // Load, speed, mute and the seek to the address frame are applied in this order to the
            // newly loaded video; mute follows the mute button's selected state, so a toggle made
            // earlier survives recreation.
            topPlayer?.let {
                logMessage("TAG_DEBUG", "top video Path : ${topVideo.videoPath}")
                it.loadVideo(topVideo.videoPath, false)
                it.setPlaySpeed(topPlaySpeed)
                it.setMuted(binding.postureCompareTopMuteButton.isSelected)
                it.seekTo(topVideo.getFrameIndex(GFEStepId.ADDRESS))
            }

            bottomPlayer?.let {
                logMessage("TAG_DEBUG", "bottom video Path : ${bottomVideo.videoPath}")
                it.loadVideo(bottomVideo.videoPath, false)
                it.setPlaySpeed(bottomPlaySpeed)
                it.setMuted(binding.postureCompareBottomMuteButton.isSelected)
                it.seekTo(bottomVideo.getFrameIndex(GFEStepId.ADDRESS))
            }

            binding.postureCompareStepQuickButtonView.clearSelection()

            // Rebinding here lets the frame buttons pick up the fps ratio of the new players.
            bindFrameButtons()
        }
    }

    /**
     * The framework does not call onHiddenChanged on resume, so a visible fragment triggers the
     * shown path here; a hidden one waits for its own onHiddenChanged(false).
     */
    override fun onResume() {
        super.onResume()

        if (!isHidden) {
            onHiddenChanged(false)
        }
    }

    /**
     * Players are released on every stop, hidden or not, and any running toast animation is
     * cancelled.
     */
    override fun onStop() {
        super.onStop()

        onHiddenChanged(true)

        cancelAnimations()
    }

    /**
     * Wires the whole screen once per view. loadMetadata runs before the listeners are set, and
     * setupTimeLineTouch runs after setupScrollSync, so its listeners replace the ones that method
     * set on the split top and bottom scroll views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors are started through repeatOnStarted with this fragment as their target.
        repeatOnStarted(CollectHasSeenOnboardingCoroutine(this@PostureCompareFragment))
        repeatOnStarted(ResetOnboardingCollector(this@PostureCompareFragment))

        loadMetadata()

        binding.postureCompareTopVideoPlayButtonClickArea.setOnClickListener(PlayerToggleClickListener(this@PostureCompareFragment, 0))
        binding.postureCompareSingleVideoTopPlayButtonClickArea.setOnClickListener(PlayerPauseClickListener(this@PostureCompareFragment, 0))
        binding.postureCompareBottomVideoPlayButtonClickArea.setOnClickListener(PlayerResetClickListener(this@PostureCompareFragment, 0))
        binding.postureCompareSingleVideoBottomPlayButtonClickArea.setOnClickListener(SpeedCycleClickListener(this@PostureCompareFragment, 0))


        // [스텝 퀵 버튼]
        val swingPoseDirection = allaRenViewModel.ralleRel.poseDirection
        // Handedness and pose direction come from the view model's top metadata directly rather
        // than from topVideo.
        val isLeft = (allaRenViewModel.ralleRel.ralleRel?.getHandedId() == GFEHandedId.LEFT_HANDED)
        val listener = PostureCompareClickHandler(this@PostureCompareFragment, 1)
        binding.postureCompareStepQuickButtonView.apply {
            onStepSelected = listener
            val itemsBinding: ImageGridBinding = this.binding
            // Side-view swings use one set of step icons and any other direction uses a second
            // set; the eight icons are assigned in the same step order in both branches.
            if (swingPoseDirection == GFEPoseDirection.SIDE) {
                itemsBinding.postureCompareStepQuickButtonAddress.setBackgroundResource(2131231787)
                itemsBinding.postureCompareStepQuickButtonTakeAway.setBackgroundResource(2131231793)

                itemsBinding.postureCompareStepQuickButtonBackSwing.setBackgroundResource(2131231788)
                itemsBinding.postureCompareStepQuickButtonTop.setBackgroundResource(2131231794)

                itemsBinding.postureCompareStepQuickButtonDownSwing.setBackgroundResource(2131231789)
                itemsBinding.postureCompareStepQuickButtonImpact.setBackgroundResource(2131231792)

                itemsBinding.postureCompareStepQuickButtonFollowThrough.setBackgroundResource(2131231791)
                itemsBinding.postureCompareStepQuickButtonFinish.setBackgroundResource(2131231790)

            }
            else {
                itemsBinding.postureCompareStepQuickButtonAddress.setBackgroundResource(2131231767)
                itemsBinding.postureCompareStepQuickButtonTakeAway.setBackgroundResource(2131231773)

                itemsBinding.postureCompareStepQuickButtonBackSwing.setBackgroundResource(2131231768)
                itemsBinding.postureCompareStepQuickButtonTop.setBackgroundResource(2131231774)

                itemsBinding.postureCompareStepQuickButtonDownSwing.setBackgroundResource(2131231769)
                itemsBinding.postureCompareStepQuickButtonImpact.setBackgroundResource(2131231772)

                itemsBinding.postureCompareStepQuickButtonFollowThrough.setBackgroundResource(2131231771)
                itemsBinding.postureCompareStepQuickButtonFinish.setBackgroundResource(2131231770)
            }

            // Each click area is tied to one of the eight swing steps, in swing order from address
            // to finish.
            bindClickListener(itemsBinding.postureCompareStepQuickButtonAddressClickArea, GFEStepId.ADDRESS)
            bindClickListener(itemsBinding.postureCompareStepQuickButtonTakeAwayClickArea, GFEStepId.TAKE_AWAY)
            bindClickListener(itemsBinding.postureCompareStepQuickButtonBackSwingClickArea, GFEStepId.BACK_SWING)
            bindClickListener(itemsBinding.postureCompareStepQuickButtonTopClickArea, GFEStepId.TOP)
            bindClickListener(itemsBinding.postureCompareStepQuickButtonDownSwingClickArea, GFEStepId.DOWN_SWING)
            bindClickListener(itemsBinding.postureCompareStepQuickButtonImpactClickArea, GFEStepId.IMPACT)
            bindClickListener(itemsBinding.postureCompareStepQuickButtonFollowThroughClickArea, GFEStepId.FOLLOW_THROUGH)
            bindClickListener(itemsBinding.postureCompareStepQuickButtonFinishClickArea, GFEStepId.FINISH)

            clearSelection()

            // [왼손]
            if (isLeft) {
                // For left-handed swings every step icon is flipped horizontally to match.
                itemsBinding.postureCompareStepQuickButtonAddress.rotationY = 180f
                itemsBinding.postureCompareStepQuickButtonTakeAway.rotationY = 180f
                itemsBinding.postureCompareStepQuickButtonBackSwing.rotationY = 180f
                itemsBinding.postureCompareStepQuickButtonTop.rotationY = 180f
                itemsBinding.postureCompareStepQuickButtonDownSwing.rotationY = 180f
                itemsBinding.postureCompareStepQuickButtonImpact.rotationY = 180f
                itemsBinding.postureCompareStepQuickButtonFollowThrough.rotationY = 180f
                itemsBinding.postureCompareStepQuickButtonFinish.rotationY = 180f
            }
        }

        // [드로어]
        val sectionPin = binding.postureCompareDrawerButtonMainOpenButtonLayout
        val drawerHandle = binding.postureCompareDrawerCloseButtonClickArea
        val mainContent = binding.postureCompareDrawerButtonMainLayout
        val cameraView = binding.postureCompareDrawerButtonMainLayoutClickBlockArea
        // The close handle and the open pin each get a debounced listener built from the same
        // three drawer views.
        drawerHandle.setDebouncedClickListener(IxraToLambda(mainContent, cameraView, sectionPin, 2))
        sectionPin.setDebouncedClickListener(SlideAnimationLambda(cameraView, sectionPin, mainContent))

        val layerClickListener = PostureCompareClickHandler(this@PostureCompareFragment, 0)
        binding.postureCompareVideoContentLayout.setDebouncedClickListener(layerClickListener)

        // [드로어 옵션]
        val isVisibleSubStep = OverlayToggleClickListener(1, binding, this@PostureCompareFragment)
        binding.postureCompareDrawerSkeletonButtonClickArea.setOnClickListener(isVisibleSubStep)

        val isVisibleOverlay = OverlayToggleClickListener(0, binding, this@PostureCompareFragment)
        binding.postureCompareDrawerGuideLineButtonClickArea.setOnClickListener(isVisibleOverlay)

        val isSwing = AllaRenClickListener(this@PostureCompareFragment, binding)
        binding.postureCompareDrawerMovementButtonClickArea.setOnClickListener(isSwing)

        binding.postureCompareDrawerSwingPlaneButtonClickArea.setOnClickListener(MultiClickListener(6, this@PostureCompareFragment, binding))

        binding.postureCompareDrawerPoseAngleButtonClickArea.setOnClickListener(PoseAngleClickListener(0, binding, this@PostureCompareFragment))

        val drawerToggleLambda = SingleVideoToggleListener(binding, this@PostureCompareFragment)
        binding.postureCompareDrawerButtonMainLayoutClickArea.setDebouncedClickListener(drawerToggleLambda)

        // [단일 영상 선택 칩]
        val topChip = binding.postureCompareSingleVideoSelectTopVideoViewChip
        // Single-video mode starts with the top video chip selected.
        topChip.isSelected = true
        topChip.setDebouncedClickListener(VideoChipClickListener(1, binding, this@PostureCompareFragment))

        val selectionIndicatorOrderWrapper = PostureCompareModeLambda(1, binding, this@PostureCompareFragment)
        binding.postureCompareSingleVideoSelectBottomVideoViewChip.setDebouncedClickListener(selectionIndicatorOrderWrapper)

        // [재생 속도]
        binding.postureCompareTopVideoPlaySpeedClickArea.setOnClickListener(SpeedCycleClickListener(this@PostureCompareFragment, 1))
        binding.postureCompareSingleTopVideoPlaySpeedClickArea.setOnClickListener(PlayerToggleClickListener(this@PostureCompareFragment, 1))
        binding.postureCompareBottomVideoPlaySpeedClickArea.setOnClickListener(PlayerPauseClickListener(this@PostureCompareFragment, 1))
        binding.postureCompareSingleBottomVideoPlaySpeedClickArea.setOnClickListener(PlayerResetClickListener(this@PostureCompareFragment, 1))
        binding.postureCompareSyncVideoPlaySpeedClickArea.setOnClickListener(SpeedCycleClickListener(this@PostureCompareFragment, 2))

        binding.postureCompareTopMuteButtonClickArea.setOnClickListener(OverlayToggleClickListener(binding, this@PostureCompareFragment))
        binding.postureCompareBottomMuteButtonClickArea.setOnClickListener(PoseAngleClickListener(1, binding, this@PostureCompareFragment))

        setupScrollSync()

        //PrevFrame && NextFrame Button을 묶음
        bindFrameButtons()

        // [동기화 버튼]
        val synbtn = binding.postureCompareVideoSyncButton
        val orderIndicatorTextLambda = PostureCompareModeLambda(0, binding, this@PostureCompareFragment)
        synbtn.setDebouncedClickListener(orderIndicatorTextLambda)
        // The screen opens in synced mode, and setSyncedMode makes the visible controls match the
        // selected sync button.
        synbtn.isSelected = true
        setSyncedMode(synced = true)

        setupTimeLineTouch(false)

        binding.postureCompareSyncVideoPlayButtonClickArea.setOnClickListener(AllaRenClickListener(binding, this@PostureCompareFragment))

    }

    // 온보딩 툴팁이 뜨기 전까지 화면 터치를 막음
    suspend fun startOnboarding() {
        // Must be called from a coroutine. The blocker stays visible across the 400 ms delay
        // before setupTimeLineIndicator shows the first tooltip; showLastTooltip and
        // finishOnboarding hide it again.
        val clickArea = binding.postureCompareClickArea
        clickArea.makeVisible()
        clickArea.setOnClickListener(ClickBlocker(3))
        delay(400L)
        setupTimeLineIndicator()
    }

    /**
     * First onboarding step, pointing at the top timeline indicator. Finishing it moves on to the
     * second step, while hiding it jumps straight to the last step. Callbacks are assigned on the
     * TooltipStep entry itself before TooltipFactory builds the popup.
     */
    fun setupTimeLineIndicator() {

        val viewBind = binding.postureCompareTopVideoTimeLineIndicator
        val stepTool = TooltipStep.FIRST

        stepTool.onDone = { showSecondTooltip() }

        stepTool.onHide = { showLastTooltip() }

        val topCoach = RadiusType.MEDIUM

        // The mask leaves the timeline exclusion view uncovered with a medium corner radius.
        postureViewModel.executeViewMasking(binding.postureCompareTimeLineMaskingExcludeView, topCoach, true)

        // Dismissing the previous popup first keeps a single tooltip on screen.
        tooltip?.popup?.dismiss()

        val created = TooltipFactory.create(currentContext, stepTool)
        tooltip = created
        showTooltip(created.popup, viewBind, above = false)
    }

    /**
     * Second step anchors on the sync button with a small-radius mask; each of its previous, done
     * and hide callbacks is an object given this fragment and its own number.
     */
    fun showSecondTooltip() {
        val anchor = binding.postureCompareVideoSyncButton
        val step = TooltipStep.SECOND
        step.onPrevious = OnboardingStepCallback(this, 1)
        step.onDone = OnboardingTransition(this, 1)
        step.onHide = OnboardingHandler(this, 1)

        postureViewModel.executeViewMasking(anchor, RadiusType.SMALL, false)

        tooltip?.popup?.dismiss()

        val created = TooltipFactory.create(currentContext, step)
        tooltip = created
        showTooltip(created.popup, anchor, above = false)
    }

    /**
     * Third step anchors on the step quick button masking view with a small-radius mask, following
     * the same pattern as the second.
     */
    fun showThirdTooltip() {
        val anchor = binding.postureCompareStepQuickButtonMaskingView
        val step = TooltipStep.THIRD
        step.onPrevious = OnboardingCallback(this, 2)
        step.onDone = OnboardingStepCallback(this, 2)
        step.onHide = OnboardingTransition(this, 2)

        postureViewModel.executeViewMasking(anchor, RadiusType.SMALL, true)

        tooltip?.popup?.dismiss()

        val created = TooltipFactory.create(currentContext, step)
        tooltip = created
        showTooltip(created.popup, anchor, above = false)
    }

    /**
     * Fourth step is the only one shown above its anchor, the view change button, so showTooltip
     * reserves room above it instead of below.
     */
    fun showFourthTooltip() {
        val anchor = binding.postureCompareVideoViewChangeButton
        val step = TooltipStep.FOURTH
        step.onPrevious = OnboardingCallback(this, 0)
        step.onDone = OnboardingStepCallback(this, 0)
        step.onHide = OnboardingTransition(this, 0)

        postureViewModel.executeViewMasking(anchor, RadiusType.LARGE, true)

        tooltip?.popup?.dismiss()

        val created = TooltipFactory.create(currentContext, step)
        tooltip = created
        showTooltip(created.popup, anchor, above = true)
    }

    /**
     * Last step, on the drawer background, sets no onDone and hides the click blocker so the
     * drawer can be touched while the tip is shown.
     */
    fun showLastTooltip() {
        val anchor = binding.postureCompareDrawerButtonBackgroundLayout
        val step = TooltipStep.LAST
        step.onPrevious = OnboardingHandler(this, 0)
        step.onHide = OnboardingCallback(this, 1)

        postureViewModel.executeViewMasking(anchor, RadiusType.LARGE, true)

        tooltip?.popup?.dismiss()

        val created = TooltipFactory.create(currentContext, step)
        tooltip = created
        showTooltip(created.popup, anchor, above = false)

        binding.postureCompareClickArea.makeGone()
    }

    // The screen is taller than the window: the tip's part is scrolled into it first, with room for
    // the tip (its words and buttons) on its side, so both show.
    fun showTooltip(popup: CoachMark, anchor: View, above: Boolean) {
        // 120 dp converted to pixels is the space kept for the tip. At density 3 that is 360 px,
        // so for a 300 px tall anchor the requested rectangle runs from y 0 to 660 in anchor
        // coordinates below, or from -360 to 300 above; immediate = true scrolls without animation
        // before the popup is placed.
        val room = UiHelper.intDpToPx(120, currentContext)
        anchor.requestRectangleOnScreen(if (above) Rect(0, -room, anchor.width, anchor.height) else Rect(0, 0, anchor.width, anchor.height + room), true)
        if (above) CoachMark.showAbove(popup, anchor) else CoachMark.showBelow(popup, anchor)
    }

    /**
     * Each part is reset on its own, so this works at any onboarding step: the mask is hidden, the
     * popup dismissed and the blocker removed.
     */
    fun finishOnboarding() {
        postureViewModel.hideMasking()

        tooltip?.popup?.dismiss()
        tooltip = null

        binding.postureCompareClickArea.makeGone()
    }

    /**
     * Opens the information sheet at most once at a time. Tapping its action sets the analytics
     * placement before launching the billing screen through billingLauncher, and dismissing it
     * clears the field.
     */
    fun showInformationSheet(guideType: GuideType) {
        if (informationSheet != null) return

        informationSheet = InformationSheet().apply {
            this.guideType = guideType
            onClick = {
                AnalyticsHolder.trackerSettings = TrackerSettings.SWING_COMPARE

                val intent = Intent(this@PostureCompareFragment.requireContext(), BillingClientActivity::class.java)
                billingLauncher.launch(intent)
            }
            onDismiss = {
                informationSheet = null
            }
            show(this@PostureCompareFragment.childFragmentManager, "AllaRenInformationBottomSheet")
        }
    }

    /**
     * Scrolls the split and single timelines of one video to frame i, using each timeline's frameX
     * for the pixel offset. A -1 from the split timeline means no position, and nothing scrolls.
     */
    fun scrollTimeLines(i : Int, top:Boolean, fireEvent:Boolean, check : Boolean) {
        val topScroll = if(top) (binding.postureCompareTopVideoTimeLineView.binding as PostureCompareTimeLineBaseBinding).timeLine.frameX(i)
            else (binding.postureCompareBottomVideoTimeLineView.binding as PostureCompareTimeLineBaseBinding).timeLine.frameX(i)
        val topView = if(top) binding.postureCompareTopVideoTimeLineHorizontalScrollView else binding.postureCompareBottomVideoTimeLineHorizontalScrollView

        val bottomScroll = if(top) (binding.postureCompareSingleTopVideoTimeLineView.binding as PostureCompareTimeLineBaseBinding).timeLine.frameX(i)
            else (binding.postureCompareSingleBottomVideoTimeLineView.binding as PostureCompareTimeLineBaseBinding).timeLine.frameX(i)
        val bottomView = if(top) binding.postureCompareSingleTopVideoTimeLineHorizontalScrollView else binding.postureCompareSingleBottomVideoTimeLineHorizontalScrollView


        if(topScroll == -1)
        {
            return
        }

        // When the seek came from an event and check is true, only the timeline in view scrolls:
        // the single one when the single-video play button layout is visible, otherwise the split
        // one. Other seeks move both.
        if (fireEvent && check) {
            if(binding.postureCompareSingleVideoPlayButtonLayout.visibility == View.VISIBLE) {
                bottomView.smoothScrollTo(bottomScroll, 0)
            }
            else {
                topView.smoothScrollTo(topScroll, 0)
            }
        } else {
            topView.smoothScrollTo(topScroll, 0)
            bottomView.smoothScrollTo(bottomScroll, 0)
        }

    }

    /**
     * Builds a player for one video with a listener that routes callbacks back into this fragment.
     * Returns null when createVideoSource finds no file or anything during construction throws;
     * the exception is logged, not rethrown.
     */
    fun createPlayer(top: Boolean): SwingVideoPlayer? {
        var player: SwingVideoPlayer? = null

        try {
            val source = createVideoSource(top) ?: return null

            val ctx = currentContext
            val playerView = if (top) binding.postureCompareTopVideoView else binding.postureCompareBottomVideoView


            val listener = object : PlayerListener {
                // Marks this video as waiting for its address seek and shows its ready background;
                // once both videos have reported ready, the synced button gets it too.
                override fun onReady() {
                    setPlayButtonBackground(2131231629, top)

                    if (top) topSeekPending = true else bottomSeekPending = true
                    if (topSeekPending && bottomSeekPending) {
                        setClickAreaBackground(2131231629)
                    }
                }

                override fun onEnded() {
                }

                // Logs the exception and shows this video's error layout.
                override fun onError(exception: Exception) {
                    logErrorMessage("TAG_DEBUG", "error when load exo player in guide line $exception")

                    if (top) {
                       binding.postureCompareTopVideoErrorLayout.makeVisible()
                    }
                    else {
                        binding.postureCompareBottomVideoErrorLayout.makeVisible()
                    }
                }

                // Called on frame changes of this player. It records the new frame, moves the step
                // marker, skeleton, pose guide, swing plane and movement overlays to it, scrolls
                // the timelines, updates the progress bar and gives haptic feedback for
                // event-driven changes.
                override fun seekTo(position: Int, fireEvent: Boolean, force: Boolean) {
                    // isSeek is true only when the frame differs from the stored selection, which
                    // is updated in the same step; a repeat of the current frame still redraws but
                    // does not vibrate.
                    val isSeek = if (top)
                    {
                        if (topSelectedFrame == position) {
                            false
                        }
                        else {
                            topSelectedFrame = position
                            true
                        }
                    }
                    else {
                        if (bottomSelectedFrame == position) {
                            false
                        }
                        else {
                            bottomSelectedFrame = position
                            true
                        }
                    }

                    if (top) {
                        // The step shown is the one getPrevStepType returns for this frame, with
                        // NONE replaced by ADDRESS.
                        val prevStepId = topVideo.steps.getPrevStepType(position)
                        val quickStepId = if (prevStepId == GFEStepId.NONE) GFEStepId.ADDRESS else prevStepId
                        binding.postureCompareTopVideoGuideLineView.setCurrentStepId(quickStepId)
                    }
                    else {
                        val prevStepId = bottomVideo.steps.getPrevStepType(position)
                        val quickStepId = if (prevStepId == GFEStepId.NONE) GFEStepId.ADDRESS else prevStepId
                        binding.postureCompareBottomVideoGuideLineView.setCurrentStepId(quickStepId)
                    }

                    if (top) {
                        val skeletonGenerator = topVideo.renderItemGenerator
                        // Without a render item generator the skeleton view is hidden for this
                        // frame.
                        if (skeletonGenerator != null) {
                            val skeleton = skeletonGenerator.getGuidelineProblemSkeleton(
                                position,
                                GFESolleVelType.ALL_TOP_OVER_SWING
                            )
                            binding.postureCompareTopVideoSkeletonLineView.setSkeletonLine(skeleton)
                        } else {

                            binding.postureCompareTopVideoSkeletonLineView.hideSkeleton()
                        }
                    }
                    else {
                        val skeletonGenerator = bottomVideo.renderItemGenerator
                        if (skeletonGenerator != null) {
                            val skeleton = skeletonGenerator.getGuidelineProblemSkeleton(
                                position,
                                GFESolleVelType.ALL_TOP_OVER_SWING
                            )
                            binding.postureCompareBottomVideoSkeletonLineView.setSkeletonLine(skeleton)
                        } else {
                            binding.postureCompareBottomVideoSkeletonLineView.hideSkeleton()
                        }

                    }


                    // The pose guide view gets the shared guideState, so the items set by
                    // setGuideLineState decide what it draws; its render data is set again on each
                    // frame.
                    val guideHolder = guideState
                    if (top) {
                        var stepId = topVideo.steps.getPrevStepType(position)
                        if (stepId == GFEStepId.NONE) {
                            stepId = GFEStepId.ADDRESS
                        }

                        if (topVideo.ralleRel?.isStepsSet() == true) {
                            val renderItemGenerator = topVideo.renderItemGenerator
                            val poseDirection = topVideo.poseDirection

                            binding.postureCompareTopVideoPoseGuideLineView.also { view ->
                                view.setRenderData(renderItemGenerator, poseDirection, guideHolder)
                                view.setCurrentStepId(stepId)
                            }
                        }
                    } else  {
                        var stepId = bottomVideo.steps.getPrevStepType(position)
                        if (stepId == GFEStepId.NONE) {
                            stepId = GFEStepId.ADDRESS
                        }

                        if (bottomVideo.ralleRel?.isStepsSet() == true) {
                            val renderItemGenerator = bottomVideo.renderItemGenerator
                            val poseDirection = bottomVideo.poseDirection

                            binding.postureCompareBottomVideoPoseGuideLineView.also { view ->
                                view.setRenderData(renderItemGenerator, poseDirection, guideHolder)
                                view.setCurrentStepId(stepId)
                            }
                        }
                    }

                    if (top) {
                        val swingPlane = topVideo.getSwingPlane()

                        // An initialized plane is drawn for the current frame; otherwise the view
                        // is switched off and invalidated.
                        if (swingPlane.isInitialized())
                        {
                            val address = swingPlane.addressFrameIndex

                            binding.postureCompareTopVideoSwingPlaneLineView.also { view ->
                                view.swingPlane = swingPlane
                                view.frameIndex = position
                                view.invalidate()
                            }
                        }
                        else {

                            binding.postureCompareTopVideoSwingPlaneLineView.also { view ->
                                view.setSwingPlaneVisible(false)
                                view.invalidate()
                            }
                        }
                    }
                    else {
                        val swingPlane = bottomVideo.getSwingPlane()

                        if (swingPlane.isInitialized())
                        {
                            val address = swingPlane.addressFrameIndex

                            binding.postureCompareBottomVideoSwingPlaneLineView.also { view ->
                                view.swingPlane = swingPlane
                                view.frameIndex = position
                                view.invalidate()
                            }
                        }
                        else {

                            binding.postureCompareBottomVideoSwingPlaneLineView.also { view ->
                                view.setSwingPlaneVisible(false)
                                view.invalidate()
                            }
                        }
                    }

                    if (top) {
                        val movement: GFEMovement = topVideo.movement
                        // Movement follows the same pattern as the swing plane: drawn at this
                        // frame when initialized, switched off otherwise.
                        if (movement.isInitialized())
                        {
                            binding.postureCompareTopVideoMovementLineView.also { view ->
                                view.movement = movement
                                movement.addressFrameIndex
                                view.frameIndex = position
                                view.invalidate()
                            }
                        } else {

                            binding.postureCompareTopVideoMovementLineView.also { view ->
                                view.setSwingMovementVisible(false)
                                view.invalidate()
                            }
                        }
                    }
                    else {
                        val movement: GFEMovement = bottomVideo.movement
                        if (movement.isInitialized())
                        {
                            binding.postureCompareBottomVideoMovementLineView.also { view ->
                                view.movement = movement
                                movement.addressFrameIndex
                                view.frameIndex = position
                                view.invalidate()
                            }
                        } else {

                            binding.postureCompareBottomVideoMovementLineView.also { view ->
                                view.setSwingMovementVisible(false)
                                view.invalidate()
                            }
                        }
                    }



                    // 재생 중인 플레이어의 재생 버튼 갱신
                    if (top && (topPlayer?.isPlaying == true)) {
                        // While the player is running, its play button keeps the playing
                        // background.
                        setPlayButtonBackground(2131231616, true)
                    }
                    else if (!top && (bottomPlayer?.isPlaying == true)) {
                        setPlayButtonBackground(2131231616, false)
                    }

                    // force is passed on as scrollTimeLines' check argument.
                    scrollTimeLines(position, top, fireEvent, force)

                    val metaData = source.metadata

                    if (metaData != null) {
                        // The bar shows the seek position for this frame divided by the video's
                        // durationUs: a position of 1,000,000 in a 4,000,000 video gives 0.25.
                        // Without metadata the bar is hidden instead.
                        val progress = source.seekPosForFrame(position) / metaData.durationUs.toFloat()

                        if (top) {
                            binding.postureCompareTopVideoProgressBar.setProgress(progress)
                        } else {
                            binding.postureCompareBottomVideoProgressBar.setProgress(progress)
                        }

                    } else {
                        if (top) {
                            binding.postureCompareTopVideoProgressBar.makeGone()
                        } else {
                            binding.postureCompareBottomVideoProgressBar.makeGone()
                        }
                    }

                    // Haptics fire only for event-driven seeks that changed the frame. In synced
                    // split mode each side records whether its frame is one of the eight step
                    // frames, and nothing happens until both have reported: top landing on a step
                    // frame stores [true, null] and returns; a later bottom seek to a plain frame
                    // gives [true, false], a long pulse, and both slots reset. Otherwise one side
                    // pulses long on a step frame and short elsewhere.
                    if (fireEvent && isSeek) {
                        //동기화 상태에서 실행될 때
                        if (binding.postureCompareVideoSyncButton.isSelected && !binding.postureCompareVideoViewChangeButtonIcon.isSelected) {

                            if (top) syncReady[0] =
                                topVideo.steps.getEightStepFrameIndices().contains(position)
                            else syncReady[1] =
                                bottomVideo.steps.getEightStepFrameIndices().contains(position)


                            if (syncReady.contains(null)) return

                            vibrate(syncReady.contains(true)) // true일 때 길게
                            //다음 8단계를 체크하기 위해 값 초기화
                            syncReady[0] = null
                            syncReady[1] = null
                        }
                        else {
                            vibrate(if (top) topVideo.steps.getEightStepFrameIndices().contains(position) else bottomVideo.steps.getEightStepFrameIndices().contains(
                                position
                            ))
                        }


                    }
                }

                // For each video in turn, the engine result is reset to the source size, the ROI
                // size is fitted into its container and the fitted size becomes the render view
                // size. The view ROI is then applied to the player view and the overlays, and the
                // container's dimension ratio is set to the fitted size.
                override fun onVideoSize(width:Int, height:Int) {
                    // 상단, 하단 영상 모두 크기와 ROI를 다시 맞춤
                    topVideo.ralleRel?.initResolutionWithOriginalSourceSize()

                    val topOriginalSize = topVideo.roiMetadata.viewRoi.size
                    val topContainer = binding.postureCompareTopVideoLayout

                    val topFittedSize = RoiViewHelper.fitToSize(topContainer, topOriginalSize)

                    topVideo.ralleRel?.initRenderViewSize(SizeF(topFittedSize.width.toFloat(), topFittedSize.height.toFloat()))
                    topRoi = topVideo.roiMetadata.viewRoi
                    val topPlayerView = binding.postureCompareTopVideoView

                    RoiViewHelper.applyRoi(topPlayerView, topRoi)

                    binding.postureCompareTopVideoSkeletonLineView.setRoi(topRoi, 1f)
                    binding.postureCompareTopVideoGuideLineView.setRoi(topRoi, 1f)
                    binding.postureCompareTopVideoMovementLineView.setRoiAndVideoMagnification(topRoi)

                    // Offsets that centre the player view in its area: content 1080 px wide with a
                    // 900 px view gives 90; in split mode a 1600 px content height gives an 800 px
                    // area, and a 700 px view gives 50.
                    val topMoveX = ((binding.postureCompareVideoContentLayout.width - topPlayerView.width) / 2).toFloat()
                    val topMoveY = ((getVideoAreaHeight() - topPlayerView.height) / 2).toFloat()

                    binding.postureCompareTopVideoPoseGuideLineView.also { guideLineView ->
                        guideLineView.setRoi(topRoi, 1f)
                        guideLineView.setMovePointValue(PointF(topMoveX, topMoveY))
                    }

                    binding.postureCompareTopVideoSwingPlaneLineView.also { swingPlane ->
                        swingPlane.setRoiAndVideoMagnification(topRoi)
                        swingPlane.setMovePointValue(PointF(topMoveX, topMoveY))
                    }

                    // ConstraintLayout takes the ratio as "width:height", for example "720:1280".
                    val topRatio = "${topFittedSize.width}:${topFittedSize.height}"

                    val topParams = topContainer.layoutParams as ConstraintLayout.LayoutParams
                    topParams.dimensionRatio = topRatio
                    topContainer.layoutParams = topParams

                    // ROI 적용 완료 후 선택된 프레임으로 이동
                    topPlayer?.let {
                        if (!it.isPlaying) it.seekTo(topSelectedFrame)
                    }

                    bottomVideo.ralleRel?.initResolutionWithOriginalSourceSize()

                    val bottomOriginalSize = bottomVideo.roiMetadata.viewRoi.size
                    val bottomContainer = binding.postureCompareBottomVideoLayout

                    val bottomFittedSize = RoiViewHelper.fitToSize(bottomContainer, bottomOriginalSize)

                    bottomVideo.ralleRel?.initRenderViewSize(SizeF(bottomFittedSize.width.toFloat(), bottomFittedSize.height.toFloat()))

                    bottomRoi = bottomVideo.roiMetadata.viewRoi
                    val bottomPlayerView = binding.postureCompareBottomVideoView

                    RoiViewHelper.applyRoi(bottomPlayerView, bottomRoi)

                    binding.postureCompareBottomVideoSkeletonLineView.setRoi(bottomRoi, 1f)
                    binding.postureCompareBottomVideoGuideLineView.setRoi(bottomRoi, 1f)
                    binding.postureCompareBottomVideoMovementLineView.setRoiAndVideoMagnification(bottomRoi)

                    val bottomMoveX = ((binding.postureCompareVideoContentLayout.width - bottomPlayerView.width) / 2).toFloat()
                    val bottomMoveY = ((getVideoAreaHeight() - bottomPlayerView.height) / 2).toFloat()
                    binding.postureCompareBottomVideoPoseGuideLineView.also { guideLineView ->
                        guideLineView.setRoi(bottomRoi, 1f)
                        guideLineView.setMovePointValue(PointF(bottomMoveX, bottomMoveY))
                    }

                    binding.postureCompareBottomVideoSwingPlaneLineView.also { swingPlane ->
                        swingPlane.setRoiAndVideoMagnification(bottomRoi)
                        swingPlane.setMovePointValue(PointF(bottomMoveX, bottomMoveY))
                    }

                    val bottomRatio = "${bottomFittedSize.width}:${bottomFittedSize.height}"

                    val bottomParams = bottomContainer.layoutParams as ConstraintLayout.LayoutParams
                    bottomParams.dimensionRatio = bottomRatio
                    bottomContainer.layoutParams = bottomParams

                    // ROI 적용 완료 후 선택된 프레임으로 이동
                    bottomPlayer?.let {
                        if (!it.isPlaying) it.seekTo(bottomSelectedFrame)
                    }
                }
            }

            // The player is built with this video's view, the prepared source and the listener
            // above.
            val exoPlayerManager = SwingVideoPlayer(ctx, playerView, null, source, listener)

            val metaData = source.metadata
            // The last frame index is the frame count minus one, so 120 frames give 119; with no
            // metadata it is -1.
            val frameCount = if (metaData == null) -1 else metaData.frameCount - 1

            exoPlayerManager.apply {
                frameInfo = VideoFrameInformation(lastFrameIndex = frameCount)
            }

            player = exoPlayerManager
        } catch (e: Exception) {
            logErrorMessage("TAG_DEBUG", "error when init user player $e")
        }

        return player
    }

    /**
     * Checks that the video file exists, loads its metadata into a VideoWrapper and attaches
     * global layout listeners that fill the split and single timelines once they are laid out. Ref
     * holders let those listeners read the chosen views and metadata later.
     */
    fun createVideoSource(top: Boolean): VideoWrapper? {
        val timeLine = Ref.ObjectRef<PostureCompareVideoTimeLineView>()
        val singleTimeLine = Ref.ObjectRef<PostureCompareVideoTimeLineView>()
        val singleWidthView = Ref.ObjectRef<View>()
        val metaData = Ref.ObjectRef<ProSwingMetadata>()
        val selectedFrame = Ref.IntRef()

        val syncBtn = binding.postureCompareVideoSyncButton

        if (top) {
            timeLine.element = binding.postureCompareTopVideoTimeLineView
            singleTimeLine.element = binding.postureCompareSingleTopVideoTimeLineView
            singleWidthView.element = binding.postureCompareSingleHorizontalTopWidthView
            metaData.element = topVideo
            // selectedFrame copies the current Int value, so later changes to topSelectedFrame or
            // bottomSelectedFrame do not reach the listeners through it.
            selectedFrame.element = topSelectedFrame
        } else {
            timeLine.element = binding.postureCompareBottomVideoTimeLineView
            singleTimeLine.element = binding.postureCompareSingleBottomVideoTimeLineView
            singleWidthView.element = binding.postureCompareSingleHorizontalBottomWidthView
            metaData.element = bottomVideo
            selectedFrame.element = bottomSelectedFrame
        }

        // Returns before any listener is attached when the file is missing, which createPlayer
        // turns into a null player.
        if (!StorageHelper.fileExists(metaData.element.videoPath)) {
            return null
        }

        val videoSource = VideoWrapper()
        videoSource.loadMetadata(metaData.element.videoPath)

        // The split timeline's layout listener is attached to the shared width view and also gets
        // the sync button.
        binding.postureCompareVideoTimeLineWidthView.let { anchor ->
            anchor.viewTreeObserver.addOnGlobalLayoutListener(
                TimeLineLayoutListener(
                    anchor,
                    timeLine,
                    videoSource,
                    metaData,
                    this,
                    top,
                    syncBtn,
                    selectedFrame
                )
            )
        }

        singleWidthView.element.viewTreeObserver.addOnGlobalLayoutListener(
            SingleTimeLineLayoutListener(
                singleWidthView,
                singleTimeLine,
                videoSource,
                metaData,
                this,
                top,
                selectedFrame
            )
        )

        return videoSource
    }

    /**
     * Each animator is cancelled and dropped only while it is running; finished ones stay
     * referenced until showMessage replaces them.
     */
    fun cancelAnimations() {
        if (errorFadeInAnimator?.isRunning == true) {
            errorFadeInAnimator?.cancel()
            errorFadeInAnimator = null
        }

        if (errorFadeOutAnimator?.isRunning == true) {
            errorFadeOutAnimator?.cancel()
            errorFadeOutAnimator = null
        }

        if (errorAnimatorSet?.isRunning == true) {
            errorAnimatorSet?.cancel()
            errorAnimatorSet = null
        }
    }

    /**
     * Steps the chosen video to the next speed, wrapping after ordinal 3 so it cycles through the
     * first four PlaybackSpeed entries: ordinal 2 goes to 3 and 3 goes back to 0. The speed is
     * stored, applied to the live player and written to its labels; the synced label follows the
     * top video only.
     */
    fun cycleSpeed(isTop: Boolean) {
        val currentSpeed = if (isTop) topPlaySpeed else bottomPlaySpeed
        val speeds = PlaybackSpeed.entries


        val nextIndex = (currentSpeed.ordinal + 1).let { if (it > 3) 0 else it }
        val nextSpeed = speeds.toTypedArray()[nextIndex]

        if (isTop) {
            topPlaySpeed = nextSpeed
            topPlayer?.applySpeed(nextSpeed)
            topPlayer?.setPlaySpeed(nextSpeed)


            binding.postureCompareTopVideoPlaySpeed.text = getString(nextSpeed.labelRes)
            binding.postureCompareSingleTopVideoPlaySpeed.text = getString(nextSpeed.labelRes)
            binding.postureCompareSyncVideoPlaySpeed.text = getString(nextSpeed.labelRes)

        } else {
            bottomPlaySpeed = nextSpeed
            bottomPlayer?.applySpeed(nextSpeed)
            bottomPlayer?.setPlaySpeed(nextSpeed)


            binding.postureCompareBottomVideoPlaySpeed.text = getString(nextSpeed.labelRes)
            binding.postureCompareSingleBottomVideoPlaySpeed.text = getString(nextSpeed.labelRes)
        }
    }

    /**
     * The video area is the whole content height when the view change icon is selected and half of
     * it otherwise: 1600 px gives 1600 or 800.
     */
    fun getVideoAreaHeight(): Int {
        return if (binding.postureCompareVideoViewChangeButtonIcon.isSelected) {
            binding.postureCompareVideoContentLayout.height
        } else {
            binding.postureCompareVideoContentLayout.height / 2
        }
    }

    /**
     * Scrolls the bottom timeline by dx and seeks the bottom player to the matching fraction: a
     * scrollX of 300 on a 1200 px seek bar gives 0.25. Positions past the bar's length scroll
     * without seeking. Clearing bottomSeekPending keeps the next play from jumping back to the
     * address frame.
     */
    fun scrollBottomTimeLine(dx: Int) {
        val scrollView = binding.postureCompareBottomVideoTimeLineHorizontalScrollView
        scrollView.scrollBy(dx, 0)
        val timeLine = binding.postureCompareBottomVideoTimeLineView
        val scrollX = scrollView.scrollX
        if (timeLine.getSeekBarLength() >= scrollX) {
            val ratio = scrollX.toFloat() / timeLine.getSeekBarLength()
            bottomSeekPending = false
            bottomPlayer?.seekToFraction(ratio)
        }
        binding.postureCompareStepQuickButtonView.clearSelection()
        setPlayButtonBackground(2131231538, false)
        setClickAreaBackground(2131231538)
    }

    /**
     * Same as scrollBottomTimeLine for the top timeline and player.
     */
    fun scrollTopTimeLine(dx: Int) {
        val scrollView = binding.postureCompareTopVideoTimeLineHorizontalScrollView
        scrollView.scrollBy(dx, 0)
        val timeLine = binding.postureCompareTopVideoTimeLineView
        val scrollX = scrollView.scrollX
        if (timeLine.getSeekBarLength() >= scrollX) {
            val ratio = scrollX.toFloat() / timeLine.getSeekBarLength()
            topSeekPending = false
            topPlayer?.seekToFraction(ratio)
        }
        binding.postureCompareStepQuickButtonView.clearSelection()
        setPlayButtonBackground(2131231538, true)
        setClickAreaBackground(2131231538)
    }

    //동기화 버튼의 알림 메세지 표시
    fun showMessage(textResId: Int) {
        // Shows a short notice in the toast text view: fade in over 250 ms, hold for 1 s, then
        // fade out over 250 ms, about 1.5 s in all. Cancelling first lets a new message restart
        // the sequence instead of overlapping a running one.
        binding.postureCompareToastText.text = getString(textResId)

        cancelAnimations()

        val goneState = binding.postureCompareToastText

        //나타나는 애니메이션
        errorFadeInAnimator = ObjectAnimator.ofFloat(goneState, "alpha", 0f, 1f).apply {
            duration = 250L

            interpolator = DecelerateInterpolator()

            addListener(ViewAnimatorListener(binding, 2))
        }

        //1초 뒤 사라지는 애니메이션
        errorFadeOutAnimator = ObjectAnimator.ofFloat(goneState, "alpha", 1f, 0f).apply {
            startDelay = 1_000L
            duration = 250L

            interpolator = DecelerateInterpolator()

            addListener(TaggedAnimatorListener(binding, 4))
        }

        // The set is kept so cancelAnimations can stop the whole sequence at once.
        errorAnimatorSet = AnimatorSet().apply {
            playSequentially(errorFadeInAnimator, errorFadeOutAnimator) //하나 작업이 다 끝나고 이어서 진행
            start()
        }
    }
}
