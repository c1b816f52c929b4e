/*
 * Holds typed references to a horizontally scrolling tab strip, meaning the scroll view and the
 * layout holding the tabs. It stores them as passed, in the order tabContainer then tabScroll, and
 * registers no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public abstract class ScrollTabsBaseBinding extends ViewDataBinding {

    public final LinearLayout tabContainer;

    public final HorizontalScrollView tabScroll;

    public ScrollTabsBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final LinearLayout tabContainer,
            final HorizontalScrollView tabScroll
    ) {
        super(bindingComponent, root, 0);
        this.tabContainer = tabContainer;
        this.tabScroll = tabScroll;
    }
}
