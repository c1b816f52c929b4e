/*
 * Reacts to billing UI events for the subscribe settings activity, and only restore-finished
 * events do anything. For such an event it first removes the loading ball and background and
 * cancels and clears the analyticsTracker job kept on the activity. It then shows one dialog
 * chosen by the restore outcome. The confirm action of the success dialog runs
 * SubscribeLoadingLambda, which refreshes the subscription state.
 */
package renlelix

import android.view.View
import app.dialog.DelegatingAction
import app.dialog.DialogFactory.showCancelableDialog
import app.dialog.DialogFactory.showConfirmDialog
import app.dialog.DialogFactory.showConfirmFragment
import app.view2.makeGone
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel
import app.subscribe.RestoreOutcome
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

internal class BillingResultCollector<T>(private val uverShubscribeSettingActivity: UserSubscribeSettingActivity) : FlowCollector<T>{

    override suspend fun emit(value: T) {

        // T is not checked at compile time, so a value that is not a UiEvent makes this cast throw
        // at runtime.
        when (val event : BillingClientViewModel.UiEvent = value as BillingClientViewModel.UiEvent) {
            is BillingClientViewModel.UiEvent.OnRestoreDone -> {
                uverShubscribeSettingActivity.binding.apply {
                    // Cleanup runs only while the loading ball is still visible, so a repeated
                    // event does not stop or hide it twice.
                    if (this.loadingBall.visibility == View.VISIBLE) {
                        this.loadingBall.stopAnimation()
                        this.loadingBall.makeGone()
                        uverShubscribeSettingActivity.analyticsTracker?.cancel(null)
                        // Setting analyticsTracker to null also makes awaitRestoreTimeout return
                        // without its dialog, because it checks for null after its delay.
                        uverShubscribeSettingActivity.analyticsTracker = null
                        this.backgroundView.makeGone()
                    }
                }

                when (event.billingRestoreStatus) {
                    // On success a welcome dialog opens, and its confirm button runs
                    // SubscribeLoadingLambda for this activity through DelegatingAction.
                    RestoreOutcome.SUCCESS -> showConfirmFragment(
                        title = R.string.subscribe_complete_title,
                        message = R.string.subscribe_complete_desc,
                        fragmentManager = uverShubscribeSettingActivity.supportFragmentManager,
                        tag = "showSubscribeWelcomeDialog"
                    ).also { dialog ->
                        dialog.confirmAction = DelegatingAction(2, SubscribeLoadingLambda(uverShubscribeSettingActivity))
                    }
                    // When no purchases are found it shows the same failed dialog and tag that the
                    // restore timeout uses.
                    RestoreOutcome.EMPTY_PURCHASES -> showCancelableDialog(
                        titleRes = R.string.subscribe_failed_title,
                        messageRes = R.string.subscribe_failed_desc,
                        fragmentManager = uverShubscribeSettingActivity.supportFragmentManager,
                        tag = "showRestoreNoPurchaseDialog",
                    )
                    // Any other failure shows a service error dialog with just a message.
                    RestoreOutcome.FAIL -> showConfirmDialog(
                        messageRes = R.string.service_error_title,
                        fragmentManager = uverShubscribeSettingActivity.supportFragmentManager,
                        tag = "showRestoreErrorDialog",
                    )
                }
            }
            else -> Unit
        }
    }
}
