/*
 * Keeps final references to an error template, two Lottie animation views and two lists, so
 * callers can reach these views without looking them up again. The constructor fills the fields
 * from two sources. Three views arrive as arguments, and two of them are also stored under a
 * second name. Four views are found by id under the root, and each of those is null when no view
 * under the root has its id.
 */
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
    public final androidx.recyclerview.widget.RecyclerView communityPopularList;

    /**
     * Both animation fields hold the animationView argument, so either name reaches the same view.
     */
    public final LottieAnimationView animationView;
    public final LottieAnimationView communityWholeGolfAnimationLoadingLottieView;

    /**
     * recyclerView and communityWholeList are one object. communityPopularList comes from a lookup
     * by id and has no link to any argument.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView communityWholeList;
    public final androidx.constraintlayout.widget.ConstraintLayout communityPopularErrorLayout;
    public final com.airbnb.lottie.LottieAnimationView communityPopularGolfAnimationLoadingLottieView;
    public final androidx.constraintlayout.widget.ConstraintLayout communityWholeErrorLayout;

    public ErrorListBinding(DataBindingComponent bindingComponent, View root,
                               final GFErrorTemplate errorTemplate, final LottieAnimationView animationView,
                               final RecyclerView recyclerView) {
        // The zero tells the superclass that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.communityPopularErrorLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.community_popular_error_layout);
        this.communityPopularGolfAnimationLoadingLottieView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.community_popular_golf_animation_loading_lottie_view);
        this.communityWholeErrorLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.community_whole_error_layout);
        this.errorTemplate = errorTemplate;
        this.communityPopularList = root.findViewById(kr.co.jaltabex.zenlevik.R.id.community_popular_list);
        this.animationView = animationView;
        this.communityWholeGolfAnimationLoadingLottieView = this.animationView;
        this.recyclerView = recyclerView;
        this.communityWholeList = this.recyclerView;
    }
}
