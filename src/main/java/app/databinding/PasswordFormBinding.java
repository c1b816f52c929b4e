/*
 * Abstract base binding for a password change form. It holds a root layout, a submit button,
 * fields for the current, new and confirmed password, and a navigation bar, all passed in by a
 * subclass and kept as final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText;

public abstract class PasswordFormBinding extends ViewDataBinding {
    public final PasswordEditText currentPasswordField;
    public final PasswordEditText confirmPasswordField;
    public final PasswordEditText newPasswordField;
    public final GFButton submitButton;
    public final GFNavigationTop navigationBar;
    public final ConstraintLayout rootLayout;


    public PasswordFormBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, GFButton submitButton, PasswordEditText currentPasswordField,
            PasswordEditText newPasswordField, PasswordEditText confirmPasswordField,
            GFNavigationTop navigationBar) {
        // No observed fields. The three PasswordEditText arguments come in the order current, new,
        // confirm; callers must keep that order, because all three share one type and a swap would
        // still compile.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.currentPasswordField = currentPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.navigationBar = navigationBar;
    }
}
