/*
 * Holds typed references to a password change screen's submit button, container, password input
 * and top navigation for its subclasses. The constructor stores each argument as given and
 * registers no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText;

public abstract class PasswordChangeBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final GFButton submitButton;

    public final PasswordEditText passwordInput;

    public final GFNavigationTop navigationTop;

    /**
     * submitButton comes before container here, unlike the field order, and callers must pass
     * views in this order. Each argument is stored without a null check.
     */
    public PasswordChangeBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final GFButton submitButton,
            final androidx.constraintlayout.widget.ConstraintLayout container,
            final PasswordEditText passwordInput,
            final GFNavigationTop navigationTop
    ) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.container = container;
        this.passwordInput = passwordInput;
        this.navigationTop = navigationTop;
    }
}
