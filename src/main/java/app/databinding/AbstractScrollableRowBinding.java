package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;

/**
 * Base binding for a horizontally scrolling row. It holds the row's linear layout and its scroll
 * view.
 */
public abstract class AbstractScrollableRowBinding extends ViewBindingHolder {
    public final LinearLayout rowLayout;
    public final HorizontalScrollView scrollView;

    public AbstractScrollableRowBinding(BindingComponent bindingComponent, View root, LinearLayout rowLayout, HorizontalScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.rowLayout = rowLayout;
        this.scrollView = scrollView;
    }
}
