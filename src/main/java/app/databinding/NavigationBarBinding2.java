/*
 * Holds a navigation bar's views as public final fields for the binding that extends it: a
 * container, a title text and a subtitle text, an icon image and the top navigation view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding of TopBarBinding: holds the views it binds as final fields.
 */
public abstract class NavigationBarBinding2 extends ViewDataBinding {
  public final LinearLayout container;
  public final GFTextView titleText;
  public final ImageView iconImage;
  public final GFNavigationTop navigationTop;
  public final GFTextView subtitleText;

  /**
   * Subclasses pass each view already resolved, and the base stores them as given. The 0 tells the
   * superclass there are no observable fields.
   */
  protected NavigationBarBinding2(DataBindingComponent bindingComponent, View root, LinearLayout container, GFTextView titleText, ImageView iconImage, GFNavigationTop navigationTop, GFTextView subtitleText) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.navigationTop = navigationTop;
    this.subtitleText = subtitleText;
  }
}
