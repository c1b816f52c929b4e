/*
 * Abstract binding that holds one GFNavigationTop, stored once from its constructor argument, with
 * a base that observes zero fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public abstract class NavigationTopBinding extends ViewDataBinding {
    public final GFNavigationTop gfNavigationTop;

    public NavigationTopBinding(
        DataBindingComponent bindingComponent,
        View root,
        GFNavigationTop gfNavigationTop
    ) {
        super(bindingComponent, root, 0);
        this.gfNavigationTop = gfNavigationTop;
    }
}
