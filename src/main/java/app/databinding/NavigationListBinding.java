package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding for a title, an item list and a top navigation; the 0 passed up means no observable
 * fields are tracked.
 */
public abstract class NavigationListBinding extends ViewBindingHolder {
    public final GFTextView titleText;
    public final LinearLayout itemList;
    public final GFNavigationTop navigation;

    public NavigationListBinding(BindingComponent bindingComponent, View p, GFTextView titleText, LinearLayout itemList, GFNavigationTop navigation) {
        super(bindingComponent, p, 0);
        this.titleText = titleText;
        this.itemList = itemList;
        this.navigation = navigation;
    }
}
