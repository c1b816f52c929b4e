/*
 * Shared base for two navigation layouts. Whichever constructor runs fills its own group of final
 * fields and sets every field of the other group to null, so callers must check for null before
 * using a field that belongs to the layout they do not have. Neither constructor tracks observable
 * fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding for a navigation bar, a header divider, and the content and footer layouts; or,
 * through the second constructor, for a navigation bar with title, subtitle and icon.
 */
public abstract class NavigationBarBinding extends ViewDataBinding {
    public final View headerDivider;
    public final GFNavigationTop navigation;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout generatePracticeBannerContainer;
    public final ConstraintLayout footerLayout;

    // views
    public final LinearLayout containerLayout;
    public final GFTextView titleText;
    public final ImageView iconView;
    public final GFNavigationTop navigationBar;
    public final GFTextView subtitleText;

    public NavigationBarBinding(
            DataBindingComponent bindingComponent,
            View root,
            View headerDivider,
            GFNavigationTop navigation,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout) {
        // Passing 0 registers no observable-field listeners.
        super(bindingComponent, root, 0);
        this.headerDivider = headerDivider;
        this.navigation = navigation;
        this.contentLayout = contentLayout;
        // generatePracticeBannerContainer and footerLayout hold the same view in this layout.
        this.generatePracticeBannerContainer = footerLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = null;
        this.titleText = null;
        this.iconView = null;
        this.navigationBar = null;
        this.subtitleText = null;
    }

    public NavigationBarBinding(
        DataBindingComponent bindingComponent
        , View rootLayout
        , LinearLayout containerLayout, GFTextView titleText, ImageView iconView, GFNavigationTop navigationBar, GFTextView subtitleText) {
      super(bindingComponent, rootLayout, 0);
      this.containerLayout = containerLayout;
      this.titleText = titleText;
      this.iconView = iconView;
      this.navigationBar = navigationBar;
      this.subtitleText = subtitleText;
      this.headerDivider = null;
      this.navigation = null;
      this.contentLayout = null;
      // This reads contentLayout after the line above set it to null, so
      // generatePracticeBannerContainer is null in this layout. The line must stay below that
      // assignment, because Java rejects reading a blank final field before it is assigned.
      this.generatePracticeBannerContainer = this.contentLayout;
      this.footerLayout = null;
    }
}
