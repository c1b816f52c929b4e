package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract holder for a layout and its icon.
 */
public abstract class IconBindingBase extends g0.h_2 {
    public final ConstraintLayout layout;

    public final ImageView icon;

    public IconBindingBase(g0.c_2 _bindingComponent, View _root, ConstraintLayout layout,
            ImageView icon) {
        // The 0 is forwarded to g0.h_2 unchanged.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.icon = icon;
    }
}
