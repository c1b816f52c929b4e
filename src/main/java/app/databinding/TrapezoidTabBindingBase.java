/*
 * Holds three views, a divider, a FrameLayout container and a CoachTrapezoidTab, as public final
 * fields of a ViewDataBinding, set once in the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import kr.co.jaltabex.zenlevik.view.coach.report.tab.CoachTrapezoidTab;

public abstract class TrapezoidTabBindingBase extends ViewDataBinding {
    public final View divider;

    public final FrameLayout container;

    public final CoachTrapezoidTab tab;

    public TrapezoidTabBindingBase(DataBindingComponent _bindingComponent, View _root, View divider,
            FrameLayout container, CoachTrapezoidTab tab) {
        // The 0 is forwarded to ViewDataBinding; the three views are stored without checks.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.container = container;
        this.tab = tab;
    }
}
