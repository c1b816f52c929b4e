/*
 * Exposes the views of a main screen layout as final fields. Thirteen are passed in by the
 * subclass after it maps the tree. Four more (the flow, the phone button layout, the login button
 * and its layout) are looked up by id from the root view in this constructor. findViewById returns
 * null when no descendant carries the id, so those four fields can be null on a layout that lacks
 * them and need a check before use.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class MainLayoutBinding extends ViewDataBinding
{
    public final ConstraintLayout layoutHeader;
    public final ImageView imageLogo;
    public final ConstraintLayout layoutBody;
    public final View dividerTop;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutLeft;
    public final View dividerBottom;
    public final ConstraintLayout layoutRight;
    public final ConstraintLayout layoutExtra;
    public final ConstraintLayout layoutActions;
    public final GFSnackBar snackBar;
    public final GFTextView messageText;
    public final ConstraintLayout layoutOverlay;
    public final androidx.constraintlayout.helper.widget.Flow flow;
    public final ConstraintLayout loginPhoneNumberButtonLayout;
    /**
     * Typed as plain View, so whatever widget carries that id is assigned without a cast.
     */
    public final View loginButton;
    public final View loginButtonLayout;

    public MainLayoutBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout layoutHeader, ImageView imageLogo, ConstraintLayout layoutBody, View dividerTop, ConstraintLayout layoutFooter, ConstraintLayout layoutLeft, View dividerBottom, ConstraintLayout layoutRight, ConstraintLayout layoutExtra, ConstraintLayout layoutActions, GFSnackBar snackBar, GFTextView messageText, ConstraintLayout layoutOverlay) {
        super(bindingComponent, view, 0);
        // Searches view and its whole subtree and takes the first view with a matching id.
        this.flow = view.findViewById(kr.co.jaltabex.zenlevik.R.id.flow);
        this.loginPhoneNumberButtonLayout = view.findViewById(kr.co.jaltabex.zenlevik.R.id.phone_button);
        this.loginButton = view.findViewById(kr.co.jaltabex.zenlevik.R.id.login_button);
        this.loginButtonLayout = view.findViewById(kr.co.jaltabex.zenlevik.R.id.login_button_layout);
        this.layoutHeader = layoutHeader;
        this.imageLogo = imageLogo;
        this.layoutBody = layoutBody;
        this.dividerTop = dividerTop;
        this.layoutFooter = layoutFooter;
        this.layoutLeft = layoutLeft;
        this.dividerBottom = dividerBottom;
        this.layoutRight = layoutRight;
        this.layoutExtra = layoutExtra;
        this.layoutActions = layoutActions;
        this.snackBar = snackBar;
        this.messageText = messageText;
        this.layoutOverlay = layoutOverlay;
    }
}
