/*
 * Holds an input form's GFInput, title, navigation bar and container. emailInputView is a second
 * name for the same GFInput as input.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class InputFormBinding extends ViewDataBinding {
    public final GFInput input;
    public final GFInput emailInputView;

    public final GFTextView titleText;

    public final GFNavigationTop navigation;

    public final ConstraintLayout container;

    public InputFormBinding(View p, ConstraintLayout container, DataBindingComponent bindingComponent, GFInput input, GFNavigationTop navigation, GFTextView titleText) {
        super(bindingComponent, p, 0);
        this.titleText = titleText;
        this.navigation = navigation;
        this.input = input;
        // Reads the parameter rather than the field, so it does not depend on input being assigned
        // on the line before.
        this.emailInputView = input;
        this.container = container;
    }
}
