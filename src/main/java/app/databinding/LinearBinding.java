package app.databinding;

import android.view.View;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;

/**
 * Base holder for a layout whose only named view is one linear container.
 */
public abstract class LinearBinding extends ViewBindingHolder {

    /**
     * Not read by the shown code.
     */
    public static final int DEFAULT_FLAG = 0;
    // views
    public final android.widget.LinearLayout container;

    public LinearBinding(BindingComponent bindingComponent, View root, android.widget.LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
