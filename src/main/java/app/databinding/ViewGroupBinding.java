/*
 * Abstract binding that keeps a single ViewGroup from its layout in the container field and, by
 * passing 0 to ViewDataBinding, observes no local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewGroupBinding extends ViewDataBinding {
    public final ViewGroup container;

    public ViewGroupBinding(DataBindingComponent bindingComponent, View view, ViewGroup viewGroup) {
        super(bindingComponent, view, 0);
        this.container = viewGroup;
    }
}
