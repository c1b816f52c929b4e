/*
 * Abstract base binding that holds a Lottie animation view and a message text view for subclasses
 * to supply; it does no binding work itself.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class LottieMessageBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final GFTextView messageText;


    public LottieMessageBinding(DataBindingComponent bindingComponent, View root,
            LottieAnimationView animationView, GFTextView messageText) {
        // 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
