package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

/**
 * Base binding holding two ConstraintLayouts and a top navigation view.
 */
public abstract class TwoPanelNavBinding extends g0.h_2
{
    public final ConstraintLayout layoutA;
    public final ConstraintLayout layoutB;
    public final GFNavigationTop navTop;

    public TwoPanelNavBinding(g0.c_2 bindingComponent, View view, ConstraintLayout layoutA, ConstraintLayout layoutB, GFNavigationTop navTop) {
        // The 0 is passed to the base constructor as-is.
        super(bindingComponent, view, 0);
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.navTop = navTop;
    }
}
