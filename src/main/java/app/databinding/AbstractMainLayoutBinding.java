/*
 * Holds the views of a screen layout with a top frame, a navigation bar, a content frame, a
 * loading indicator, guide text, a no-info frame and a bottom action button. The constructor
 * copies each argument into the field of the same name, one to one, with no aliases and no lookups
 * by id. It passes zero to the base class, so no observable local fields are tracked. A subclass
 * provides the binding logic and the view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public abstract class AbstractMainLayoutBinding extends ViewDataBinding {

    /**
     * Every field here is final and set once in the constructor, so a binding instance keeps the
     * same view objects for its whole life.
     */
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final View divider;
    @NonNull
    public final GFNavigationTop toolbar;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CommonLoadingWithBall loading;
    @NonNull
    public final ConstraintLayout container;
    /**
     * infoDivider, dividerBottomButton and actionButtonDivider are separate arguments, each stored
     * apart from the top divider field.
     */
    @NonNull
    public final View infoDivider;
    @NonNull
    public final View dividerBottomButton;
    @NonNull
    public final View actionButtonDivider;
    @NonNull
    public final GFTextView tvGuide;
    @NonNull
    public final LinearLayout llGuides;
    @NonNull
    public final FrameLayout noInfo;
    @NonNull
    public final GFTextView actionButton;
    @NonNull
    public final FrameLayout flBottom;

    public AbstractMainLayoutBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                     @NonNull FrameLayout flTop, @NonNull View divider,
                                     @NonNull GFNavigationTop toolbar,
                                     @NonNull FrameLayout frameLayout,
                                     @NonNull CommonLoadingWithBall loading,
                                     @NonNull ConstraintLayout container, @NonNull View infoDivider,
                                     @NonNull View dividerBottomButton,
                                     @NonNull View actionButtonDivider,
                                     @NonNull GFTextView tvGuide, @NonNull LinearLayout llGuides,
                                     @NonNull FrameLayout noInfo,
                                     @NonNull GFTextView actionButton,
                                     @NonNull FrameLayout flBottom) {
        // Zero local fields: nothing in this binding is observed for changes.
        super(component, root, 0);
        this.flTop = flTop;
        this.divider = divider;
        this.toolbar = toolbar;
        this.frameLayout = frameLayout;
        this.loading = loading;
        this.container = container;
        this.infoDivider = infoDivider;
        this.dividerBottomButton = dividerBottomButton;
        this.actionButtonDivider = actionButtonDivider;
        this.tvGuide = tvGuide;
        this.llGuides = llGuides;
        this.noInfo = noInfo;
        this.actionButton = actionButton;
        this.flBottom = flBottom;
    }
}
