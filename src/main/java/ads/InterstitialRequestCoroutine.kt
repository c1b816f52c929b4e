/*
 * Starts one interstitial load with a new load callback; when offline it reports onAdDismissed
 * instead, so the screen goes on as after a closed ad.
 */
package ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

suspend fun requestAd(manager: InterstitialManager) {
    val context = ZenleVikApp.context
    if(!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        manager.callback.onAdDismissed()
        return
    }
    val callback = InterstitialLoadCallback(manager)
    val config = manager.adConfig
    InterstitialAd.load(config.context, config.adUnitId, config.adRequest, callback)
}
