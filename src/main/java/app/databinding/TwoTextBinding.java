/*
 * Keeps two GFTextViews and a container handed in by a subclass, each text under two names that
 * point at one object. It also finds one more GFTextView by id in the root view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView firstText;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textFirst;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView secondText;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView signUpWelcomeRegisterDate;

    public TwoTextBinding(DataBindingComponent bindingComponent, View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView firstText, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView secondText, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        // Reads the field just assigned, so the alias must stay after it.
        this.textFirst = this.firstText;
        this.secondText = secondText;
        this.textSecond = this.secondText;
        this.container = container;
        // Returns null for a missing id. A view of another class fails the cast to GFTextView with
        // ClassCastException.
        this.signUpWelcomeRegisterDate = root.findViewById(kr.co.jaltabex.zenlevik.R.id.sign_up_welcome_register_date);
    }

}
