/*
 * Holds typed references to the views of an ad layout for subclasses to use, and does no binding
 * work itself. The constructor stores each view it receives and looks one more up by id under the
 * root. It also gives four views a second field name, so each such pair of fields points at the
 * same object. Passing 0 to the base registers no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.ads.AdmobNativeView;

public abstract class NativeAdBinding3 extends ViewDataBinding {

	public final AdmobNativeView adView;
	public final AdmobNativeView soldeRelNativeBanner;
	public final GFTextView bodyText;
	public final GFTextView soldeRelNativeDefaultBanner;
	public final LottieAnimationView lottieView;
	public final LottieAnimationView soldeRelTopDefaultBanner;
	public final GFTextView headlineView;
	public final ImageView iconView;
	public final FrameLayout container;
	// The top banner's container under the name the banner listener fills (solderel.BannerAdListener).
	public final FrameLayout soldeRelTopBanner;
	public final GFNavigationTop navigationBar;
	public final ConstraintLayout startLayout;
	public final ConstraintLayout endLayout;
	public final GFTextView captionView;
	public final View bottomDivider;
	public final View topDivider;
	public final View spacerView;
	public final ConstraintLayout cardLayout;
	public final View dividerView;
	public final View rootDivider;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView messageView;

	public NativeAdBinding3(DataBindingComponent bindingComponent, View root, LottieAnimationView lottieView, ConstraintLayout startLayout, ConstraintLayout cardLayout, GFTextView captionView, View bottomDivider, ConstraintLayout endLayout, GFTextView bodyText, ImageView iconView, View spacerView, View topDivider, AdmobNativeView adView, View dividerView, GFNavigationTop navigationBar, GFTextView headlineView, FrameLayout mediaFrame, View rootDivider) {
		super(bindingComponent, root, 0);
        // Runs before any other assignment and calls findViewById on root, so root must not be
        // null. If the layout has no view with that id, the field is null.
        this.messageView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.message_view);
		this.lottieView = lottieView;
		// Alias of lottieView: both fields name the same view, so a change made through one is
		// seen through the other.
		this.soldeRelTopDefaultBanner = this.lottieView;
		this.startLayout = startLayout;
		this.cardLayout = cardLayout;
		this.captionView = captionView;
		this.bottomDivider = bottomDivider;
		this.endLayout = endLayout;
		this.bodyText = bodyText;
		// Alias of bodyText, pointing at the same view.
		this.soldeRelNativeDefaultBanner = this.bodyText;
		this.iconView = iconView;
		this.spacerView = spacerView;
		this.topDivider = topDivider;
		this.adView = adView;
		// Alias of adView, pointing at the same view.
		this.soldeRelNativeBanner = this.adView;
		this.dividerView = dividerView;
		this.navigationBar = navigationBar;
		this.headlineView = headlineView;
		// The one mediaFrame argument fills both container and soldeRelTopBanner.
		this.container = mediaFrame;
		this.soldeRelTopBanner = mediaFrame;
		this.rootDivider = rootDivider;
	}

}
