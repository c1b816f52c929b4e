package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Binding holding an animation, divider and caption.
 */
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
}
