/*
 * Restores purchases by reading the stored purchase tokens and syncing them through the view
 * model. The result is reported as an OnRestoreDone event: EMPTY_PURCHASES when there are no
 * tokens, otherwise SUCCESS or FAIL from the sync. The sync is timed in a Firebase Performance
 * trace tagged with its status and API call count. A thrown exception is handed to
 * reportApiException instead of posting an outcome.
 */
package kr.co.jaltabex.zenlevik.view.billing.client

import androidx.lifecycle.viewModelScope
import app.subscribe.LoadState
import app.subscribe.RestoreErrorCode
import app.subscribe.RestoreOutcome
import app.transaction.TransactionStatus
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceHelper

internal class RestorePurchasesAction(private val model: BillingClientViewModel) {
    internal suspend fun restorePurchases() {
        try {
            model.setUiState(LoadState.LOADING)
            val purchases = model.billingManager.getPurchaseTokens()
            // With no tokens it returns early, so no trace is started and no sync is attempted.
            if (purchases.isEmpty()) {
                model.postEvent(BillingClientViewModel.UiEvent.OnRestoreDone(RestoreOutcome.EMPTY_PURCHASES))
                return
            }

            val trace = FirebasePerformanceHelper().billingTransactionTimeFPM()
            trace.startTrace()
            // The true argument is passed for this restore path. The result's isSuccess drives
            // both the trace status and the posted outcome.
            val restoreSyncResult = model.syncPurchases(purchases, true)
            val status = if (restoreSyncResult.isSuccess) TransactionStatus.SUCCESS else TransactionStatus.TRANSACTION_FAIL
            model.addTransactionAttributes(trace, status, restoreSyncResult.totalApiCallCount, false)
            trace.stopTrace()

            if (restoreSyncResult.isSuccess) {
                // User info is reloaded in its own coroutine, so the SUCCESS event is posted
                // without waiting for that call.
                model.viewModelScope.launch { model.getUserinfo() }
                model.postEvent(BillingClientViewModel.UiEvent.OnRestoreDone(RestoreOutcome.SUCCESS))
            } else {
                model.postEvent(BillingClientViewModel.UiEvent.OnRestoreDone(RestoreOutcome.FAIL))
            }
        } catch (e: Exception) {
            // Catches failures from any step above, including token lookup and sync. Nothing posts
            // an OnRestoreDone event on this path.
            model.reportApiException(e, RestoreErrorCode.USERINFO_FAIL_RESTORE, true, null, 1500L)
        }
    }

}
