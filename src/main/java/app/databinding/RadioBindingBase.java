/*
 * Keeps two RadioGroups and a GFNavigationTop as public final fields of a ViewDataBinding, each
 * stored exactly as passed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.RadioGroup;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public abstract class RadioBindingBase extends ViewDataBinding {
    public final RadioGroup leftGroup;

    public final RadioGroup rightGroup;

    public final GFNavigationTop navigation;

    public RadioBindingBase(DataBindingComponent _bindingComponent, View _root, RadioGroup leftGroup,
            RadioGroup rightGroup, GFNavigationTop navigation) {
        // The third argument is ViewDataBinding's count of observed local fields, so no field is
        // watched.
        super(_bindingComponent, _root, 0);
        this.leftGroup = leftGroup;
        this.rightGroup = rightGroup;
        this.navigation = navigation;
    }
}
