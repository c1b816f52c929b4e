/*
 * Callback pair that ad load error handling reports its outcome through.
 */
package ads.admob

interface AdLoadCallback {
    fun onFailure()
    fun onRetry()
}
