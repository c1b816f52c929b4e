/*
 * Holds a GFSegmentedButtonV2 and the FrameLayout around it as public final fields, set once by
 * the constructor that subclasses call.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

public abstract class SegmentedButtonBinding extends ViewDataBinding {
    public final GFSegmentedButtonV2 segmentedButton;
    public final FrameLayout frame;

    public SegmentedButtonBinding(DataBindingComponent bindingComponent, View p, GFSegmentedButtonV2 segmentedButton, FrameLayout frame) {
        // No observable fields are tracked, so subclasses have nothing for onFieldChange to
        // report.
        super(bindingComponent, p, 0);
        this.segmentedButton = segmentedButton;
        this.frame = frame;
    }
}
