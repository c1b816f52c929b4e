package app.databinding;

import android.view.View;

public abstract class PairBindingBase extends g0.h_2 {
    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is always 0 and is set only in this static block.
        DEFAULT_VALUE = 0;
    }

    public final View leftView;

    public final View rightView;

    /**
     * Both views are kept as given, and this constructor applies no null check.
     */
    public PairBindingBase(g0.c_2 _bindingComponent, View _root, View leftView, View rightView) {
        super(_bindingComponent, _root, 0);
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
