/*
 * Sends a billing event into the view model's event channel. When that event is a successful
 * restore, it also launches getNestedInfoGetViewEntry in viewModelScope.
 */
package kr.co.jaltabex.zenlevik.view.billing.client

import androidx.lifecycle.viewModelScope
import app.subscribe.RestoreOutcome
import kotlinx.coroutines.launch

internal class SetBillingServiceResultAction(private val model: BillingClientViewModel, private val event: BillingClientViewModel.UiEvent) {
    internal suspend fun setBillingServiceResult() {
        model.eventChannel.emit(event)
        (event as? BillingClientViewModel.UiEvent.OnRestoreDone)?.let {
            if (event.billingRestoreStatus == RestoreOutcome.SUCCESS) {
                model.viewModelScope.launch { model.getNestedInfoGetViewEntry() }
            }
        }
    }
}
