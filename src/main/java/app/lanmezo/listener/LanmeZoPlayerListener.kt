/*
 * Ends the loading state that CollectProBasicInfoCoroutine shows while a new player prepares: on
 * STATE_READY the player view appears, and the background and the paused animation are hidden.
 */
package app.lanmezo.listener

import androidx.media3.common.Player
import app.view2.makeInvisible
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity

class LanmeZoPlayerListener(
    private val activity: LanmeZoActivity
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {

         activity.run {

             // Only STATE_READY is handled; idle, buffering and ended leave the views as they are.
             when (playbackState) {
                 Player.STATE_READY -> {

                     binding.lanmeZoPlayerView.makeVisible()
                     binding.lanmeZoPlayerViewBackground.makeInvisible()
                     binding.lottieView.apply {

                         pauseAnimation()

                         makeInvisible()
                     }

                 }

             }
         }
    }
}
