package kr.co.jaltabex.zenlevik.view.billing.client

import com.android.billingclient.api.Purchase

/** Outcome of one purchase flow, as the store and then the server report it. */
sealed class PurchasesResult {
    data object Canceled : PurchasesResult()
    data object PendingConfirmation : PurchasesResult()
    data class Error(val responseCode: Int) : PurchasesResult()
    data class Success(val purchases: List<Purchase>) : PurchasesResult()
}
