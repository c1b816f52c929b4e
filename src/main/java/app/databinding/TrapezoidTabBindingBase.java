package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import kr.co.jaltabex.zenlevik.view.coach.report.tab.CoachTrapezoidTab;

/**
 * Abstract holder for a divider, a container and the trapezoid tab.
 */
public abstract class TrapezoidTabBindingBase extends g0.h_2 {
    public final View divider;

    public final FrameLayout container;

    public final CoachTrapezoidTab tab;

    public TrapezoidTabBindingBase(g0.c_2 _bindingComponent, View _root, View divider,
            FrameLayout container, CoachTrapezoidTab tab) {
        // The 0 is forwarded to g0.h_2; the three views are stored without checks.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.container = container;
        this.tab = tab;
    }
}
