/*
 * Holds five views passed in by a subclass in final fields: a background view, an icon, a label, a
 * segmented button and a navigation bar. It does no lookup or binding of its own.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class SegmentBinding2 extends ViewDataBinding {

    public final android.view.View backgroundView;
    public final android.widget.ImageView icon;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView label;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2 segmented;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation;

    public SegmentBinding2(DataBindingComponent bindingComponent, View root, android.view.View backgroundView, android.widget.ImageView icon, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView label, kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2 segmented, kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation) {
        // The 0 is the count of observable local fields that ViewDataBinding tracks for this
        // binding; here it tracks none.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.icon = icon;
        this.label = label;
        this.segmented = segmented;
        this.navigation = navigation;
    }

}
