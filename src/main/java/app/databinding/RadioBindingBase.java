package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

/**
 * Abstract holder for two radio groups and the navigation bar.
 */
public abstract class RadioBindingBase extends g0.h_2 {
    public final RadioGroup leftGroup;

    public final RadioGroup rightGroup;

    public final GFNavigationTop navigation;

    public RadioBindingBase(g0.c_2 _bindingComponent, View _root, RadioGroup leftGroup,
            RadioGroup rightGroup, GFNavigationTop navigation) {
        // The groups are stored as given; both are RadioGroups, so passing them in swapped order
        // would exchange left and right silently.
        super(_bindingComponent, _root, 0);
        this.leftGroup = leftGroup;
        this.rightGroup = rightGroup;
        this.navigation = navigation;
    }
}
