/*
 * Receives load events from the native AdLoader built by NativeVideoManager. It reads the response
 * id that the native-ad handler stores in the shared holder, for click reports and for onAdLoaded.
 */
package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

class NativeAdListener(private val manager: NativeVideoManager, private val responseId: Ref.ObjectRef<String>) : AdListener() {

    override fun onAdClicked() {
        FirebaseAnalyticsAccessor.reportZenlevikAdClick(responseId.element, manager.adConfig.adUnitId)
        super.onAdClicked()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        val count = manager.retryCount

        // Failures are handled while retryCount is 0, 1 or 2, and each one raises it, so after
        // three handled failures later ones do nothing; request(n) sets the starting count.
        if (count <= 2) {
            manager.retryCount = count + 1

            val stateLazy = manager.stateLazy
            val config = manager.adConfig

            // The retry goes through requestAd, which checks the network again before loading.
            val action: () -> Unit = {
                config.scope.launch { requestAd(manager) }
            }

            stateLazy.value.handleAdLoadError(config.context, loadAdError, config.scope, action) {
                // The screen is told, as for an ad that never comes, and shows its own stand-in.
                manager.callback.onAdFailedToLoad(loadAdError)
            }
        }
    }

    override fun onAdLoaded() {
        manager.callback.onAdLoaded(responseId.element)
        super.onAdLoaded()
    }

}
