/*
 * Abstract binding holding two divider views and one image view, which is also exposed under a
 * second field name. No observable fields are tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

public abstract class TwoViewImageBaseBinding extends ViewDataBinding {
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView iconImage;
    public final ImageView proProfileImageView;

    public TwoViewImageBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            View topDivider,
            View bottomDivider,
            ImageView iconImage) {
        super(bindingComponent, root, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconImage = iconImage;
        // Reads the iconImage field, so this line must stay after the one above; both fields then
        // hold the same view.
        this.proProfileImageView = this.iconImage;
    }
}
