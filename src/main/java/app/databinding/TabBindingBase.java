/*
 * Keeps the views of a tabbed screen for ViewDataBinding subclasses: an AppBarLayout, two
 * FrameLayouts, an ImageView, a GFNavigationTop, a GFTabV2 and two GFTextViews, all stored exactly
 * as passed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

public abstract class TabBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FrameLayout leftContainer;

    public final ImageView icon;

    public final FrameLayout rightContainer;

    public final GFNavigationTop navigation;

    public final GFTabV2 tabs;

    public final GFTextView subtitleText;

    public final GFTextView titleText;

    /**
     * Parameters and fields share names and pair one to one; with two FrameLayout and two
     * GFTextView parameters, a caller that swaps a pair still compiles and gets the views in each
     * other's fields.
     */
    public TabBindingBase(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBar,
            FrameLayout leftContainer, ImageView icon, FrameLayout rightContainer, GFNavigationTop navigation,
            GFTabV2 tabs, GFTextView subtitleText, GFTextView titleText) {
        // The 0 is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.leftContainer = leftContainer;
        this.icon = icon;
        this.rightContainer = rightContainer;
        this.navigation = navigation;
        this.tabs = tabs;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
