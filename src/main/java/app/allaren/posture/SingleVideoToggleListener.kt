/*
 * Flips the compare screen's mode on each invoke, reading the current mode from imageView16's
 * selected state and writing the new mode back into it. In single mode, the selected state of
 * constraintLayout5 picks the top or the bottom video. That choice decides which audio toggle,
 * guide line, swing plane line, progress bar and score are shown. Guide line and swing plane
 * overlays follow the selection flags of linearLayout7 and linearLayout9 through the fragment's
 * showBaseGuideLine and showSwingPlane. The video containers and overlays are then re-anchored in
 * the ConstraintLayout and laid out again.
 */
package app.allaren.posture

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.databinding.PostureCompareBinding
import app.support2.UiHelper
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

/**
 * Switches the posture compare screen between the two-video layout and a single full-screen video.
 */
class SingleVideoToggleListener(
    private val binding: PostureCompareBinding,
    private val fragment: PostureCompareFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any quick button selection is cleared on every toggle, in both directions.
        binding.quickButtonView1.clearSelection()
        // An unselected imageView16 means two-video mode is showing, so this is true when
        // switching into single mode; the new state is stored back into imageView16 further down.
        val isSingleVideo = !binding.imageView16.isSelected
        // Its selected flag means the top video is the one kept in single mode, matching the
        // container visibility switch further down.
        val guideButtonLayout = binding.constraintLayout5
        val guideButtonLayout2 = binding.postureCompareSingleVideoTopPlayButtonLayout
        val guideButtonLayout3 = binding.postureCompareSingleVideoSelectChip
        val bottomPlayButtonLayout = binding.postureCompareSingleVideoBottomPlayButtonLayout
        val menuButtonLine = binding.postureCompareVideoDivider
        val singleVideoPlayButtonLayout = binding.postureCompareSingleVideoPlayButtonLayout
        val multiVideoControlLayout = binding.postureCompareMultiVideoControlLayout
        val topAudioToggle = binding.postureCompareTopVideoAudioToggle
        val topAudioToggleTouchArea = binding.postureCompareTopVideoAudioToggleTouchArea
        val bottomAudioToggle = binding.postureCompareBottomVideoAudioToggle
        val bottomAudioToggleTouchArea = binding.postureCompareBottomVideoAudioToggleTouchArea
        val fullScreenScoreText = binding.postureCompareFullScreenVideoScore
        val topVideoScoreText = binding.postureCompareTopVideoScore
        val bottomVideoScoreText = binding.postureCompareBottomVideoScore
        val topGuideLine = binding.postureCompareTopVideoPoseAngleView
        val bottomGuideLine = binding.postureCompareBottomVideoPoseAngleView
        val topSwingPlaneLine = binding.postureCompareTopVideoSwingPlaneLineView
        val bottomSwingPlaneLine = binding.postureCompareBottomVideoSwingPlaneLineView
        val constraintLayout10 = binding.constraintLayout10

        if(isSingleVideo) {
            menuButtonLine.makeInvisible()
            guideButtonLayout3.makeVisible()
            // The header area is 76dp tall in single mode and 131dp in two-video mode, converted
            // to pixels with the fragment's context.
            constraintLayout10.layoutParams.height = UiHelper.intDpToPx(76, fragment.requireContext())
            fragment.showMessage(R.string.info_2_videos_with_sync)
        } else {
            menuButtonLine.makeVisible()
            guideButtonLayout3.makeGone()
            constraintLayout10.layoutParams.height = UiHelper.intDpToPx(131, fragment.requireContext())
            fragment.showMessage(R.string.info_see_the_differences)
        }
        // Stored here so the selected flag mirrors the mode being applied; the next invoke reads
        // it to flip back.
        binding.imageView16.isSelected = isSingleVideo

        singleVideoPlayButtonLayout.visibility =  if(isSingleVideo) View.VISIBLE else View.GONE

        // The top play button layout is only switched in when entering single mode with the top
        // video chosen; the other cases leave both play button layouts as they are.
        if(isSingleVideo && guideButtonLayout.isSelected) {
            guideButtonLayout2.makeVisible()
            bottomPlayButtonLayout.makeGone()
        }

        // These defaults hide both audio toggles in single mode; the branch below makes the chosen
        // video's toggle visible again, so that branch has to stay after these lines.
        multiVideoControlLayout.visibility =  if(!isSingleVideo) View.VISIBLE else View.GONE
        topAudioToggle.visibility =  if(!isSingleVideo) View.VISIBLE else View.GONE
        topAudioToggleTouchArea.visibility =  if(!isSingleVideo) View.VISIBLE else View.GONE
        bottomAudioToggle.visibility =  if(!isSingleVideo) View.VISIBLE else View.GONE
        bottomAudioToggleTouchArea.visibility =  if(!isSingleVideo) View.VISIBLE else View.GONE

        // Single mode uses one full-screen score in place of the two per-video scores.
        fullScreenScoreText.visibility =  if(isSingleVideo) View.VISIBLE else View.GONE
        topVideoScoreText.visibility =  if(!isSingleVideo) View.VISIBLE else View.GONE
        bottomVideoScoreText.visibility =  if(!isSingleVideo) View.VISIBLE else View.GONE

        // Selection flags of the guide line and swing plane option buttons, passed on so the
        // overlays match the chosen options.
        val backgroundLineSelectedStatus = binding.linearLayout7.isSelected
        val swingPlaneLineSelectedStatus = binding.linearLayout9.isSelected

        // Two-video mode shows both audio toggles and both sets of overlays, each overlay
        // following its option flag.
        if(!isSingleVideo) {
            topAudioToggle.makeVisible()
            topAudioToggleTouchArea.makeVisible()
            bottomAudioToggle.makeVisible()
            bottomAudioToggleTouchArea.makeVisible()
            fragment.showBaseGuideLine(topGuideLine, backgroundLineSelectedStatus)
            fragment.showSwingPlane(topSwingPlaneLine, swingPlaneLineSelectedStatus)
            fragment.showBaseGuideLine(bottomGuideLine, backgroundLineSelectedStatus)
            fragment.showSwingPlane(bottomSwingPlaneLine, swingPlaneLineSelectedStatus)
        }
        else {
            // Top video chosen: only the top controls and overlays remain, and the full-screen
            // score shows the top video's swing score.
            if(guideButtonLayout.isSelected) {
                topAudioToggle.makeVisible()
                topAudioToggleTouchArea.makeVisible()
                bottomAudioToggle.makeGone()
                bottomAudioToggleTouchArea.makeGone()
                fragment.showBaseGuideLine(topGuideLine, backgroundLineSelectedStatus)
                fragment.showSwingPlane(topSwingPlaneLine, swingPlaneLineSelectedStatus)
                bottomGuideLine.makeGone()
                bottomSwingPlaneLine.makeGone()
                fragment.setScoreText(fullScreenScoreText, false, fragment.topVideo.getSwingScore())
            }
            else {
                // Bottom video chosen: the mirror of the top case, except that the score depends
                // on bottomVideo.initialized.
                topAudioToggle.makeGone()
                topAudioToggleTouchArea.makeGone()
                bottomAudioToggle.makeVisible()
                bottomAudioToggleTouchArea.makeVisible()
                topGuideLine.makeGone()
                topSwingPlaneLine.makeGone()
                fragment.showBaseGuideLine(bottomGuideLine, backgroundLineSelectedStatus)
                fragment.showSwingPlane(bottomSwingPlaneLine, swingPlaneLineSelectedStatus)

                // The full-screen score is shown and filled with the bottom swing score only when
                // bottomVideo.initialized is false; when it is true the score text is hidden.
                val isBottomScoreHidden = fragment.bottomVideo.initialized
                fullScreenScoreText.visibility = if(!isBottomScoreHidden) View.VISIBLE else View.GONE
                if(!isBottomScoreHidden) {
                    fragment.setScoreText(fullScreenScoreText, false, fragment.bottomVideo.getSwingScore())
                }
            }

            // Reported on every switch into single mode, whichever video is chosen; switching back
            // to two videos reports nothing.
            FirebaseAnalyticsAccessor.reportCompareSwingFullscreenClick()
        }

        // Top views end above the divider and bottom views start below it; in single mode they fill the parent.
        fragment.binding.apply {
            // Both possible bottom anchors are cleared first so that only the one set below stays
            // active; otherwise a stale divider anchor could remain next to a new parent anchor
            // and give the view two competing constraints.
            val topVideoLayoutParams =  (constraintLayout9.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            val topGuideLineParams =  (postureCompareTopVideoPoseAngleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            val topSwingPlaneLineParams =  (postureCompareTopVideoSwingPlaneLineView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            val topAudioToggleParams =  (postureCompareTopVideoAudioToggle.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            // The bottom views get the same treatment on their top edge.
            val bottomVideoLayoutParams =  (constraintLayout1.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }
            val bottomGuideLineParams =  (postureCompareBottomVideoPoseAngleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }
            val bottomSwingPlaneLineParams =  (postureCompareBottomVideoSwingPlaneLineView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }

            // Single mode anchors the videos to the parent's edges in place of the divider, and
            // the visibility switch below decides which one is seen.
            if(isSingleVideo) {
                topVideoLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topGuideLineParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topSwingPlaneLineParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topAudioToggleParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                bottomVideoLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomGuideLineParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomSwingPlaneLineParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

                // The video that is not chosen is made invisible rather than gone, and so is its
                // progress bar.
                if(constraintLayout5.isSelected) {
                    constraintLayout9.makeVisible()
                    postureCompareTopVideoProgressBar.makeVisible()
                    constraintLayout1.makeInvisible()
                    postureCompareBottomVideoProgressBar.makeInvisible()
                }
                else {
                    constraintLayout9.makeInvisible()
                    postureCompareTopVideoProgressBar.makeInvisible()
                    constraintLayout1.makeVisible()
                    postureCompareBottomVideoProgressBar.makeVisible()
                }
            }
            else {
                topVideoLayoutParams.bottomToTop = postureCompareVideoDivider.id
                topGuideLineParams.bottomToTop = postureCompareVideoDivider.id
                topSwingPlaneLineParams.bottomToTop = postureCompareVideoDivider.id
                topAudioToggleParams.bottomToTop = postureCompareVideoDivider.id

                bottomVideoLayoutParams.topToBottom = postureCompareVideoDivider.id
                bottomGuideLineParams.topToBottom = postureCompareVideoDivider.id
                bottomSwingPlaneLineParams.topToBottom = postureCompareVideoDivider.id

                // Two-video mode always shows both containers and both progress bars.
                constraintLayout9.makeVisible()
                postureCompareTopVideoProgressBar.makeVisible()
                constraintLayout1.makeVisible()
                postureCompareBottomVideoProgressBar.makeVisible()
            }

            // MATCH_CONSTRAINT_SPREAD lets the constraints set above decide each container's size,
            // in place of any fixed width or height.
            topVideoLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
            topVideoLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
            bottomVideoLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
            bottomVideoLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
            // Assigning the edited params back and requesting layout makes the new constraints
            // take effect; invalidate redraws the container.
            constraintLayout9.layoutParams = topVideoLayoutParams
            constraintLayout9.requestLayout()
            constraintLayout9.invalidate()
            constraintLayout1.layoutParams = bottomVideoLayoutParams
            constraintLayout1.requestLayout()
            constraintLayout1.invalidate()
        }
    }
}
