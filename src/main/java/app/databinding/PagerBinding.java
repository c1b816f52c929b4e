package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding holding a single ViewPager2.
 */
public abstract class PagerBinding extends g0.h_2
{
    public final ViewPager2 pager;

    public PagerBinding(g0.c_2 bindingComponent, View view, ViewPager2 pager) {
        // The 0 is passed to the base constructor as-is.
        super(bindingComponent, view, 0);
        this.pager = pager;
    }
}
