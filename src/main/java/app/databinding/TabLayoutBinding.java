package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

/**
 * Base binding for a layout whose only referenced view is the tab view.
 */
public abstract class TabLayoutBinding extends ViewDataBinding {
    public final GFTabV2 tabView;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root, GFTabV2 tabView) {
        // Zero observables, so nothing triggers a rebind except an explicit invalidation.
        super(bindingComponent, root, 0);
        this.tabView = tabView;
    }

}
