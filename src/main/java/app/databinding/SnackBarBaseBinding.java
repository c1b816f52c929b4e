/*
 * Holds typed references to a snack bar's background, divider, Lottie animation and GFSnackBar.
 * The first three are also exposed under the sydeTro names.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class SnackBarBaseBinding extends ViewDataBinding {

    public final LottieAnimationView animation;
    // The note more-button screen's names: its content, and the loading background and animation over it.
    public final View sydeTroMoreButtonContent;
    public final View sydeTroMoreButtonLoadingBackground;
    public final LottieAnimationView sydeTroMoreButtonLoadingView;

    public final View background;

    public final View divider;

    public final GFSnackBar snackBar;

    public SnackBarBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final View background,
            final View divider,
            final LottieAnimationView animation,
            final GFSnackBar snackBar
    ) {
        // Each pair of names points at one object, so hiding the view through
        // sydeTroMoreButtonLoadingBackground also hides background. snackBar alone has a single
        // name, and a null argument leaves both names of its view null.
        super(bindingComponent, root, 0);
        this.background = background;
        this.divider = divider;
        this.animation = animation;
        this.sydeTroMoreButtonContent = divider;
        this.sydeTroMoreButtonLoadingBackground = background;
        // The alias assignments read the parameters rather than the fields, so they do not depend
        // on the order of the lines above.
        this.sydeTroMoreButtonLoadingView = animation;
        this.snackBar = snackBar;
    }
}
