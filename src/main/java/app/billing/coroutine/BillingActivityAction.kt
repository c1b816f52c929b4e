/*
 * Runs one of three activity steps picked by caseIndex. The default case turns engine mode on and
 * shows a non-cancelable loading dialog whose cancel runs case 0. Case 0 shows a non-cancelable
 * confirm dialog, and case 1 finishes the activity with its result. The activity's dialogHolder
 * and dialogController fields keep each dialog from being shown twice.
 */
package app.billing.coroutine

import app.dialog.ConfirmDialogFragment
import app.dialog3.LoadingDialogFragment
import app.dialog.NoopClickListener
import app.ui.callbacks2.ActionLambda
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity

class BillingActivityAction(private val activity: BillingClientActivity, private val caseIndex: Int): () -> Unit {
    override fun invoke() {
        when(caseIndex) {
            0 -> activity.run {
                if(dialogHolder == null) {
                    val fm = supportFragmentManager
                    val dialog = ConfirmDialogFragment()
                    dialog.messageResId = 2132018483
                    dialog.buttonTextResId = 2132018437
                    dialog.onClickListener = NoopClickListener.INSTANCE
                    dialog.isCancelable = false
                    dialog.show(fm, "showAdvancedEngineApplyDialog")
                    dialog.onConfirmClick = ActionLambda(BillingActivityActionLambda(activity, 1))
                    dialogHolder = dialog
                }
                // Clearing the loading-dialog reference lets a later default-case run show a fresh
                // loading dialog.
                dialogController = null
            }
            1 -> activity.run{ finishWithResult() }
            else -> activity.run {
                engineVersionViewModel.changeEngineMode(true)
                if(dialogController == null) {
                    val dialog = LoadingDialogFragment()
                    dialog.isCancelable = false
                    dialog.show(supportFragmentManager, null)
                    dialog.onCancel = BillingActivityAction(activity, 0)
                    dialogController = dialog
                }
            }
        }
    }
}
