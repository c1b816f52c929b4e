/*
 * Handles the result of one interstitial load for an InterstitialManager. Success stores the ad,
 * gives it a content callback and tells the screen. Failure goes to the manager's error handler,
 * with a retry that runs requestAd again.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.launch

class InterstitialLoadCallback(private val manager: InterstitialManager) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        val count = manager.retryCount
        // Counts 0, 1 and 2 are handled, so at most three failures reach the handler; once
        // retryCount is 3, later failures are dropped.
        if (count <= 2) {
            manager.retryCount = count + 1

            val stateLazy = manager.stateLazy
            val config = manager.adConfig

            val action: () -> Unit = {
                config.scope.launch { requestAd(manager) }
            }

            stateLazy.value.handleAdLoadError(config.context, error, config.scope, action) {
                // The screen is told, as for an ad that never comes, and shows its own stand-in.
                manager.callback.onAdFailedToLoad(error)
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        manager.interstitialAd = interstitialAd
        val responseId = interstitialAd.responseInfo.responseId ?: ""
        manager.interstitialAd?.fullScreenContentCallback = InterstitialContentCallback(responseId, manager)
        manager.callback.onAdLoaded()
    }
}
