package app.databinding;

import android.view.View;

import g0.c_2;
import g0.h_2;

/**
 * Base binding that holds two plain views.
 */
public abstract class DividerBinding extends h_2 {

    /**
     * Constant 0, declared alongside the views.
     */
    public static final int NO_ID = 0;
    // views
    public final View firstView;
    public final View secondView;

    public DividerBinding(
            c_2 bindingComponent, View root,
            View firstView, View secondView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
