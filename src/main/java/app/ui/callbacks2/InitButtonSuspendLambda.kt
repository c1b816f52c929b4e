/*
 * Shows a loading dialog on the email password-change screen, then asks that screen to send the
 * change-password email to the address typed into the input view.
 */
package app.ui.callbacks2

import app.databinding.InputNavigationBindingBase
import app.dialog3.LoadingDialogFragment
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email.EmailPasswordChangeActivity

class InitButtonSuspendLambda(private val activity: EmailPasswordChangeActivity,private val binding: InputNavigationBindingBase) {
    suspend fun invokeSuspend() {
        // Creating the dialog only when none is stored keeps repeated taps from stacking dialogs.
        if (activity.loadingDialog == null) {
            val loadingDialog = LoadingDialogFragment().apply {
                isLoading = true
            }
            loadingDialog.show(activity.supportFragmentManager, "isShowLoading")
            activity.loadingDialog = loadingDialog
        }
        val email = binding.inputView.text
        EmailPasswordChangeActivity.sendChangePassEmail(activity, email)
    }
}
