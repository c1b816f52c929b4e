/*
 * Holds direct references to an error template, a loading animation and a list, for subclasses
 * that bind a layout containing those three views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract class ErrorListBinding2 extends ViewDataBinding {
    public final GFErrorTemplate errorTemplate;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView recyclerView;

    public ErrorListBinding2(DataBindingComponent bindingComponent, View view, GFErrorTemplate errorTemplate, LottieAnimationView lottieAnimationView, RecyclerView recyclerView) {
        // Zero observable local fields, so this binding registers no field listeners.
        super(bindingComponent, view, 0);

        this.errorTemplate = errorTemplate;
        this.loadingAnimation = lottieAnimationView;
        this.recyclerView = recyclerView;
    }
}
