/*
 * Callbacks for two string results, for cancel and for retry.
 */
package app.billing.coroutine

interface BillingCallback {
    fun onFirstResult(resultData: String)
    fun onSecondResult(resultData: String)

    fun onCancel()
    fun onRetry()
}
