/*
 * Serves two buttons, chosen by type. Type 0 controls playback: a paused active player restarts
 * from frame 0, and any other state pauses it. Any other type shows or hides the guide line over
 * the active player's video, stores the new state in the fragment, swaps the previous button's
 * background and logs the change.
 */
package app.report.posture2

import app.swing.video.PlaybackState
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

class GuideLineToggleListener(private val fragment: PostureVideoFragment, private val type: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (type) {
        0 -> {
            val player = fragment.activePlayer
            if (player != null) {
                if (
                    player.playState == PlaybackState.PAUSE
                ) {
                    player.playFrom(0)
                } else {
                    player.pausePlayback()
                }
            }
        }
        else -> {
            val binding = fragment.binding
            // The user player draws on topGuideLine, and every other player draws on guideLine.
            val guideLineView =
                when (fragment.activePlayer) {
                    fragment.userPlayer -> {
                        binding.topGuideLine
                    }
                    else -> binding.guideLine
                }

            // This is the state before the click: true means the line is shown now, so this click
            // hides it and each step below acts on the opposite.
            val guideLineVisible = guideLineView.visibility == android.view.View.VISIBLE
            fragment.guideLineVisible = !guideLineVisible


            binding.previousButton.background =
                if (guideLineVisible) {
                    binding.previousButton.resources.getDrawable(2131231515, null)
                } else {
                    binding.previousButton.resources.getDrawable(2131231516, null)
                }
            // The view's visibility and its own guide-line flag are both set, so the two stay in
            // step.
            guideLineView.visibility = if (guideLineVisible) android.view.View.GONE else android.view.View.VISIBLE
            guideLineView.setGuideLineVisible(!guideLineVisible)


            // The event logged names the new state, so hiding a visible line reports Off.
            if (guideLineVisible) {
                FirebaseAnalyticsAccessor.reportEventAiReportGuideLineOff("posture")
            } else {
                FirebaseAnalyticsAccessor.reportEventAiReportGuideLineOn("posture")
            }    
        }
        }
    }
}
