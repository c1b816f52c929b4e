package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Binding holding an animation, divider and caption.
 */
public abstract class LottieTextBinding extends g0.h_2 {
    public final LottieAnimationView animationView;
    public final View divider;
    public final GFTextView captionText;

    public LottieTextBinding(g0.c_2 bindingComponent, View view, LottieAnimationView animationView, View divider, GFTextView captionText) {
        super(bindingComponent, view, 0);

        this.animationView = animationView;
        this.divider = divider;
        this.captionText = captionText;
    }
}
