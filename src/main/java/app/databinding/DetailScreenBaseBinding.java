package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Detail screen views: dividers, icons, texts, layouts and a loading animation.
 */
public abstract class DetailScreenBaseBinding extends ViewDataBinding {

    public final ImageView actionIcon;

    public final ImageView leadingIcon;

    public final LottieAnimationView loadingAnimation;

    public final GFTextView descriptionText;

    public final ImageView statusIcon;

    public final View bottomDivider;

    public final GFTextView titleText;

    public final View topDivider;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout actionLayout;

    public final View spacer;

    /**
     * The top and bottom dividers come first, and the description text comes last, after the
     * animation. Subclasses must follow this exact order.
     */
    public DetailScreenBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final View topDivider,
            final View bottomDivider,
            final ImageView leadingIcon,
            final ConstraintLayout contentLayout,
            final View spacer,
            final ImageView statusIcon,
            final GFTextView titleText,
            final ImageView actionIcon,
            final ConstraintLayout actionLayout,
            final LottieAnimationView loadingAnimation,
            final GFTextView descriptionText
    ) {
        super(bindingComponent, root, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leadingIcon = leadingIcon;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
        this.actionLayout = actionLayout;
        this.loadingAnimation = loadingAnimation;
        this.descriptionText = descriptionText;
    }
}
