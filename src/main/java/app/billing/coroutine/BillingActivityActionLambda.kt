/*
 * Runs one of three close-out actions on a billing activity chosen by kind: 0 sends a back press,
 * 1 closes the activity with a fixed result code, any other value finishes with its own result.
 */
package app.billing.coroutine

import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity

class BillingActivityActionLambda(
    private val activity: BillingClientActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                // The dialog reference is cleared before finishing, so the activity no longer
                // holds it.
                activity.dialogHolder = null
                activity.setResult(8624)
                activity.finish()
            }
            else -> activity.finishWithResult()
        }
    }
}
