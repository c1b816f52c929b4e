package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

/**
 * Base holder for a loading overlay with a ball animation, a title and navigation; no observable
 * fields are tracked.
 */
public abstract class LoadingOverlayBinding extends ViewDataBinding {

    public final CommonLoadingWithBall loadingBall;
    public final android.view.View backgroundView;
    public final FrameLayout frame;
    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;
    public final android.view.View spacer;
    public final androidx.constraintlayout.widget.Group group;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation;

    public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, CommonLoadingWithBall loadingBall, android.view.View backgroundView, FrameLayout frame, android.view.View dividerTop, android.view.View dividerBottom, android.view.View spacer, androidx.constraintlayout.widget.Group group, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText, kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation) {
        super(bindingComponent, root, 0);
        this.loadingBall = loadingBall;
        this.backgroundView = backgroundView;
        this.frame = frame;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.spacer = spacer;
        this.group = group;
        this.titleText = titleText;
        this.navigation = navigation;
    }

}
