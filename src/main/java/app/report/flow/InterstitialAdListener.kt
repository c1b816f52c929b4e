/*
 * Routes interstitial ad callbacks for ReportActivity. A loaded ad is shown unless the activity is
 * paused. A failed load falls back to the default interstitial animation. That call suspends, so
 * it is launched in the activity's lifecycle scope.
 */
package app.report.flow

import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class InterstitialAdListener(
    private val activity: ReportActivity
) : AdLoadListener {
    override fun onAdLoaded() {
        // While paused, a loaded ad is dropped rather than queued, and nothing here shows it
        // later.
        if (activity.isPaused) {
            return
        }
        activity.interstitialManager?.interstitialAd?.show(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.lifecycleScope.launch {
            activity.showDefaultInterstitialWithAnimation()
        }
    }

    override fun onAdDismissed() {}

    // Called in place of a load when the ad region check restricts ads.
    override fun onAdClicked() {
        activity.lifecycleScope.launch {
            activity.showDefaultInterstitialWithAnimation()
        }
    }
}
