/*
 * Exposes the views of a panel with a navigation bar and three radio sections as final fields.
 * Each section is an A, B or C trio of RadioGroup, ImageView and GFTextView, plus dividers and
 * spacer views. The constructor only stores what the subclass passes after locating the views and
 * does no lookups, so each field is exactly the reference passed in. The base gets 0 observable
 * local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class RadioPanelBinding extends ViewDataBinding
{
    public final View divider1;
    public final RadioGroup radioGroupA;
    public final ImageView iconA;
    public final GFTextView labelA;
    public final View dividerA;
    public final GFNavigationTop navTop;
    public final View dividerB;
    public final RadioGroup radioGroupB;
    public final ImageView iconB;
    public final GFTextView labelB;
    public final View viewC;
    public final View viewD;
    public final RadioGroup radioGroupC;
    public final ImageView iconC;
    public final GFTextView labelC;
    public final View viewE;

    /**
     * The sixteen parameters after root are positional. Swapping two of the same type, such as two
     * of the three RadioGroup ones, still compiles but wires the wrong view to the field.
     */
    public RadioPanelBinding(DataBindingComponent bindingComponent, View root, View divider1, RadioGroup radioGroupA, ImageView iconA, GFTextView labelA, View dividerA, GFNavigationTop navTop, View dividerB, RadioGroup radioGroupB, ImageView iconB, GFTextView labelB, View viewC, View viewD, RadioGroup radioGroupC, ImageView iconC, GFTextView labelC, View viewE) {
        super(bindingComponent, root, 0);
        this.divider1 = divider1;
        this.radioGroupA = radioGroupA;
        this.iconA = iconA;
        this.labelA = labelA;
        this.dividerA = dividerA;
        this.navTop = navTop;
        this.dividerB = dividerB;
        this.radioGroupB = radioGroupB;
        this.iconB = iconB;
        this.labelB = labelB;
        this.viewC = viewC;
        this.viewD = viewD;
        this.radioGroupC = radioGroupC;
        this.iconC = iconC;
        this.labelC = labelC;
        this.viewE = viewE;
    }
}
