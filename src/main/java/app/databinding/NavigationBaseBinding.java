/*
 * Holds references to the views of a screen with a top navigation bar, an icon and several text
 * views. Each field is assigned once in the constructor from a parameter, and none is looked up.
 * Some fields take a parameter whose name points elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class NavigationBaseBinding extends ViewDataBinding {

    @NonNull public final View contentView;
    @NonNull public final ImageView iconImage;
    @NonNull public final GFNavigationTop navigationBar;
    @NonNull public final GFTextView subtitleText;
    @NonNull public final GFTextView titleText;
    @NonNull public final GFTextView mainTitleText;
    @NonNull public final GFTextView titleThreeText;
    @NonNull public final GFTextView titleFourText;

    /**
     * Unlike the other constructors here, root, guideLine and superNumIcon come before
     * bindingComponent, so callers must follow this order. subTitle fills titleText, titleTwo
     * fills subtitleText, and guideLine, typed as a plain View, fills contentView.
     */
    public NavigationBaseBinding(@NonNull View root, View guideLine,
            android.widget.ImageView superNumIcon, @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop topNavigationBar,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subTitle, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleTwo,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleThree, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleFour) {
        super(bindingComponent, root, 0);
        this.contentView = guideLine;
        this.titleText = subTitle;
        this.subtitleText = titleTwo;
        this.iconImage = superNumIcon;
        this.navigationBar = topNavigationBar;
        this.mainTitleText = title;
        this.titleThreeText = titleThree;
        this.titleFourText = titleFour;
    }
}
