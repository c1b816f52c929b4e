/*
 * Abstract base binding for a segmented tab bar. It stores the tab layout, its container, a
 * divider and an indicator, and exposes the tab layout a second time as segmentGroup.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout;

public abstract class SegmentedTabBinding extends ViewDataBinding {
    public final GFSegmentedButtonTabLayout tabLayout;
    public final ConstraintLayout container;
    public final View indicator;
    public final View divider;
    // The tab layout under the name the gallery onboarding reads.
    public final GFSegmentedButtonTabLayout segmentGroup;


    public SegmentedTabBinding(DataBindingComponent bindingComponent, View root,
            GFSegmentedButtonTabLayout tabLayout, ConstraintLayout container, View divider, View indicator
) {
        // No observed fields. The parameters come divider before indicator, the reverse of the
        // field order.
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.container = container;
        this.indicator = indicator;
        this.divider = divider;
        // Same object as tabLayout, so both names act on one view.
        this.segmentGroup = tabLayout;
    }
}
