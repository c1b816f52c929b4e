/*
 * Holds a layout's container and title text as public final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class HeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GFTextView titleText;

    /**
     * Unlike most bindings here, the root comes first and the DataBindingComponent third; callers
     * must pass arguments in this order.
     */
    public HeaderBinding2(View root_, @NonNull ConstraintLayout constraintLayout, DataBindingComponent bindingComponent, @NonNull GFTextView titleText) {
        super(bindingComponent, root_, 0);
        this.container = constraintLayout;
        this.titleText = titleText;
    }
}
