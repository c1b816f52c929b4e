/*
 * Holds the state that one interstitial flow shares between requestAd and its load and content
 * callbacks: the loaded ad, the retry count, the dismiss and impression hooks, and an error
 * handler from InterstitialStateFactory.
 */
package ads

import app.ads.AdLoadListener
import app.ads.admob.AdmobConfig
import app.support2.CommonUtils
import ads.admob.AdLoadErrorHandler
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialManager(val adConfig: AdmobConfig, val callback: AdLoadListener) {

    var interstitialAd: InterstitialAd? = null
    val stateLazy = CommonUtils.lazyInit(InterstitialStateFactory)
    var dismissCallback: (() -> Unit)? = null
    var impressionCallback: (() -> Unit)? = null
    var retryCount: Int = 0

    init {
        // An empty ad unit id throws at construction.
        if (adConfig.adUnitId.isEmpty()) {
            throw IllegalArgumentException("AdmobConfig is invalid. your AdUnitId is empty")
        }
    }

    object InterstitialStateFactory : () -> AdLoadErrorHandler {
        override fun invoke(): AdLoadErrorHandler {
            return AdLoadErrorHandler()
        }
    }

}
