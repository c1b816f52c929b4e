package app.databinding;

import android.view.View;

/**
 * Base that holds a single untyped view.
 */
public abstract class GolfViewBindingBase extends g0.h_2 {

    public GolfViewBindingBase(g0.c_2 bindingComponent,
                               View root, View view) {
        // No observed fields.
        super(bindingComponent, root, 0);
        this.contentView = view;
    }
    public final View contentView;
}
