/*
 * Exposes a navigation bar, a tab view, a frame container and a content layout for a tabbed page
 * on top of ViewDataBinding. The constructor only stores the views it is given, and no observable
 * fields are tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

public abstract class TabPageBinding extends ViewDataBinding {

    // views
    public final GFNavigationTop navigation;
    public final android.widget.FrameLayout frameContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final GFTabV2 tabs;

    /**
     * Views are taken by position, so a subclass must pass the FrameLayout before the
     * ConstraintLayout.
     */
    public TabPageBinding(DataBindingComponent bindingComponent, View root,
                          GFNavigationTop navigation,
                          android.widget.FrameLayout frameContainer, androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                          GFTabV2 tabs) {
        // The 0 means the base class watches no observable fields.
        super(bindingComponent, root, 0);
        this.navigation = navigation;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.tabs = tabs;
    }
}
