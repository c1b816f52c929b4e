/*
 * Abstract binding for a native ad layout that keeps the ad container, its media view, an icon and
 * the text views. The advertiser and headline views are each stored under two names.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class NativeAdBinding extends ViewDataBinding {
    public final NativeAdView adView;
    public final GFTextView advertiser;
    public final GFTextView admobNativeAdvertiserText;
    public final ImageView admobNativeBodyIcon;
    public final GFTextView bodyText;
    public final GFTextView headline;
    public final GFTextView headlineText;
    public final MediaView mediaView;

    /**
     * btnAppIcon becomes admobNativeBodyIcon and disposition becomes bodyText. advertiser and
     * headline are each copied into a second field, so both names refer to the same view.
     */
    public NativeAdBinding(DataBindingComponent bindingComponent, View view, NativeAdView adView, GFTextView advertiser, ImageView btnAppIcon, GFTextView disposition, GFTextView headline, MediaView mediaView) {
        super(bindingComponent, view, 0);
        this.adView = adView;
        this.advertiser = advertiser;
        this.admobNativeAdvertiserText = this.advertiser;
        this.admobNativeBodyIcon = btnAppIcon;
        this.bodyText = disposition;
        this.headline = headline;
        this.headlineText = this.headline;
        this.mediaView = mediaView;
    }
}
