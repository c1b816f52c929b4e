/*
 * Holds two constraint layouts and a text view for the binding of a layout made of them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TwoLayoutTextBinding extends ViewDataBinding {
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final GFTextView captionText;

    /**
     * Arguments map in order: constraintLayout1 to firstLayout, constraintLayout2 to secondLayout,
     * and textView to captionText.
     */
    public TwoLayoutTextBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, GFTextView textView) {
        super(bindingComponent, view, 0);

        this.firstLayout = constraintLayout1;
        this.secondLayout = constraintLayout2;
        this.captionText = textView;
    }
}
