/*
 * Holds a title, a LinearLayout item list and a navigation bar. It also offers inflate, which
 * builds a layout through DataBindingUtil and returns its binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class NavigationListBinding extends ViewDataBinding {
    public final GFTextView titleText;
    public final LinearLayout itemList;
    public final GFNavigationTop navigation;

    public NavigationListBinding(DataBindingComponent bindingComponent, View p, GFTextView titleText, LinearLayout itemList, GFNavigationTop navigation) {
        super(bindingComponent, p, 0);
        this.titleText = titleText;
        this.itemList = itemList;
        this.navigation = navigation;
    }

    public static NavigationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding registered for this layout id, cast to
        // NavigationListBinding. If that layout maps to a binding of another type, the call throws
        // ClassCastException. When attachToRoot is true, the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_about_timer_bottom_sheet, root, attachToRoot);
    }
}
