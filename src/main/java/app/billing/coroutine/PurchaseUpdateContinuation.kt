/*
 * Publishes the captured LoadState to the model's loadingState when invoked, replacing its current
 * value.
 */
package app.billing.coroutine

import app.subscribe.LoadState
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel

internal class PurchaseUpdateContinuation(
    private val model: BillingClientViewModel,
    private val listenerResult: LoadState
) {

    operator fun invoke() {
        model.loadingState.value = listenerResult
    }
}
