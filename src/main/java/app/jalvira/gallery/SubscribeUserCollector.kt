/*
 * Reacts to the user's subscription token, which decides whether the gallery shows banner ads and
 * which engine mode is used.
 */
package app.jalvira.gallery

import ads.BannerManager
import app.ads.admob.AdmobConfig
import androidx.lifecycle.lifecycleScope
import app.view2.makeGone
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class SubscribeUserCollector(
    val activity: JalviRaGalleryActivity,
) {
    /**
     * The return type Nothing means this never returns normally; it ends only through cancellation
     * or an exception.
     */
    suspend fun run(): Nothing {
        activity.userSubscriptionViewModel.token.collect(SubscribeUserEmitter(activity))
    }

    class SubscribeUserEmitter(val activity: JalviRaGalleryActivity) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // A null token is skipped, and nothing changes until a real value arrives.
            if (value == null) {
                return
            }
            // The just_subscribed intent extra overrides the token. The banners are hidden and
            // engine mode is set to true, even if value is false.
            val justSubscribed = activity.intent.getBooleanExtra("just_subscribed", false)
            if (justSubscribed) {
                val binding = activity.binding
                binding.jalviRaGalleryBottomBanner.makeGone()
                binding.jalviRaGalleryBottomDefaultBanner.makeGone()
                activity.engineVersionViewModel.changeEngineMode(true)
                return
            }
            // For a subscriber, the banners are hidden and the engine version is refreshed instead
            // of setting the mode.
            if (value) {
                val binding = activity.binding
                binding.jalviRaGalleryBottomBanner.makeGone()
                binding.jalviRaGalleryBottomDefaultBanner.makeGone()
                activity.engineVersionViewModel.refreshEngineVersion()
            } else {
                // Each false emission builds a new BannerManager, registers it as a lifecycle
                // observer, stores it on the activity and requests an ad. It then sets engine mode
                // to false.
                val bannerAdListener = BannerAdListener(activity)
                val adUnitId = activity.getString(R.string.jalvira_gallery_avod_ad_unit_id)
                val bannerManager = BannerManager(
                    AdmobConfig(activity, adUnitId, activity.lifecycleScope),
                    bannerAdListener,
                )
                activity.lifecycle.addObserver(bannerManager)
                activity.bannerManager = bannerManager
                bannerManager.requestAd()
                activity.engineVersionViewModel.changeEngineMode(false)
            }
        }
    }
}
