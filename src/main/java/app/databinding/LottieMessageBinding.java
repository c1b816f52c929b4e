package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Holds an animation view and its message text.
 */
public abstract class LottieMessageBinding extends ViewBindingHolder {
    public final LottieAnimationView animationView;
    public final GFTextView messageText;


    /**
     * The two parameters have different types, so a swapped call does not compile.
     */
    public LottieMessageBinding(BindingComponent bindingComponent, View root,
            LottieAnimationView animationView, GFTextView messageText) {
        // The third argument is always 0 in these bindings.
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
