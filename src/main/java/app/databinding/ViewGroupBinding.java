package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;

/**
 * Base binding for a layout whose only exposed view is a ViewGroup container.
 */
public abstract class ViewGroupBinding extends ViewBindingHolder {
    public final ViewGroup container;

    public ViewGroupBinding(BindingComponent bindingComponent, View view, ViewGroup viewGroup) {
        // The 0 passed to the holder means no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.container = viewGroup;
    }
}
