/*
 * Base binding that keeps a LinearLayout container as one final field, set from its constructor
 * argument.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public HeaderBindingBase(DataBindingComponent bindingComponent,
                             View root, android.widget.LinearLayout linearLayout) {
        // The zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.contentLayout = linearLayout;
    }
    public final LinearLayout contentLayout;
}
