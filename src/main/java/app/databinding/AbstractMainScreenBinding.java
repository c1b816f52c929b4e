/*
 * Keeps the seven views of a screen with a top navigation bar, a banner and a snack bar as public
 * final fields of a ViewDataBinding. Each field takes the constructor argument of the same name
 * once, with no aliases or lookups, so every field is exactly what the caller passed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFBanner;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class AbstractMainScreenBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final GFNavigationTop navigationTop;
    public final ConstraintLayout bodyLayout;
    public final FrameLayout overlayFrame;
    public final GFBanner banner;
    public final View divider;
    public final GFSnackBar snackBar;

    /**
     * contentFrame and overlayFrame are both FrameLayouts, so passing them in swapped order still
     * compiles.
     */
    public AbstractMainScreenBinding(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame, GFNavigationTop navigationTop, ConstraintLayout bodyLayout, FrameLayout overlayFrame, GFBanner banner, View divider, GFSnackBar snackBar) {
        super(bindingComponent, root, 0);
        this.contentFrame = contentFrame;
        this.navigationTop = navigationTop;
        this.bodyLayout = bodyLayout;
        this.overlayFrame = overlayFrame;
        this.banner = banner;
        this.divider = divider;
        this.snackBar = snackBar;
    }
}
