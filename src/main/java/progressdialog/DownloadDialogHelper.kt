/*
 * Builds the download confirmation AlertDialogFragment, shows it and returns it. The title depends
 * on the pro flag, and the message gets the download size through replaceTokens. The confirm and
 * cancel buttons run the listeners passed in. The fragment is shown under the tag
 * "ProResourceDataDownload" before it is returned, so the caller receives a dialog that is already
 * on screen.
 */
package progressdialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.text.replaceTokens
import kr.co.jaltabex.zenlevik.R

internal fun showDownloadDialog(
    context: Context,
    downloadSize: Int,
    supportFragmentManager: FragmentManager,
    isProResourceDownloadDialog: Boolean,
    onConfirmClickListener: () -> Unit,
    onCancelClickListener: () -> Unit,
): AlertDialogFragment {
    val title = context.getString(
        if (isProResourceDownloadDialog) {
            R.string.dialog_pro_download_title
        } else {
            R.string.dialog_download_start_title
        }
    )
    val message =
        context.getString(R.string.dialog_download_start_message)
            .replaceTokens(downloadSize.toString())
    val positiveButton = DialogButton(R.string.msg_alert_download, onConfirmClickListener)
    val negativeButton = DialogButton(R.string.dlg_cancel, onCancelClickListener)

    val dialogFragment = AlertDialogFragment().apply {
        setConfirmButton(positiveButton)
        setCancelButton(negativeButton)
        this.title = title
        this.message = message
        // show runs inside apply after the buttons and texts are set, so the dialog is built with
        // them.
        show(supportFragmentManager, "ProResourceDataDownload")
    }
    return dialogFragment
}

/** The download confirm dialog under the name its callers use. */
object DownloadDialogHelper {
    /**
     * Forwards to the top-level function. isDownloadComplete is passed as the flag that chooses
     * the pro title.
     */
    fun showDownloadDialog(
        context: Context,
        size: Int,
        fragmentManager: FragmentManager,
        isDownloadComplete: Boolean,
        action: () -> Unit,
        negativeAction: () -> Unit,
    ): AlertDialogFragment = progressdialog.showDownloadDialog(context, size, fragmentManager, isDownloadComplete, action, negativeAction)
}
