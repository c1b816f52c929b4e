package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base holding one LinearLayout as content.
 */
public abstract class HeaderBindingBase extends g0.h_2 {

    public HeaderBindingBase(g0.c_2 bindingComponent,
                             View root, android.widget.LinearLayout linearLayout) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
        this.contentLayout = linearLayout;
    }
    public final LinearLayout contentLayout;
}
