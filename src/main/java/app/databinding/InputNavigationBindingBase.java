/*
 * Abstract binding base holding the container, input field, navigation bar and title of one layout
 * in final fields that the constructor sets once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class InputNavigationBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final GFInput inputView;
    public final GFNavigationTop navigationBar;
    public final GFTextView titleView;

    /**
     * The parameter order differs from the other binding bases: root comes first, then container,
     * then bindingComponent, and callers must match it.
     */
    public InputNavigationBindingBase(
        View root,
        ConstraintLayout container,
        DataBindingComponent bindingComponent,
        GFInput inputView,
        GFNavigationTop navigationBar,
        GFTextView titleView
    ) {
        // A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleView = titleView;
        this.inputView = inputView;
        this.navigationBar = navigationBar;
    }

}
