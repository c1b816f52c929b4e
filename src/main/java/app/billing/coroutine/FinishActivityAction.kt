/*
 * Finishes the activity; case 0 sets no result, and any other case first sets result code 8624.
 */
package app.billing.coroutine

import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity

class FinishActivityAction(private val activity: BillingClientActivity, private val caseIndex: Int): () -> Unit {
    override fun invoke(): Unit = when(caseIndex) {
        0 -> activity.finish()
        else -> activity.setResult(8624).run { activity.finish() }
    }
}
