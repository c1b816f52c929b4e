/*
 * Reacts to banner ad events for the gallery screen. A failed load, an opened ad or a closed ad
 * each hand control back to the activity's setupBanner. A successful load hides the default banner
 * and puts the loaded ad view in its place.
 */
package app.jalvira.gallery

import app.ui.helpers.AdListener2
import com.google.android.gms.ads.LoadAdError
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import app.view2.makeGone
import app.view2.makeVisible

class BannerAdListener(private val activity: JalviRaGalleryActivity) : AdListener2() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.setupBanner()
    }

    override fun onAdLoaded(responseId: String) {
        activity.binding.jalviRaGalleryBottomDefaultBanner.makeGone()
        val ad = activity.bannerManager
        if (ad != null) {
            activity.binding.jalviRaGalleryBottomBanner.run {
                makeVisible()
                // Clearing first leaves the loaded adView as the container's only child, even when
                // it was already added there by an earlier load.
                removeAllViews()
                addView(ad.adView)
            }
        } else {
            activity.setupBanner()
        }
    }
    override fun onAdClosed() {
        activity.setupBanner()
    }

    override fun onAdOpened() {
        activity.setupBanner()
    }
}
