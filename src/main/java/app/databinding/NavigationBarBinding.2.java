package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding for a navigation bar with title, subtitle and icon.
 */
public abstract class NavigationBarBinding extends ViewBindingHolder {

  // views
  public final LinearLayout containerLayout;
  public final GFTextView titleText;
  public final ImageView iconView;
  public final GFNavigationTop navigationBar;
  public final GFTextView subtitleText;
  /**
   * titleText and subtitleText share a type, so their order must match the subclass call.
   */
  public NavigationBarBinding(
      BindingComponent bindingComponent
      , View rootLayout
      , LinearLayout containerLayout, GFTextView titleText, ImageView iconView, GFNavigationTop navigationBar, GFTextView subtitleText) {
    // 0 observed data fields.
    super(bindingComponent, rootLayout, 0);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.navigationBar = navigationBar;
    this.subtitleText = subtitleText;
  }
}
