package app.databinding;

import android.view.View;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

/**
 * Base binding for a layout whose only referenced view is the tab view.
 */
public abstract class TabLayoutBinding extends ViewBindingHolder {
    public final GFTabV2 tabView;

    public TabLayoutBinding(BindingComponent bindingComponent, View root, GFTabV2 tabView) {
        // Zero observables, so nothing triggers a rebind except an explicit invalidation.
        super(bindingComponent, root, 0);
        this.tabView = tabView;
    }

}
