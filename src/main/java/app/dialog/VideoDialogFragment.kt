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
import y0.t_2
import y0.z_2

class VideoDialogFragment : DialogFragment() {

    lateinit var binding: PlayerBindingBase
    var player: androidx.media3.exoplayer.e_2? = null

    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the builder attaches the view to the dialog.
        binding = DataBindingUtil.inflate(layoutInflater, 2131558517, null, false, null)
        val dialog: AlertDialog =
            AlertDialog.Builder(requireContext()).setView(binding.root).create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            // requestFeature must run before the window content is installed, so before the dialog
            // is shown.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawableResource(2131232119)
        }
        // Overrides the earlier true, so outside touches leave the dialog open.
        dialog.setCanceledOnTouchOutside(false)
        val exoPlayer = ExoPlayer.b_2(binding.root.context).a()
        exoPlayer.x0(false)
        exoPlayer.J(0)
        exoPlayer.z0(0f)
        // A playback error or a callback value of 4 closes the dialog.
        val listener = object : z_2.c_2 {
            override fun Z(error: PlaybackException) {
                // Allows dismissal even after the fragment state has been saved.
                dismissAllowingStateLoss()
            }

            override fun p(i: Int) {
                if (i == 4) {
                    dismissAllowingStateLoss()
                }
            }
        }
        exoPlayer.l.a(listener)
        player = exoPlayer
        try {
            with(binding.playerView) {
                // Inside with, player resolves to the view's property, so this attaches the view
                // to exoPlayer.
                player = exoPlayer
            }
            exoPlayer.e0(
                t_2.b(
                    Uri.parse("file:///android_asset/video/video_engine_changed.mp4")
                )
            )
            exoPlayer.a()
            exoPlayer.x0(true)
        } catch (e: Exception) {
            dismissAllowingStateLoss()
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        player?.s0()
        // Cleared after s0 so a repeated dismiss does nothing further with the player.
        player = null
        onDismissCallback?.invoke()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Commit failures are reported to Crashlytics instead of crashing the caller.
            androidx.fragment.app.a_2(manager).also {
                it.d(0, this, tag, 1)
            }.j(true, true)
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }
}
