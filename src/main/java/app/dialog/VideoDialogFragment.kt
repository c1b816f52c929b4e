/*
 * Shows a bundled video once inside a dialog and closes the dialog when playback ends or fails.
 * onCreateDialog inflates the player layout, builds a muted, non-repeating ExoPlayer, attaches it
 * to the player view and starts playback. A player listener and a catch block both lead to
 * dismissAllowingStateLoss. onDismiss releases the player and then runs onDismissCallback, and
 * show commits the add with state loss allowed and reports any exception.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import app.databinding.PlayerBindingBase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

class VideoDialogFragment : DialogFragment() {

    lateinit var binding: PlayerBindingBase
    /**
     * Kept so that onDismiss can release the same instance that onCreateDialog built.
     */
    var player: ExoPlayer? = null

    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(layoutInflater, 2131558517, null, false, null)
        val dialog: AlertDialog =
            AlertDialog.Builder(requireContext()).setView(binding.root).create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawableResource(2131232119)
        }
        // This later false setting is the one in effect, so touches outside the dialog do not
        // cancel it.
        dialog.setCanceledOnTouchOutside(false)
        val exoPlayer = ExoPlayer.Builder(binding.root.context).build()
        // Playback is held off until the media item is set and prepared, then switched on below.
        exoPlayer.playWhenReady = false
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayer.volume = 0f
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Dismissing with state loss allowed lets the dialog close even after the host's
                // state has been saved.
                dismissAllowingStateLoss()
            }

            override fun onPlaybackStateChanged(i: Int) {
                if (i == Player.STATE_ENDED) {
                    dismissAllowingStateLoss()
                }
            }
        }
        exoPlayer.addListener(listener)
        player = exoPlayer
        try {
            with(binding.playerView) {
                player = exoPlayer
            }
            exoPlayer.setMediaItem(
                MediaItem.fromUri(
                    Uri.parse("file:///android_asset/video/video_engine_changed.mp4")
                )
            )
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        } catch (e: Exception) {
            dismissAllowingStateLoss()
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        player?.release()
        // Cleared after release so a repeated dismiss does nothing further with the player.
        player = null
        // Runs on every dismiss, after the player has been released.
        onDismissCallback?.invoke()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss avoids the exception a plain commit throws after state is
            // saved; any other failure is reported to Crashlytics rather than thrown.
            manager.beginTransaction().also {
                it.add(this, tag)
            }.commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }
}
