/*
 * Binds a loaded NativeAd into the fragment's native ad container. It switches between that
 * container and its default placeholder as load callbacks arrive. The mapper lambda fills the
 * headline, call-to-action, advertiser, icon and media views, or releases the container and
 * destroys the ad when the activity is missing or destroyed. Every callback first checks for an
 * attached activity, and each callback that proceeds ends with startLottiePlay.
 */
package solderel

import android.app.Activity
import android.graphics.drawable.Drawable
import app.databinding.NativeAdBinding
import app.databinding.NativeAdBinding3
import app.ui.helpers.AdListener2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import app.view2.makeGone
import app.view2.makeVisible

class NativeAdLoadListener(
    private val fragment: SoldeRelFragment,
    private val binding: NativeAdBinding3,
) : AdListener2() {

    /**
     * Callback for when an ad is loaded.
     */
    val mapper: (NativeAd) -> Unit = { nativeAd: NativeAd ->
        val context = fragment.activity
        when {
            // This branch is the mapper, run for each delivered NativeAd; without an activity the
            // container releases what it holds and the ad is destroyed.
            context == null -> {
                binding.soldeRelNativeBanner.releaseAds()
                nativeAd.destroy()
            }
            // A destroyed activity is handled the same way as a missing one.
            context.isDestroyed -> {
                binding.soldeRelNativeBanner.releaseAds()
                nativeAd.destroy()
            }
            else -> {
                // Get views from binding.
                val nativeAdBinding: NativeAdBinding = binding.soldeRelNativeBanner.binding
                val adView = binding.soldeRelNativeBanner
                with(adView) {
                    // Set data to views.
                    this.nativeAd = nativeAd
                    nativeAdView = nativeAdBinding.adView
                    val headline: String? = nativeAd.headline
                    // The call-to-action text goes into bodyText, which is registered as
                    // callToActionView below.
                    val body: String? = nativeAd.callToAction
                    nativeAdBinding.headlineText.text = headline
                    nativeAdBinding.bodyText.text = body

                    run {
                        val advertiser: String? = nativeAd.advertiser
                        // A null advertiser hides its text view rather than showing it empty.
                        if (advertiser == null) {
                            nativeAdBinding.admobNativeAdvertiserText.makeGone()
                        } else {
                            nativeAdBinding.admobNativeAdvertiserText.makeVisible()
                            nativeAdBinding.admobNativeAdvertiserText.text = advertiser
                        }
                    }

                    run {
                        val icon: NativeAd.Image? = nativeAd.icon
                        val drawable: Drawable? = icon?.drawable
                        // The icon view is hidden when either the image or its drawable is
                        // missing.
                        if (drawable == null) {
                            nativeAdBinding.admobNativeBodyIcon.makeGone()
                        } else {
                            nativeAdBinding.admobNativeBodyIcon.makeVisible()
                            nativeAdBinding.admobNativeBodyIcon.setImageDrawable(drawable)
                        }
                    }

                    val mediaContent: MediaContent? = nativeAd.mediaContent
                    nativeAdBinding.mediaView.mediaContent = mediaContent
                    nativeAdView?.mediaView = nativeAdBinding.mediaView
                    nativeAdView?.callToActionView = nativeAdBinding.bodyText
                    nativeAdView?.headlineView = nativeAdBinding.headlineText
                    // setNativeAd runs after the media, call-to-action and headline views are
                    // registered on nativeAdView.
                    nativeAdView?.setNativeAd(nativeAd)
                }


            }
        }
    }

    /**
     * Callback for when native ad loading fails, shows the default banner.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val context: Activity? = fragment.activity
        if (context == null) {
            return
        }
        // A failed load shows the default native placeholder in place of an ad.
        binding.soldeRelNativeDefaultBanner.makeVisible()
        fragment.startLottiePlay()
    }

    /**
     * Callback for when an ad is loaded.
     */
    override fun onAdLoaded(responseId: String) {
        val context: Activity? = fragment.activity
        if (context == null) {
            // Without an activity the container releases its ad, and no visibility changes or
            // animation follow.
            binding.soldeRelNativeBanner.releaseAds()
            return
        }
        // The placeholder is hidden and the real container shown in the same step, so only one of
        // them is visible.
        binding.soldeRelNativeDefaultBanner.makeGone()
        binding.soldeRelNativeBanner.makeVisible()
        fragment.startLottiePlay()
    }

    override fun onAdImpression() {
        val context: Activity? = fragment.activity
        if (context == null) {
            return
        }
        // An impression keeps the default native banner hidden behind the shown ad.
        binding.soldeRelNativeDefaultBanner.makeGone()
        fragment.startLottiePlay()
    }

    /**
     * Callback for when no ads are available.
     */
    override fun onNoFill() {
        val context: Activity? = fragment.activity
        if (context == null) {
            return
        }
        // No fill is handled like a failed load; CollectInitAdsEvent also calls this directly when
        // consent is required.
        binding.soldeRelNativeDefaultBanner.makeVisible()
        fragment.startLottiePlay()
    }
}
