/*
 * Collects ad events from the view model and sets up the fragment's ads for each one. For a
 * subscribed user, adHolder is cleared, all four banner containers are hidden and the Lottie
 * animation plays. For other users, a banner manager is built, registered as a lifecycle observer,
 * stored in adHolder and asked for an ad. A native video loader is also created whose callbacks go
 * to NativeAdLoadListener, unless consent is required.
 */
package solderel

import ads.BannerManager
import ads.NativeVideoManager
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.R
import app.ads.admob.AdmobConfig
import app.databinding.NativeAdBinding3
import app.support2.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector
import app.view2.makeGone
import app.view2.makeVisible

/**
 * Event to initialize ads components.
 */
private class CollectInitAdsEvent(
    private val fragment: SoldeRelFragment,
) {
    /**
     * Suspends while the flow is collected, and each emitted event is handed to InitAdsEmitter on
     * the collecting coroutine.
     */
    suspend operator fun invoke() {
        fragment.viewModel.adEventsFlow.flow.collect(InitAdsEmitter(fragment))
    }

    /**
     * Initializes ads components.
     */
    private class InitAdsEmitter(
        private val fragment: SoldeRelFragment,
    ) : FlowCollector<SoldeRelViewModel.ViewEvent> {

        override suspend fun emit(value: SoldeRelViewModel.ViewEvent) {
            // Only ShowAdsEvent values are expected here; any other ViewEvent fails this cast with
            // ClassCastException.
            val event = value as SoldeRelViewModel.ViewEvent.ShowAdsEvent
            if (event.isSubscribeUser) {
                // With adHolder null, a later BannerAdListener.onAdLoaded finds no manager and
                // falls back to showAdBanner.
                fragment.adHolder = null
                (fragment.binding as NativeAdBinding3).run {
                    soldeRelTopBanner.makeGone()
                    soldeRelNativeBanner.makeGone()
                    soldeRelTopDefaultBanner.makeGone()
                    soldeRelNativeDefaultBanner.makeGone()
                    val lottieView = this.lottieView
                    lottieView.makeVisible()
                    lottieView.playAnimation()
                }
            } else {

                // One listener serves the banner manager, and it routes failure, impression and
                // no-fill to showAdBanner.
                val bannerListener = BannerAdListener(fragment)

                // With no attached activity there is no context, so no manager is built and this
                // let yields null.
                val bannerManager = fragment.activity?.let {
                    val bannerUnitId = fragment.getString(R.string.banner_ad_unit_id)
                    val scope = fragment.lifecycleScope
                    val adConfig = AdmobConfig(context = it, adUnitId = bannerUnitId, scope = scope)
                    BannerManager(adConfig = adConfig, callback = bannerListener).apply {
                        // The manager is stored in adHolder before requestAd, so
                        // BannerAdListener.onAdLoaded can already read its adView.
                        fragment.lifecycle.addObserver(this)
                        fragment.adHolder = this
                        requestAd()
                    }
                }

                // Null only when the fragment had no activity above.
                if (bannerManager == null) {
                    fragment.showAdBanner()
                }

                (fragment.binding as NativeAdBinding3).apply {
                    fragment.activity?.let {
                        // Initialize NativeAdLoader
                        val unitId: String = fragment.getString(R.string.native_ad_unit_id)
                        val scope: LifecycleCoroutineScope = fragment.lifecycleScope
                        val admobConfig: AdmobConfig =
                            AdmobConfig(context = it, adUnitId = unitId, scope = scope)

                        val listener = NativeAdLoadListener(fragment, this)
                        val nativeAdLoader = NativeVideoManager(
                            adConfig = admobConfig,
                            callback = listener,
                        )

                        val context: Context = admobConfig.context
                        // When consent is required no native request is sent, and the listener's
                        // onNoFill shows the default native banner instead.
                        val isConsentRequired = NetworkUtils.isConsentRequired(context)


                        when {
                            isConsentRequired -> {
                                listener.onNoFill()
                            }
                            else -> {
                                nativeAdLoader.request(retryCount = 0)
                            }
                        }
                    }

                }
            }
        }

    }
}
