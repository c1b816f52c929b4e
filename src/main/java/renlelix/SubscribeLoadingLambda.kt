/*
 * The confirm action for the restore-success dialog. It shows a blocking loading dialog if none is
 * held yet, then asks the view models to refresh the subscription and switch the engine mode.
 */
package renlelix

import app.dialog3.LoadingDialog
import app.ui.callbacks2.ActionLambda
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

class SubscribeLoadingLambda(val uverShubscribeSettingActivity: UserSubscribeSettingActivity) : () -> Unit {
    override fun invoke() {
        uverShubscribeSettingActivity.apply {
            // billingHelper keeps the dialog that was shown, so repeated calls reuse it instead of
            // opening another one.
            if (billingHelper == null) {
                val loadingDialog = LoadingDialog()
                // Not cancelable, so the user cannot dismiss it while the refresh runs.
                loadingDialog.isCancelable = false;
                loadingDialog.show(supportFragmentManager, null)
                loadingDialog.callback = ActionLambda(this, 12);
                this.billingHelper = loadingDialog;
            }

            userSubscriptionViewModel.refreshSubscription()
            engineVersionViewModel.launchChangeEngineMode(true);
        }
    }
}
