package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for a list screen that also holds empty text, an error template and an animation for
 * the non-list states.
 */
public abstract class ListErrorBinding extends ViewDataBinding {

    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView emptyText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorTemplate;
    public final com.airbnb.lottie.LottieAnimationView animation;
    public final RecyclerView recyclerView;

    public ListErrorBinding(DataBindingComponent bindingComponent, View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView emptyText, androidx.constraintlayout.widget.ConstraintLayout container, kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorTemplate, com.airbnb.lottie.LottieAnimationView animation, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.emptyText = emptyText;
        this.container = container;
        this.errorTemplate = errorTemplate;
        this.animation = animation;
        this.recyclerView = recyclerView;
    }

}
