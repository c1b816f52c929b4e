/*
 * Handles three buttons chosen by type. Type 0 restarts or pauses the active player. Type 1 shows
 * or hides the skeleton line over the active player's video, updates the fullscreen button's icon
 * and logs the change. Any other type tells the posture view model that the source changed to
 * "posture".
 */
package app.report.posture2

import app.swing.video.PlaybackState
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

class PostureClickListener(private val fragment: PostureVideoFragment, private val type: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (type) {
        0 -> {
            val player = fragment.activePlayer
            if (player != null) {
                // A paused player restarts from frame 0 rather than resuming, and any other state
                // pauses it; without an active player the click does nothing.
                if (
                    player.playState == PlaybackState.PAUSE
                ) {
                    player.playFrom(0)
                } else {
                    player.pausePlayback()
                }
            }
        }
        1 -> {
            val binding = fragment.binding
            // The user player draws on bottomSkeletonLine and every other player on skeletonLine,
            // while the guide-line listener picks the top view for the user player.
            val lineView =
                when (fragment.activePlayer) {
                    fragment.userPlayer -> {
                        binding.bottomSkeletonLine
                    }
                    else -> binding.skeletonLine
                }
            // Despite its name, this is true when the overlay is visible now, so this click hides
            // it; the fragment stores the new state.
            val linePlaying = lineView.visibility == android.view.View.VISIBLE
            fragment.skeletonVisible = !linePlaying

            // Each of the two drawables stands for one skeleton state after the click.
            if (linePlaying) {
                binding.fullscreenButton.setImageDrawable(
                    binding.fullscreenButton.resources.getDrawable(
                        2131231540, null
                    )
                )
            } else {
                val detector = binding.fullscreenButton
                detector.setImageDrawable(detector.resources.getDrawable(2131231541, null))
            }

            lineView.visibility = if (linePlaying) android.view.View.GONE else android.view.View.VISIBLE
            lineView.setSkeletonVisible(!linePlaying)

            // Like the guide-line toggle, the logged event reports the state after the click.
            if (linePlaying) {
                FirebaseAnalyticsAccessor.reportEventAiReportSkeletonOff("posture")
            } else {
                FirebaseAnalyticsAccessor.reportEventAiReportSkeletonOn("posture")
            }    
        }
        else -> {
            fragment.postureViewModel.onSourceChanged("posture")
        }
        }
    }
}
