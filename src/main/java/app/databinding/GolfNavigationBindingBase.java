/*
 * Base binding holding three navigation views: a title, a navigation bar and a radio group, each
 * assigned once from its constructor argument.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.RadioGroup;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class GolfNavigationBindingBase extends ViewDataBinding {

    public GolfNavigationBindingBase(DataBindingComponent bindingComponent,
                                     View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView, kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop gfNavigationTop,
                                     RadioGroup radioGroup) {
        // The zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleView = gfTextView;
        this.navigationBar = gfNavigationTop;
        this.optionGroup = radioGroup;
    }
    /**
     * Final fields, so the views cannot be swapped after construction.
     */
    public final GFTextView titleView;
    public final GFNavigationTop navigationBar;
    public final RadioGroup optionGroup;
}
