/*
 * Reacts to banner ad events on the main screen. On load it swaps the default banner for the
 * activity's loaded ad view; on failure, close or open it falls back to the activity's default
 * banner.
 */
package app.main.collect

import app.databinding.MainActivityBinding
import app.ui.helpers.AdListener2
import app.view2.makeGone
import app.view2.makeVisible
import com.google.android.gms.ads.LoadAdError
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class BottomBannerAdCallback(private val activity: MainActivity) : AdListener2() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.showDefaultBanner()
    }

    override fun onAdLoaded(responseId: String) {
        val binding = activity.binding as MainActivityBinding
        binding.mainBottomBannerContainer.makeVisible()
        binding.mainBottomDefaultBanner.makeGone()
        activity.bottomBannerAd?.let {
            with(binding.mainBottomBanner) {
                makeVisible()
                // Clearing the holder first leaves at most one ad view in it. It also detaches the
                // ad view if it is already in this holder, so addView does not throw for a child
                // that already has a parent.
                removeAllViews()
                addView(it.adView)
            }
        } ?: activity.showDefaultBanner()
    }

    override fun onAdClosed() {
        activity.showDefaultBanner()
    }

    override fun onAdOpened() {
        activity.showDefaultBanner()
    }
}
