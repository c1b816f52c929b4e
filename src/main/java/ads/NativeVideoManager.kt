/*
 * Builds one AdLoader for native ads with landscape media and top-right AdChoices. It also holds
 * the state that NativeAdListener and requestAd share: the config, callback, retryCount and an
 * error handler from NativeStateFactory. An empty ad unit id throws at construction; request then
 * starts loads in the config's scope.
 */
package ads

import kotlinx.coroutines.launch

import app.ads.admob.AdmobConfig
import app.support2.CommonUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlin.jvm.internal.Ref
import solderel.NativeAdLoadListener

class NativeVideoManager(val adConfig: AdmobConfig, val callback: NativeAdLoadListener) {

    val adLoader: AdLoader?
    var retryCount: Int = 0
    val stateLazy = CommonUtils.lazyInit(NativeStateFactory)

    init {
        val adUnitId = adConfig.adUnitId
        if (adUnitId.isNotEmpty()) {

            // The native-ad handler writes this holder and the listener reads it; it stays empty
            // until a native ad arrives with a response id.
            val responseId = Ref.ObjectRef<String>()
            responseId.element = ""

            adLoader = AdLoader.Builder(adConfig.context, adUnitId)
                    .forNativeAd { nativeAd ->
                        responseId.element = nativeAd.responseInfo?.responseId ?: ""
                        // Each received native ad goes to the callback's mapper after its response
                        // id is stored.
                        callback.mapper(nativeAd)
                    }
                    .withAdListener(NativeAdListener(this, responseId))
                    .withNativeAdOptions(nativeAdOptions).build()
        } else {
            throw IllegalArgumentException("AdmobConfig is invalid. your AdUnitId is empty")
        }
    }

    /** Starts a load (in the config's scope); [retryCount] is where the failure retries count from. */
    fun request(retryCount: Int) {
        this.retryCount = retryCount
        adConfig.scope.launch { requestAd(this@NativeVideoManager) }
    }

    companion object {
        val nativeAdOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            .build()
    }
}
