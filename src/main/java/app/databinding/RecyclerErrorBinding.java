/*
 * Abstract binding that takes five views and publishes each one under at least two field names, so
 * code written for either naming reaches the same objects. The GFErrorTemplate argument is stored
 * three times: in recyclerView, errorTemplate and communityHelpfulErrorLayout. The RecyclerView
 * argument goes to txtRecords and communityHelpfulList.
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

public abstract class RecyclerErrorBinding extends ViewDataBinding {
    public final GFTextView cardNoData;
    public final ConstraintLayout recordFilterList;
    /**
     * Holds the GFErrorTemplate argument, not a RecyclerView; errorTemplate and
     * communityHelpfulErrorLayout point to this same object.
     */
    public final GFErrorTemplate recyclerView;
    public final GFErrorTemplate errorTemplate;
    public final LottieAnimationView swingRecyclerViewScrollable;
    /**
     * Holds the RecyclerView argument, which is also published as communityHelpfulList.
     */
    public final RecyclerView txtRecords;
    // The community helpful-note list's names for the same views (fragment_community_helpful_list).
    public final RecyclerView communityHelpfulList;
    public final LottieAnimationView communityHelpfulGolfAnimationLoadingLottieView;
    public final ConstraintLayout communityHelpfulEmptyLayout;
    public final GFErrorTemplate communityHelpfulErrorLayout;
    /**
     * Same GFTextView object as cardNoData.
     */
    public final GFTextView titleText;

    public RecyclerErrorBinding(
        DataBindingComponent bindingComponent,
        View root,
        GFTextView cardNoData,
        ConstraintLayout recordFilterList,
        GFErrorTemplate recyclerView,
        LottieAnimationView swingRecyclerViewScrollable,
        RecyclerView txtRecords
    ) {
        super(bindingComponent, root, 0);
        this.cardNoData = cardNoData;
        this.recordFilterList = recordFilterList;
        this.recyclerView = recyclerView;
        // This line must stay after the previous one, because the compiler rejects reading the
        // blank final field through this before it is assigned.
        this.errorTemplate = this.recyclerView;
        this.swingRecyclerViewScrollable = swingRecyclerViewScrollable;
        this.txtRecords = txtRecords;
        // The five community-named fields and titleText only repeat arguments already stored
        // above, so every field here shares its object with another field.
        this.communityHelpfulList = txtRecords;
        this.communityHelpfulGolfAnimationLoadingLottieView = swingRecyclerViewScrollable;
        this.communityHelpfulEmptyLayout = recordFilterList;
        this.communityHelpfulErrorLayout = recyclerView;
        this.titleText = cardNoData;
    }
}
