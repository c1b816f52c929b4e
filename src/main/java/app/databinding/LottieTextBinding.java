/*
 * Holds an animation view, a divider and a caption text view. An inflate helper builds the binding
 * registered for the loading-with-animation layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class LottieTextBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final View divider;
    public final GFTextView captionText;

    public LottieTextBinding(DataBindingComponent bindingComponent, View view, LottieAnimationView animationView, View divider, GFTextView captionText) {
        super(bindingComponent, view, 0);

        this.animationView = animationView;
        this.divider = divider;
        this.captionText = captionText;
    }

    public static LottieTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding class from the layout, so the result is a
        // LottieTextBinding only if that layout is bound to this class. attachToRoot behaves as in
        // LayoutInflater.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_custom_loading_with_animation, root, attachToRoot);
    }
}
