/*
 * Builds one banner AdView as wide as the current window and passes its events to a
 * BannerAdListener, which uses this manager's failureCount, stateLazy, adConfig, callback and
 * adView. Construct it first, which throws when the ad unit id is empty. Add it as a lifecycle
 * observer so resume, pause and destroy reach the view, then call requestAd to load.
 */
package ads

import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.admob.AdmobConfig
import app.support2.CommonUtils
import app.support2.NetworkUtils
import app.ui.chartheight.ChartHeight
import app.ui.helpers.AdListener2
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kotlin.jvm.internal.Ref

class BannerManager(
    val adConfig: AdmobConfig,
    val callback: AdListener2
) : DefaultLifecycleObserver {

    /**
     * Never null once built, because init assigns it or throws; the listener's retry reloads
     * through it.
     */
    val adView: AdView?
    var failureCount: Int = 0
    val stateLazy = CommonUtils.lazyInit(AdStateFactory)

    init {
	val newsFixHeight = ChartHeight.HeightMode.FullWidth(0);
        val adUnitId = adConfig.adUnitId
        if (adUnitId.isNotEmpty()) {
            val displayMetrics = adConfig.context.resources.displayMetrics
            adView = AdView(adConfig.context).apply {
                this.adUnitId = adUnitId
                // Width in dp is the display's widthPixels below API 30, or the current window
                // bounds from 30 on, divided by density and truncated; 1080 px at density 2.625
                // gives 411.
                val adWidth = displayMetrics.run {
                    val bounds = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) widthPixels else {
                        val windowMetrics = (adConfig.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
                        windowMetrics.bounds.width()
                    }
                    (bounds / density).toInt()
                }

		val adHeight = newsFixHeight.height
                adSize = AdSize(adWidth, adHeight)

                // Shared with the listener: onAdLoaded stores the response id here and click
                // reports read it, and it stays empty until then.
                val responseId = Ref.ObjectRef<String>()
                responseId.element = ""
                adListener = BannerAdListener(responseId, this, this@BannerManager)
            }
        } else throw IllegalArgumentException("AdmobConfig is invalid. your AdUnitId is empty")
    }

    fun requestAd() {
        val config = adConfig
        if (NetworkUtils.isConsentRequired(config.context)) {
            callback.onNoFill()
        } else {
            // Resets the budget, so each request again allows three retries after failures.
            failureCount = 0
            config.scope.launch(Dispatchers.Main) {
                if(ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    adView?.loadAd(adConfig.adRequest)
                } else {
                    callback.onNoFill()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        adView?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        adView?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        adView?.destroy()
    }
}
