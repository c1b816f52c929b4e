/*
 * Gives a binding for a layout with a ConstraintLayout and an ImageView its two view references as
 * public final fields, set once in the constructor after ViewDataBinding receives the component
 * and root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class IconBindingBase extends ViewDataBinding {
    public final ConstraintLayout layout;

    public final ImageView icon;

    public IconBindingBase(DataBindingComponent _bindingComponent, View _root, ConstraintLayout layout,
            ImageView icon) {
        // The 0 is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.icon = icon;
    }
}
