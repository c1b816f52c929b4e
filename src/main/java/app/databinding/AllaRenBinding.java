/*
 * Holds final references to the views of one screen layout, handed in by a subclass constructor,
 * so callers reach them as fields instead of looking them up. Four alias fields hold the same
 * objects as subtitleText, overlayTop, overlayContainer and animationView, so a change made
 * through either name lands on the same view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.swing_compare.main.masking_view.AllaRenMaskingView;

public abstract class AllaRenBinding extends ViewDataBinding {
public final ImageView iconView;
public final FrameLayout containerLayout;
public final GFTextView primaryText;
public final GFErrorTemplate errorTemplate;
public final View overlayTop;
public final View overlayBottom;
public final ConstraintLayout overlayContainer;
public final LottieAnimationView animationView;
public final ConstraintLayout footerLayout;
public final AllaRenMaskingView maskingView;
public final GFTextView subtitleText;
public final GFTextView captionText;
public final GFSnackBar snackBar;



    // The same views under the names the swing compare screen reads.
    public final GFTextView allaRenPostureTabTitle;
    public final View allaRenErrorLayoutBackground;
    public final ConstraintLayout allaRenLoadingLayout;
    public final LottieAnimationView allaRenLoadingView;

    /**
     * Takes the views in a fixed positional order that callers must match. The parameter types
     * alone don't catch a swap between two views of the same type, such as overlayTop and
     * overlayBottom or the three GFTextViews.
     */
    public AllaRenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView
        ,ImageView iconView,FrameLayout containerLayout,GFTextView primaryText,GFErrorTemplate errorTemplate,View overlayTop,View overlayBottom,ConstraintLayout overlayContainer,LottieAnimationView animationView,ConstraintLayout footerLayout,AllaRenMaskingView maskingView,GFTextView subtitleText,GFTextView captionText,GFSnackBar snackBar
    ) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so no field
        // listeners are created.
        super(bindingComponent, rootView, 0);
        this.iconView = iconView;
this.containerLayout = containerLayout;
this.primaryText = primaryText;
this.errorTemplate = errorTemplate;
this.overlayTop = overlayTop;
this.overlayBottom = overlayBottom;
this.overlayContainer = overlayContainer;
this.animationView = animationView;
this.footerLayout = footerLayout;
this.maskingView = maskingView;
this.subtitleText = subtitleText;
this.captionText = captionText;
this.snackBar = snackBar;
        // The aliases are assigned from the parameters, not looked up again, so each equals its
        // source field, and a null parameter leaves both names null.
        this.allaRenPostureTabTitle = subtitleText;
        this.allaRenErrorLayoutBackground = overlayTop;
        this.allaRenLoadingLayout = overlayContainer;
        this.allaRenLoadingView = animationView;
    }
}
