package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

/**
 * Shares the response id with the banner manager through a mutable ref so clicks report the id of
 * the latest loaded ad.
 */
class BannerAdListener(
    private val responseId: Ref.ObjectRef<String>,
    private val adView: AdView,
    private val manager: BannerManager
) : AdListener() {

    override fun onAdClicked() {
        responseId.element.let { id ->
            FirebaseAnalyticsAccessor.reportZenlevikAdClick(id, manager.adConfig.adUnitId)
        }
        super.onAdClicked()
    }

    override fun onAdClosed() {
        // Not forwarded to the base listener.
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        val count = manager.failureCount
        // Counts 0, 1 and 2 pass, so at most three retries follow the first failure before giving
        // up.
        if (count <= 2) {
            manager.failureCount = count + 1

            // Reading the lazy value here is what creates the error handler on first failure.
            val stateLazy = manager.stateLazy
            val config = manager.adConfig

            // Retries loading the banner without resetting the failure count.
            val action: () -> Unit = {
                manager.adView?.loadAd(config.adRequest)
            }

            stateLazy.value.handleAdLoadError(config.context, loadAdError, config.scope, action) {
                // The screen is told, as for an ad that never comes, and shows its own stand-in.
                manager.callback.onAdFailedToLoad(loadAdError)
            }
        }
    }

    override fun onAdImpression() {
        // Not forwarded to the base listener.
    }

    /**
     * A successful load clears the failure count so later failures get a full set of retries
     * again.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        // An ad without response info reports an empty id rather than null.
        val responseId = adView.responseInfo?.responseId ?: ""
        this.responseId.element = responseId
        manager.callback.onAdLoaded(responseId)
        manager.failureCount = 0
    }

    override fun onAdOpened() {
        // Not forwarded to the base listener.
    }

    override fun onAdSwipeGestureClicked() {
        // Not forwarded to the base listener.
    }

}
