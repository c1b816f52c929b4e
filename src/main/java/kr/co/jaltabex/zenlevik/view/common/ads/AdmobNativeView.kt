/*
 * Wraps the native_ad layout in a binding view that holds a loaded native ad and its ad view so
 * the host can free them together. releaseAds destroys whichever is set and nulls both, so a
 * second call does nothing.
 */
package kr.co.jaltabex.zenlevik.view.common.ads

import app.databinding.NativeAdBinding
import app.ui.base.BaseBindingView
import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kr.co.jaltabex.zenlevik.R

class AdmobNativeView(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingView<NativeAdBinding>(context, attrs) {

    override val layoutResourceId: Int = R.layout.native_ad

    var nativeAd: NativeAd? = null
    var nativeAdView: NativeAdView? = null

    init {
        initView()
    }

    fun releaseAds() {
        nativeAd?.destroy()
        nativeAd = null
        nativeAdView?.destroy()
        nativeAdView = null
    }

}
