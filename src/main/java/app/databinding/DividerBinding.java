/*
 * Holds two views, firstView and secondView, for a divider layout on top of ViewDataBinding. It
 * tracks no observable fields and declares no binding logic.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class DividerBinding extends ViewDataBinding {

    /**
     * A constant zero that nothing in this class reads.
     */
    public static final int NO_ID = 0;
    // views
    public final View firstView;
    public final View secondView;

    public DividerBinding(
            DataBindingComponent bindingComponent, View root,
            View firstView, View secondView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
