package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

/**
 * Base binding for a segmented button inside a frame; no observable fields are tracked.
 */
public abstract class SegmentedButtonBinding extends ViewBindingHolder {
    public final GFSegmentedButtonV2 segmentedButton;
    public final FrameLayout frame;

    public SegmentedButtonBinding(BindingComponent bindingComponent, View p, GFSegmentedButtonV2 segmentedButton, FrameLayout frame) {
        super(bindingComponent, p, 0);
        this.segmentedButton = segmentedButton;
        this.frame = frame;
    }
}
