package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

/**
 * Base that holds a single untyped view.
 */
public abstract class GolfViewBindingBase extends ViewDataBinding {

    public GolfViewBindingBase(DataBindingComponent bindingComponent,
                               View root, View view) {
        // No observed fields.
        super(bindingComponent, root, 0);
        this.contentView = view;
    }
    public final View contentView;
}
