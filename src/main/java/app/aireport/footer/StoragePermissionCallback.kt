/*
 * Receives the result of a storage permission request. If permission is granted, it launches in
 * the fragment's lifecycleScope and waits for waitForVideoSave: a true result uploads the video,
 * and a false one shows a single-button alert dialog. If permission is denied, it posts a message
 * through the footer view model instead.
 */
package app.aireport.footer

import androidx.lifecycle.lifecycleScope
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog.NoopLambdaI
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R

class StoragePermissionCallback(private val fragment: AiReportFooterFragment) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // lifecycleScope ties the wait and the dialog to the fragment's lifecycle, so both are
            // cancelled once that lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                // The suspension ends only when waitForVideoSave returns. Exactly one branch then
                // runs for each grant.
                if (!fragment.waitForVideoSave()) {
                    val childFragmentManager = fragment.childFragmentManager
                    val button = DialogButton(2132017508, NoopLambdaI.eighth)
                    val dialog = AlertDialogFragment()
                    dialog.iconResId = 2131232256
                    dialog.iconColorResId = 2131099721
                    dialog.setConfirmButton(button)
                    dialog.setTitleRes(2132018098)
                    dialog.setMessageRes(2132019927)
                    dialog.setSingleButton()
                    // The tag under which the child fragment manager registers this dialog.
                    dialog.show(childFragmentManager, "showStorageSpaceNotEnoughDialog")
                } else {
                    fragment.uploadVideo()
                }
            }
        } else {
            fragment.footerViewModel.onShareMessage(fragment.getString(R.string.storage_permission_denied_message))
        }
    }
}
