/*
 * Click action for the comparison screen that switches either the seek-bar sync state or the
 * single bottom-video layout. The sync branch works out the new state and sets up the matching
 * timeline handling. It then records that state with setSyncedMode and pauses both players.
 * Finally it refreshes the click area and play buttons from the fragment's pending-seek flags. The
 * other branch pauses both players and marks textView6 selected. It hides the top-video views,
 * shows the bottom-video ones and reapplies the guide line and swing plane options to the bottom
 * video.
 */
package app.allaren.posture

import android.view.View
import app.databinding.PostureCompareBinding
import app.runnables.ActionRunnable
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

// Mode 0 toggles the seek bar sync; any other mode switches to the bottom video alone.
internal class PostureCompareModeLambda(
    private val mode: Int,
    private val binding: PostureCompareBinding,
    private val fragment: PostureCompareFragment
) : Function1<View, Unit> {
    override fun invoke(param: View) {
        when (mode) {
            0 -> {
                // The new state is the opposite of imageView15's current selection.
                val newMode = !binding.imageView15.isSelected
                if (newMode) {
                    FirebaseAnalyticsAccessor.reportCompareSwingSeekbarSync()
                    fragment.setupTimeLineTouch(true)
                } else {
                    // Leaving sync brings back the per-video previous and next frame buttons and
                    // hides the synced pair before scroll sync is set up.
                    fragment.showMessage(R.string.swing_compare_activity_7_exit_seekbar_sync)
                    val splitBinding = fragment.bindingHolder as PostureCompareBinding
                    splitBinding.postureCompareTopVideoTimeLinePrevFrameButton.makeVisible()
                    splitBinding.postureCompareTopVideoTimeLineNextFrameButton.makeVisible()
                    splitBinding.postureCompareBottomVideoTimeLinePrevFrameButton.makeVisible()
                    splitBinding.postureCompareBottomVideoTimeLineNextFrameButton.makeVisible()
                    val syncedBinding = fragment.bindingHolder as PostureCompareBinding
                    syncedBinding.postureCompareSyncedVideoTimeLinePrevFrameButton.makeGone()
                    syncedBinding.postureCompareSyncedVideoTimeLineNextFrameButton.makeGone()
                    fragment.setupScrollSync()
                }
                fragment.setSyncedMode(newMode)

                // Both players are paused whichever way the mode switches.
                fragment.topPlayer?.pausePlayback()
                fragment.bottomPlayer?.pausePlayback()

                // The loading drawable appears only when both seeks are still pending. For
                // example, with the top seek pending and the bottom done, the click area gets the
                // normal drawable and only the bottom play button is reset.
                if (fragment.topSeekPending && fragment.bottomSeekPending) {
                    fragment.setClickAreaBackground(R.drawable.processing_loading_hybrid)
                } else {
                    fragment.setClickAreaBackground(R.drawable.applike_button)
                    if (!fragment.topSeekPending) {
                        fragment.setPlayButtonBackground(R.drawable.applike_button, true)
                    }
                    if (!fragment.bottomSeekPending) {
                        fragment.setPlayButtonBackground(R.drawable.applike_button, false)
                    }
                }
            }
            else -> {
                // Clearing the quick-button selection means no earlier step choice stays
                // highlighted in single bottom view.
                binding.quickButtonView1.clearSelection()
                fragment.topPlayer?.pausePlayback()
                fragment.bottomPlayer?.pausePlayback()
                binding.textView7.isSelected = false
                binding.textView6.isSelected = true
                binding.postureCompareTopVideoLayout.makeInvisible()
                binding.postureCompareTopVideoProgressBar.makeInvisible()
                binding.postureCompareBottomVideoLayout.makeVisible()
                binding.postureCompareBottomVideoProgressBar.makeVisible()
                binding.postureCompareSingleVideoTopPlayButtonLayout.makeGone()
                binding.postureCompareSingleVideoBottomPlayButtonLayout.makeVisible()
                // ActionRunnable mode 10 is posted to scrollView2's message queue, so it runs
                // after this handler returns rather than immediately.
                binding.scrollView2.post(ActionRunnable(fragment, 10))
                binding.postureCompareTopVideoAudioToggle.makeGone()
                binding.postureCompareTopVideoAudioToggleTouchArea.makeGone()
                binding.postureCompareBottomVideoAudioToggle.makeVisible()
                binding.postureCompareBottomVideoAudioToggleTouchArea.makeVisible()
                binding.postureCompareTopVideoPoseAngleView.makeGone()

                // The bottom video's guide line and swing plane follow the selection of
                // linearLayout7 and linearLayout9 respectively.
                fragment.setGuideLineState(binding.postureCompareBottomVideoPoseAngleView, binding.linearLayout7.isSelected)
                binding.postureCompareTopVideoSwingPlaneLineView.makeGone()

                fragment.showSwingPlane(binding.postureCompareBottomVideoSwingPlaneLineView, binding.linearLayout9.isSelected)

                // The full-screen score is shown only while bottomVideo is not initialized, and
                // its text is set only in that case.
                val isVisible = !fragment.bottomVideo.initialized
                binding.postureCompareFullScreenVideoScore.visibility = if (isVisible) View.VISIBLE else View.GONE

                if (isVisible) {
                    fragment.setScoreText(binding.postureCompareFullScreenVideoScore, false, fragment.bottomVideo.getSwingScore())
                }
            }
        }
    }
}
