package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract class LottieListBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout layout;

    public final RecyclerView recyclerView;
    public final GFErrorTemplate errorTemplate;
    public final LottieAnimationView lottieView;
    public final GFTextView titleView;

    /**
     * Parameter names differ from the fields they fill; for example detailTitle goes to titleView
     * and badgeView goes to recyclerView.
     */
    public LottieListBinding(final DataBindingComponent bindingComponent, final View root,
            final GFTextView detailTitle,
            final ConstraintLayout bottomNavigationRoot, final GFErrorTemplate errorTemplate,
            final LottieAnimationView appCompatImageView,
            final RecyclerView badgeView) {
        // No observable fields, so the count passed to super is 0.
        super(bindingComponent, root, 0);
        this.titleView = detailTitle;
        this.layout = bottomNavigationRoot;
        this.errorTemplate = errorTemplate;
        this.lottieView = appCompatImageView;
        this.recyclerView = badgeView;
    }


}
