package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base holding a single ConstraintLayout as content.
 */
public abstract class GolfContentBindingBase extends g0.h_2 {

    public GolfContentBindingBase(g0.c_2 bindingComponent,
                                  View root, ConstraintLayout contentLayout) {
        // Zero observed fields, so nothing here triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
    }
    public final ConstraintLayout contentLayout;
}
