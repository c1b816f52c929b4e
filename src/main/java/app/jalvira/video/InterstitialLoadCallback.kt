/*
 * Handles interstitial ad loading for the analysis screen. A loaded ad is shown unless the
 * activity has ads disabled, while load failure, dismissal, an offline device and a restricted
 * region all fall back to the activity's default interstitial.
 */
package app.jalvira.video

import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class InterstitialLoadCallback(
    private val activity: JalviRaVideoAnalysisActivity
) : AdLoadListener {
    override fun onAdLoaded() {
        // The disabled check comes first, so a loaded ad is dropped without showing anything; a
        // null adsLoader or ad also shows nothing.
        if (activity.isInterstitialAdsDisabled) return
        activity.adsLoader?.interstitialAd?.show(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Launched on the activity's lifecycleScope, so the fallback is tied to the activity's
        // lifecycle.
        activity.lifecycleScope.launch {
            activity.showDefaultInterstitialWithAnimation()
        }
    }

    /** The manager reports an offline device as a dismissal (no ad was loaded). */
    override fun onAdDismissed() = onDeviceOffline()

    override fun onDeviceOffline() {
        activity.lifecycleScope.launch {
            activity.showDefaultInterstitialWithAnimation()
        }
    }

    override fun onRestrictedRegion() {
        activity.lifecycleScope.launch {
            activity.showDefaultInterstitialWithAnimation()
        }
    }
}
