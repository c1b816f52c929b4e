/*
 * Abstract base binding for a card with a trapezoid shape view, a title, an accent view and a root
 * layout; subclasses supply the views and it stores them as final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.TrapezoidRectView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TrapezoidCardBinding extends ViewDataBinding {
    public final View accentView;
    public final TrapezoidRectView trapezoidView;
    public final GFTextView titleText;
    public final ConstraintLayout rootLayout;


    public TrapezoidCardBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, GFTextView titleText, View accentView,
            TrapezoidRectView trapezoidView) {
        // 0 observed fields, so nothing here triggers a rebind.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.accentView = accentView;
        this.trapezoidView = trapezoidView;
    }
}
