/*
 * Reacts to a shown interstitial's events. Clicks are reported to analytics with the response id
 * fixed at load time. Dismissal, show failure and impression run the hooks stored on the
 * InterstitialManager, which are read at event time, so hooks set after loading still apply.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

class InterstitialContentCallback(private val responseId: String, private val manager: InterstitialManager) : FullScreenContentCallback() {

    override fun onAdClicked() {
        FirebaseAnalyticsAccessor.reportZenlevikAdClick(responseId, manager.adConfig.adUnitId)
        super.onAdClicked()
    }

    /**
     * The base method runs only when a dismiss hook is set.
     */
    override fun onAdDismissedFullScreenContent() {
        manager.dismissCallback?.let {
            it()
            super.onAdDismissedFullScreenContent()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A show failure ends the flow the same way a dismissal does.
        manager.dismissCallback?.invoke()
    }

    override fun onAdImpression() {
        manager.impressionCallback?.let {
            it()
            super.onAdImpression()
        }
    }

    override fun onAdShowedFullScreenContent() {
        // Not forwarded to the base callback.
    }
}
