/*
 * Holds a snack bar layout's top view, bottom view, Lottie animation and GFSnackBar as public
 * final fields. Three of them are published a second time under the names the comment more-button
 * screen uses.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class AbstractLottieSnackBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    // The comment more-button screen's names: its bottom content, and the loading background and animation over it.
    public final View rlBottom;
    public final View communityCommentMoreButtonLoadingBackground;
    public final LottieAnimationView communityCommentMoreButtonLoadingView;
    public final GFSnackBar snackBar;
    public final View topView;
    public final View bottomView;

    /**
     * topView also becomes the loading background, fixedView becomes both bottomView and rlBottom,
     * and lottieView is both animationView and the loading view. Each pair is one object.
     */
    public AbstractLottieSnackBinding(DataBindingComponent bindingComponent, View root, View topView, View fixedView, LottieAnimationView lottieView, GFSnackBar gfSnackBar) {
        super(bindingComponent, root, 0);
        this.topView = topView;
        this.bottomView = fixedView;
        this.animationView = lottieView;
        this.rlBottom = fixedView;
        this.communityCommentMoreButtonLoadingBackground = topView;
        this.communityCommentMoreButtonLoadingView = lottieView;
        this.snackBar = gfSnackBar;
    }
}
