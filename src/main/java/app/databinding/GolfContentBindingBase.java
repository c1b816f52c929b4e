/*
 * Base binding that keeps the layout's root content container as one final field, set from its
 * constructor argument.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class GolfContentBindingBase extends ViewDataBinding {

    public GolfContentBindingBase(DataBindingComponent bindingComponent,
                                  View root, ConstraintLayout contentLayout) {
        // Zero observable local fields, so no field change can dirty this binding.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
    }
    public final ConstraintLayout contentLayout;
}
