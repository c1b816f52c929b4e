/*
 * Holds final references to eight views of a layout with a GFNavigationTop: a content layout, an
 * icon, an action layout and its icon, a title, two dividers and the navigation bar. Subclasses
 * such as ProfileBinding3 supply them by position, and each field takes its argument as is.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TopNavBinding extends ViewDataBinding {
public final ConstraintLayout contentLayout;
public final ImageView iconImage;
public final ConstraintLayout actionLayout;
public final ImageView actionIcon;
public final GFTextView titleText;
public final View dividerTop;
public final View dividerBottom;
public final GFNavigationTop navigationBar;



    public TopNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView
        ,ConstraintLayout contentLayout,ImageView iconImage,ConstraintLayout actionLayout,ImageView actionIcon,GFTextView titleText,View dividerTop,View dividerBottom,GFNavigationTop navigationBar
    ) {
        // Passes 0 observed local fields, so ViewDataBinding sets up no field listeners for this
        // binding.
        super(bindingComponent, rootView, 0);
        this.contentLayout = contentLayout;
this.iconImage = iconImage;
this.actionLayout = actionLayout;
this.actionIcon = actionIcon;
this.titleText = titleText;
this.dividerTop = dividerTop;
this.dividerBottom = dividerBottom;
this.navigationBar = navigationBar;
    }
}
