/*
 * Drives backward seeking while a button is held. Pressing marks the button pressed and puts
 * either both players or one chosen player into a backward seek state. Releasing or cancelling
 * unmarks it and releases the same players. In both-players mode, each player first gets its own
 * frame count from SeekFrameCount as its speed index, and the shared click-area background is set.
 * In single mode, only the play-button background for that side changes.
 */
package app.allaren.posture

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import app.swing.video.PlaybackState
import kr.co.jaltabex.zenlevik.R

internal class PrevFrameTouchListener(
    private val button: LinearLayout,
    private val bothPlayers: Boolean,
    private val fragment: PostureCompareVideoFragment,
    private val speeds: SeekFrameCount,
    private val useFirstPlayer: Boolean,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Local shorthands that read the top and bottom counts from the SeekFrameCount passed in.
        fun SeekFrameCount.topCount(): Int = topSeekFrameCount
        fun SeekFrameCount.bottomCount(): Int = bottomSeekFrameCount

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                button.isPressed = true
                if (bothPlayers) {
                    fragment.topPlayer?.let { player ->
                        player.speedIndex = speeds.topCount()
                        player.setPlayState(PlaybackState.SEEK_BACKWARD_MULTIPLE)
                    }
                    fragment.bottomPlayer?.let { player ->
                        player.speedIndex = speeds.bottomCount()
                        player.setPlayState(PlaybackState.SEEK_BACKWARD_MULTIPLE)
                    }
                    fragment.setClickAreaBackground(R.drawable.bg_topmenu_rectangle_8)
                } else {
                    if (useFirstPlayer) {
                        fragment.topPlayer?.setPlayState(PlaybackState.SEEK_BACKWARD)
                    } else {
                        fragment.bottomPlayer?.setPlayState(PlaybackState.SEEK_BACKWARD)
                    }
                    fragment.setPlayButtonBackground(R.drawable.bg_topmenu_rectangle_8, useFirstPlayer)
                }
                // Returning true consumes the down event, so the matching up or cancel event is
                // delivered to this listener; other actions return false.
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                button.isPressed = false
                if (bothPlayers) {
                    fragment.topPlayer?.release()
                    fragment.bottomPlayer?.release()
                } else if (useFirstPlayer) {
                    fragment.topPlayer?.release()
                } else {
                    fragment.bottomPlayer?.release()
                }
                true
            }
            else -> false
        }
    }
}
