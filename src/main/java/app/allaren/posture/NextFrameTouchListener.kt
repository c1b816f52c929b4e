/*
 * Pressing the frame-step button puts the compare fragment's top player, bottom player or both
 * into a forward seek and changes a background; lifting or cancelling releases the same players.
 * bothPlayers and useFirstPlayer are fixed at construction and pick the players on both press and
 * release, so each release matches its press. The per-player frame counts in speeds are used only
 * when both players seek.
 */
package app.allaren.posture

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import app.swing.video.PlaybackState
import kr.co.jaltabex.zenlevik.R

/**
 * Mirror of PrevFrameTouchListener that seeks forward; actions are compared by raw value, 0 for
 * down, 1 for up and 3 for cancel.
 */
internal class NextFrameTouchListener(
    private val button: LinearLayout,
    private val bothPlayers: Boolean,
    private val fragment: PostureCompareVideoFragment,
    private val speeds: SeekFrameCount,
    private val useFirstPlayer: Boolean,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {

        val pressedButton = this.button
        val host = this.fragment
        val frameCounts = this.speeds
        val action = event.action
        val both = this.bothPlayers
        val first = this.useFirstPlayer
        when (action) {
            // Release (or a cancelled touch) frees only the players that the press started seeking.
            1, 3 -> {
                pressedButton.isPressed = false
                // When bothPlayers is true, useFirstPlayer is ignored here and on press.
                if (both) {
                    val topPlayer = host.topPlayer
                    topPlayer?.release()
                    val bottomPlayer = host.bottomPlayer
                    bottomPlayer?.release()
                } else if (first) {
                    val topPlayer = host.topPlayer
                    topPlayer?.release()
                } else {
                    val bottomPlayer = host.bottomPlayer
                    bottomPlayer?.release()
                }
            }
            0 -> {
                val multipleState = PlaybackState.SEEK_FORWARD_MULTIPLE
                val singleState = PlaybackState.SEEK_FORWARD
                val background = R.drawable.bg_topmenu_rectangle_8
                // The button is marked pressed even if the chosen players are null.
                pressedButton.isPressed = true
                // With both players each seeks by its own frame count; with one, a single-step
                // seek on the chosen player.
                if (both) {
                    val topPlayer = host.topPlayer
                    if (topPlayer != null) {
                        // The top and bottom counts can differ, so the two players may step by
                        // different amounts.
                        topPlayer.speedIndex = frameCounts.topSeekFrameCount
                        topPlayer.setPlayState(multipleState)
                    }
                    val bottomPlayer = host.bottomPlayer
                    if (bottomPlayer != null) {
                        bottomPlayer.speedIndex = frameCounts.bottomSeekFrameCount
                        bottomPlayer.setPlayState(multipleState)
                    }
                    // The click-area background changes once for the pair, even when both players
                    // are null.
                    host.setClickAreaBackground(background)
                } else {
                    if (first) {
                        val topPlayer = host.topPlayer
                        topPlayer?.setPlayState(singleState)
                    } else {
                        val bottomPlayer = host.bottomPlayer
                        bottomPlayer?.setPlayState(singleState)
                    }
                    // first passes the same top-or-bottom choice used for the seek above.
                    host.setPlayButtonBackground(background, first)
                }
            }
            else -> return false
        }
        // Consuming ACTION_DOWN keeps the later up and cancel events coming to this listener, so
        // the release branch can run.
        return true
    }
}
