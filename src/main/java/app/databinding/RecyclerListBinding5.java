/*
 * Abstract base binding for a list layout. It holds a title, a content layout, an error template,
 * a loading animation and a RecyclerView, which subclasses supply and it keeps as final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
    public final GFTextView titleText;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout contentLayout;
    public final GFErrorTemplate errorTemplate;
    public final RecyclerView recyclerView;


    public RecyclerListBinding5(DataBindingComponent bindingComponent, View root,
            GFTextView titleText, ConstraintLayout contentLayout, GFErrorTemplate errorTemplate,
            LottieAnimationView loadingAnimation, RecyclerView recyclerView) {
        // No observable fields. The parameter order (title, content, error template, loading
        // animation, list) differs from the field declaration order, so callers must follow the
        // parameter list.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.errorTemplate = errorTemplate;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
    }
}
