/*
 * Holds a title text view inside a ConstraintLayout, with titleText as a second name for tvTitle.
 * Two static inflate methods build the binding from the dialog_community_precautions layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    @NonNull
    public final GFTextView tvTitle;
    @NonNull
    public final GFTextView titleText;
    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * The parameters take root and clTitle before the component, unlike the sibling bindings, and
     * are reordered here for the base constructor.
     */
    public AbstractTitleBinding(@NonNull View root, @NonNull ConstraintLayout clTitle,
                                @NonNull DataBindingComponent component, @NonNull GFTextView tvTitle) {
        super(component, root, 0);
        this.tvTitle = tvTitle;
        this.titleText = this.tvTitle;
        this.clTitle = clTitle;
    }

    public static AbstractTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.dialog_community_precautions, root, attachToRoot);
    }

    /** Inflated on its own, as a dialog's content. */
    public static AbstractTitleBinding inflate(android.view.LayoutInflater inflater) {
        // With a null root, the inflater ignores the layout parameters of the layout's root
        // element, and nothing is attached.
        return inflate(inflater, null, false);
    }
}
