package solderel

import app.databinding.NativeAdBinding3
import app.ui.helpers.AdListener2
import com.google.android.gms.ads.LoadAdError
import app.view2.makeGone

/**
 * Class to handle banner ad events.
 */
class BannerAdListener(
    private val fragment: SoldeRelFragment,
) : AdListener2() {

    /**
     * Callback for when banner ad loading fails.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Every outcome except a successful load falls back to showAdBanner.
        fragment.showAdBanner()
    }

    /**
     * Callback for when the banner ad is loaded; puts it into the top banner container.
     */
    override fun onAdLoaded(responseId: String) {
        val binding = fragment.binding as NativeAdBinding3
        // Handle ad loaded state for banner.
        binding.soldeRelTopDefaultBanner.makeGone()
        // Null when the user is a subscriber or no manager was built.
        val bannerAd = fragment.adHolder
        when (bannerAd) {
            // Without a banner manager fall back to showAdBanner, otherwise show its view.
            null -> fragment.showAdBanner()
            else -> binding.run {
                soldeRelTopBanner.apply {
                    // Existing children are cleared so a repeated load never adds the ad view
                    // twice.
                    removeAllViews()
                    addView(bannerAd.adView)
                }
            }
        }
    }

    /**
     * Callback for when an ad impression is recorded.
     */
    override fun onAdImpression() {
        fragment.showAdBanner()
    }

    /**
     * Callback for when no ads are available.
     */
    override fun onNoFill() {
        fragment.showAdBanner()
    }
}
