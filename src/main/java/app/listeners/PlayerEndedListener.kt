package app.listeners

import app.view2.makeVisible

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.e_2
import app.view2.ViewExtensions

class PlayerEndedListener(
    private val replayLayout: ConstraintLayout,
    private val player: e_2
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            replayLayout.makeVisible()
            player.t(0L)
            player.a()
            player.x0(false)
        }
    }
}
