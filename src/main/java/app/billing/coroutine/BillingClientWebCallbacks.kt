/*
 * Bridges billing callback events to the billing activity and its view model. The first result
 * opens a web view for the given URL. The second result hands the URL to purchase processing, a
 * cancel shows the purchase-selection error, and a retry restores purchases. The two view-model
 * calls run as coroutines, so these callbacks return at once.
 */
package app.billing.coroutine

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity

internal class BillingClientWebCallbacks(private val activity: BillingClientActivity) : BillingCallback {
        
    override fun onFirstResult(url: String) {
        activity.startActivity(
            DefaultWebViewActivity.IntentFactory.createIntent(
                activity,
                12,
                url
            )
        )
    }

    override fun onSecondResult(url: String) {
        val billingViewModel = activity.billingViewModel
        // Using the view model's scope keeps the work alive across activity recreation; it is
        // cancelled only when the view model is cleared.
        billingViewModel.viewModelScope.launch {
            billingViewModel.processPurchasesCoroutine(url)
        }
    }

    override fun onCancel() {
        activity.showPurchaseSelectionError()
    }

    override fun onRetry() {
        val billingViewModel = activity.billingViewModel
        billingViewModel.viewModelScope.launch { billingViewModel.restorePurchases() }
    }
}
