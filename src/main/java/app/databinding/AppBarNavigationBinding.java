/*
 * Holds direct references to the nine views of an app bar with navigation, title, subtitle, action
 * image, two dividers, a content layout and a frame container, so callers reach each view through
 * a field instead of looking it up by id. The views are passed in once through the constructor,
 * and every field is final and set exactly once there. No variable or observable field is
 * declared, so this class never binds data into the views itself.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class AppBarNavigationBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final GFTextView titleText;
    public final View dividerView;
    public final LinearLayout contentLayout;
    public final GFNavigationTop navigation;
    public final ImageView actionImage;
    public final GFTextView subtitleText;
    public final View bottomDivider;
    public final FrameLayout frameContainer;

    public AppBarNavigationBinding(
            DataBindingComponent bindingComponent,
            View root,
            AppBarLayout appBar,
            GFTextView titleText,
            View dividerView,
            LinearLayout contentLayout,
            GFNavigationTop navigation,
            ImageView actionImage,
            GFTextView subtitleText,
            View bottomDivider,
            FrameLayout frameContainer) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // listeners are ever registered for this binding.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.navigation = navigation;
        this.actionImage = actionImage;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
        this.frameContainer = frameContainer;
    }
}
