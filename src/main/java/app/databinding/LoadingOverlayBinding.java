/*
 * Holds the views of a screen with a loading indicator, a frame, several action views, a
 * constraint Group and a navigation bar. A subclass passes them in already created, and each is
 * kept in the final field of the same name. Nothing here looks views up or binds data.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public abstract class LoadingOverlayBinding extends ViewDataBinding {

    public final CommonLoadingWithBall loadingBall;
    public final android.view.View backgroundView;
    public final FrameLayout frame;
    /** My subscription's rows: cancel, change plan and restore, and the subscribe text. */
    public final android.view.View cancelButton;
    public final android.view.View changePlanButton;
    public final android.view.View restoreButton;
    /**
     * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
     * references.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subscribeButton;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation;

    public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, CommonLoadingWithBall loadingBall, android.view.View backgroundView, FrameLayout frame, android.view.View cancelButton, android.view.View changePlanButton, android.view.View restoreButton, androidx.constraintlayout.widget.Group group, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subscribeButton, kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation) {
        // The 0 is the local field count, telling ViewDataBinding that this binding observes no
        // fields.
        super(bindingComponent, root, 0);
        this.loadingBall = loadingBall;
        this.backgroundView = backgroundView;
        this.frame = frame;
        this.cancelButton = cancelButton;
        this.changePlanButton = changePlanButton;
        this.restoreButton = restoreButton;
        this.group = group;
        this.subscribeButton = subscribeButton;
        this.navigation = navigation;
    }

}
