/*
 * Holds nine view references for a layout with a Lottie animation, a close button and surrounding
 * containers. The constructor stores each argument in a public final field and tells the base
 * class there are no observable fields to watch. Concrete subclasses supply the rebinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieToolbarBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout is a separate argument from the root View given to the base class, and both must
     * be supplied. Parameter order differs from field order, so match them by name.
     */
    public LottieToolbarBinding(@NonNull DataBindingComponent component, @NonNull View root,
            @NonNull ConstraintLayout rootLayout, @NonNull View dividerView, @NonNull LottieAnimationView lottieView,
            @NonNull ImageView iconView, @NonNull ImageButton closeButton, @NonNull View bottomDivider,
            @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout overlayFrame) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.lottieView = lottieView;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.bottomDivider = bottomDivider;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.overlayFrame = overlayFrame;
    }
}
