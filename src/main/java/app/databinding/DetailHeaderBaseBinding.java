/*
 * Holds typed references to a detail header's six views for its subclasses, and exposes five of
 * them again under commonFail names. Passing 0 to the superclass registers no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class DetailHeaderBaseBinding extends ViewDataBinding {

    public final GFTextView actionText;
    public final GFTextView commonFailButton;

    public final ImageView icon;
    public final ImageView commonFailImageView;

    public final View divider;
    public final View commonFailBottomView;

    public final GFTextView titleText;
    public final GFTextView commonFailTitleText;

    public final GFTextView valueText;
    public final GFTextView commonFailExplainText;

    public final ConstraintLayout container;

    public DetailHeaderBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final View divider,
            final GFTextView titleText,
            final GFTextView valueText,
            final ImageView icon,
            final ConstraintLayout container,
            final GFTextView actionText
    ) {
        // Each aliased view has two names. Text set through commonFailTitleText shows in
        // titleText, and a null argument leaves both names null. container alone has no second
        // name.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
        this.icon = icon;
        this.container = container;
        this.actionText = actionText;
        // The load-fail view reads the same views under its own names.
        this.commonFailTitleText = titleText;
        this.commonFailExplainText = valueText;
        this.commonFailImageView = icon;
        this.commonFailButton = actionText;
        // divider is a plain View, so commonFailBottomView offers only View methods, whatever the
        // underlying view is.
        this.commonFailBottomView = divider;
    }
}
