package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

/** Base binding holding an error template, a Lottie animation and a list. */
public abstract class ErrorListBinding extends ViewDataBinding {

    public final GFErrorTemplate errorTemplate;

    public final LottieAnimationView animationView;

    public final RecyclerView recyclerView;

    public ErrorListBinding(DataBindingComponent bindingComponent, View root,
                               final GFErrorTemplate errorTemplate, final LottieAnimationView animationView,
                               final RecyclerView recyclerView) {
        // The 0 means no observable fields, so showing the error template, the animation or the
        // list is left entirely to callers.
        super(bindingComponent, root, 0);
        // The three views are stored as given and are never checked for null here.
        this.errorTemplate = errorTemplate;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }
}
