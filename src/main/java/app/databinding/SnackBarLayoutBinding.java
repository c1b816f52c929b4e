/*
 * Holds a layout's title, subtitle, label and warning texts, plus a divider, a container, a
 * navigation bar and a GFSnackBar. Each is a public final field passed in by subclasses and set
 * once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class SnackBarLayoutBinding extends ViewDataBinding {
    public final GFTextView labelText;
    public final GFTextView warningText;
    public final GFTextView subtitleText;
    public final GFTextView titleText;
    public final ConstraintLayout container;
    public final GFNavigationTop navigation;
    public final GFSnackBar snackBar;
    public final View divider;

    /**
     * Parameter order does not follow field order, and four parameters are GFTextView. A swapped
     * title, subtitle, label or warning argument compiles but binds the wrong view.
     */
    public SnackBarLayoutBinding(DataBindingComponent bindingComponent, View p, GFTextView titleText, ConstraintLayout container, GFNavigationTop navigation, GFTextView subtitleText, View divider, GFTextView labelText, GFSnackBar snackBar, GFTextView warningText) {
        super(bindingComponent, p, 0);
        this.labelText = labelText;
        this.warningText = warningText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.container = container;
        this.navigation = navigation;
        this.snackBar = snackBar;
        this.divider = divider;
    }
}
