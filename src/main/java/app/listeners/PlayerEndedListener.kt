/*
 * Watches an ExoPlayer for the end of playback. When playback ends, it shows the replay layout and
 * rewinds to 0 with playWhenReady false, so playback stays paused at the start until replay is
 * chosen.
 */
package app.listeners

import app.view2.makeVisible

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class PlayerEndedListener(
    private val replayLayout: ConstraintLayout,
    private val player: ExoPlayer
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            replayLayout.makeVisible()
            player.seekTo(0L)
            player.pause()
            player.playWhenReady = false
        }
    }
}
