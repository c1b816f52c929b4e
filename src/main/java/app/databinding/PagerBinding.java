/*
 * Holds a single ViewPager2 supplied by the subclass; the base is told there are 0 observable
 * local fields, so no data changes trigger rebinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding
{
    public final ViewPager2 pager;

    public PagerBinding(DataBindingComponent bindingComponent, View view, ViewPager2 pager) {
        super(bindingComponent, view, 0);
        this.pager = pager;
    }
}
