/*
 * Holds two ConstraintLayout panels and a GFNavigationTop bar passed by the subclass, storing the
 * references unchanged, with 0 observable local fields given to the base. Since layoutA and
 * layoutB share a type, their order in the call decides which field gets which panel.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public abstract class TwoPanelNavBinding extends ViewDataBinding
{
    public final ConstraintLayout layoutA;
    public final ConstraintLayout layoutB;
    public final GFNavigationTop navTop;

    public TwoPanelNavBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout layoutA, ConstraintLayout layoutB, GFNavigationTop navTop) {
        super(bindingComponent, view, 0);
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.navTop = navTop;
    }
}
