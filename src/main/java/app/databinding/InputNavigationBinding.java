/*
 * Abstract binding holding the views of an input screen with a top navigation bar, where several
 * views are reachable under two or more field names. All fields are set only in the constructor.
 * It passes 0 observed local fields to ViewDataBinding and leaves rebinding to subclasses.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class InputNavigationBinding extends ViewDataBinding {
    public final ConstraintLayout CL;
    public final GFInput confirmMessageText;
    public final GFInput loginWithEmailPasswordConfirmInput;
    public final GFNavigationTop navigationTop;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFInput inputFirst;
    public final GFInput inputSecond;
    public final GFInput emailInput;
    public final GFInput passwordInput;
    public final ConstraintLayout rootLayout;
    public final GFTextView signUpButton;
    public final GFTextView valueText;
    public final Group group;
    public final GFTextView mainTitle;
    public final GFTextView textView;

    /**
     * The single input argument fills confirmMessageText, loginWithEmailPasswordConfirmInput,
     * inputFirst and emailInput, so those four fields name one view; secondInput likewise fills
     * both inputSecond and passwordInput.
     */
    public InputNavigationBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout cl, GFInput input, GFNavigationTop navigation, GFInput secondInput, ConstraintLayout topCd, GFTextView dummyNavigationTitle, GFTextView dummyTitle, Group group, GFTextView mainTitle, GFTextView textView) {
        super(bindingComponent, view, 0);
        this.CL = cl;
        this.confirmMessageText = input;
        this.loginWithEmailPasswordConfirmInput = this.confirmMessageText;
        this.navigationTop = navigation;
        this.inputFirst = input;
        this.inputSecond = secondInput;
        this.emailInput = this.inputFirst;
        this.passwordInput = secondInput;
        // topCd, dummyNavigationTitle and dummyTitle are kept only under the names rootLayout,
        // signUpButton and valueText.
        this.rootLayout = topCd;
        this.signUpButton = dummyNavigationTitle;
        this.valueText = dummyTitle;
        this.group = group;
        this.mainTitle = mainTitle;
        this.textView = textView;
    }
}
