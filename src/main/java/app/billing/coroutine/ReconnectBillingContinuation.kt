/*
 * Reconnects the billing manager only when it reports no connection, then reloads product price
 * info in either case.
 */
package app.billing.coroutine

import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel

internal class ReconnectBillingContinuation(private val model: BillingClientViewModel) {

    suspend operator fun invoke() {
        if (!model.billingManager.isConnected()) {
            model.billingManager.retryConnection()
        }
        model.initProductPriceInfo()
    }
}
