/*
 * Abstract binding over four text views in a ConstraintLayout, where two extra field names point
 * at the first and second labels. inflate hands layout creation to DataBindingUtil, which returns
 * the binding generated for that layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class StatTextsBaseBinding extends ViewDataBinding {
    public final GFTextView labelOne;
    public final GFTextView gfBmDialogCancel;
    public final GFTextView labelTwo;
    public final GFTextView gfBmDialogConfirm;
    public final GFTextView labelThree;
    public final GFTextView labelFour;
    public final ConstraintLayout container;

    public StatTextsBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            GFTextView labelOne,
            GFTextView labelTwo,
            GFTextView labelThree,
            GFTextView labelFour,
            ConstraintLayout container) {
        // Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.labelOne = labelOne;
        // Reads the labelOne field back, so this line must follow the assignment above.
        // gfBmDialogConfirm below works the same way with labelTwo.
        this.gfBmDialogCancel = this.labelOne;
        this.labelTwo = labelTwo;
        this.gfBmDialogConfirm = this.labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.container = container;
    }

    public static StatTextsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to StatTextsBaseBinding on return, so a layout whose binding
        // is another class fails with ClassCastException. With attachToRoot true, the new view is
        // added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.gf_base_bm_dialog, root, attachToRoot);
    }
}
