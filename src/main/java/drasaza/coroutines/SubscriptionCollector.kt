/*
 * Reacts to the user's subscription token. collect() subscribes an emitter that skips null, and
 * for a known state it picks the engine mode and either hides the top banner or sets up a banner
 * ad. The emitter keeps no state of its own and reads the activity's intent and view models on
 * each emission.
 */
package drasaza.coroutines

import app.view2.makeGone

import androidx.lifecycle.lifecycleScope
import kr.co.jaltabex.zenlevik.R

class SubscriptionCollector @JvmOverloads constructor(
    val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
) {

    class SubscriptionEmitter @JvmOverloads constructor(
        val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
    ) : kotlinx.coroutines.flow.FlowCollector<Boolean?> {

        override suspend fun emit(isSubscribed: Boolean?) {
            // Nothing happens until the subscription state is known.
            if (isSubscribed != null) {
                val isJustSubscribed = activity.intent.getBooleanExtra("just_subscribed", false)
                // A true just_subscribed extra overrides the emitted value: it selects mode true
                // and leaves the banner and ads untouched.
                if (isJustSubscribed) {
                    // 如果是刚刚订阅成功才回来的处理方式
                    activity.engineVersionViewModel.changeEngineMode(true)
                } else {
                    if (isSubscribed) {
                        // Subscribed users get the top banner container hidden and the engine
                        // version refreshed, while the engine mode is left unchanged here.
                        val binding = activity.binding as app.databinding.AbstractDrasaZaBinding
                        (binding.drasaZaSettingSelectView.binding as databinding.DrasaZaSettingBinding).drasaZaSettingSelectTopBannerContainer.makeGone()
                        activity.engineVersionViewModel.refreshEngineVersion()
                    } else {
                        val backoff = BannerAdListener(activity)
                        val adsAdmob = app.ads.admob.AdmobConfig(
                            activity,
                            activity.getString(R.string.ads_string_swing_record),
                            activity.lifecycleScope,
                        )
                        // Each false emission builds and registers another BannerManager.
                        var adsBannerManager = ads.BannerManager(adsAdmob, backoff)
                        // The manager is added as a lifecycle observer and stored in adContainer
                        // before requestAd() runs.
                        activity.lifecycle.addObserver(adsBannerManager)
                        activity.adContainer = adsBannerManager
                        adsBannerManager.requestAd()
                        // Unsubscribed users end in engine mode false.
                        activity.engineVersionViewModel.changeEngineMode(false)
                    }
                }
            }
        }
    }

    suspend fun collect() {
        activity.userSubscriptionViewModel.token.collect(
            SubscriptionEmitter(activity)
        )
    }
}
