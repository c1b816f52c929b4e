/*
 * Holds an input form's views. subtitleText and nicknameInput are second names for titleText and
 * input. snackBar is the one field found by id on the root instead of being passed in.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class InputFormBaseBinding extends ViewDataBinding {
    public final GFInput input;
    public final GFInput nicknameInput;

    public final GFNavigationTop navigation;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar snackBar;

    public final GFTextView titleText;
    public final GFTextView subtitleText;

    public final ConstraintLayout container;

    public InputFormBaseBinding(View p, ConstraintLayout container, DataBindingComponent bindingComponent, GFInput input, GFNavigationTop navigation, GFTextView titleText) {
        super(bindingComponent, p, 0);
        this.titleText = titleText;
        this.subtitleText = this.titleText;
        this.input = input;
        this.nicknameInput = this.input;
        this.container = container;
        this.navigation = navigation;
        // findViewById searches p and its descendants. With no match the field is null, and a
        // matching view of another type throws ClassCastException here during construction.
        this.snackBar = p.findViewById(kr.co.jaltabex.zenlevik.R.id.snack_bar);
    }
}
