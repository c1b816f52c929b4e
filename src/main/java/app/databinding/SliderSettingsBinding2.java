/*
 * Abstract base binding for a settings screen with two parallel rows, each a layout holding a
 * label, a toggle and a slider, plus a navigation bar. Subclasses supply the nine views and it
 * keeps them as final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;

public abstract class SliderSettingsBinding2 extends ViewDataBinding {
    public final GFSliderV2 firstSlider;
    public final GFSliderV2 secondSlider;
    public final GFToggleButton secondToggle;
    public final GFNavigationTop navigationBar;
    public final ConstraintLayout secondLayout;
    public final GFTextView firstLabel;
    public final GFToggleButton firstToggle;
    public final GFTextView secondLabel;
    public final ConstraintLayout firstLayout;


    public SliderSettingsBinding2(DataBindingComponent bindingComponent, View root,
            GFSliderV2 firstSlider, ConstraintLayout firstLayout, GFTextView firstLabel,
            GFToggleButton firstToggle, GFSliderV2 secondSlider, ConstraintLayout secondLayout,
            GFTextView secondLabel, GFToggleButton secondToggle, GFNavigationTop navigationBar) {
        // No observed fields. Parameters are grouped per row (slider, layout, label, toggle),
        // first row then second, then the navigation bar. Because both rows use the same types,
        // swapping the rows would still compile.
        super(bindingComponent, root, 0);
        this.firstSlider = firstSlider;
        this.firstLayout = firstLayout;
        this.firstLabel = firstLabel;
        this.firstToggle = firstToggle;
        this.secondSlider = secondSlider;
        this.secondLayout = secondLayout;
        this.secondLabel = secondLabel;
        this.secondToggle = secondToggle;
        this.navigationBar = navigationBar;
    }
}
