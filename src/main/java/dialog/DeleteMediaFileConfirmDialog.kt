package dialog

import androidx.fragment.app.FragmentManager
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog.DialogFactory
import kr.co.jaltabex.zenlevik.R

/** Asks before the settings hub deletes the unused media files; [onConfirm] starts the deletion. */
fun showDeleteMediaFileConfirmDialog(fragmentManager: FragmentManager, onConfirm: () -> Unit): AlertDialogFragment =
    DialogFactory.showTwoButtonDialog(
        titleRes = R.string.delete_media_file_title,
        messageRes = R.string.delete_media_file_message,
        confirmComponent = DialogButton(R.string.confirm, onConfirm),
        fragmentManager = fragmentManager,
        tag = "showDeleteMediaFileConfirmDialog",
    )
