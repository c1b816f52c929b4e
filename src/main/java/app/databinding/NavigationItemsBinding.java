/*
 * Holds thirteen views of a navigation layout as final fields, set once by a subclass through the
 * constructor. A static inflate creates the binding through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class NavigationItemsBinding extends ViewDataBinding {

  // views
  public final View divider;
  public final GFTextView titleText;
  public final View divider2;
  public final ImageView iconView;
  public final View divider3;
  public final ImageView iconView2;
  public final GFNavigationTop navigationTop;
  public final View divider4;
  public final ImageView iconView3;
  public final View divider5;
  public final ImageView iconView4;
  public final View divider6;
  public final ImageView iconView5;
  public NavigationItemsBinding(
      DataBindingComponent bindingComponent
      , View rootLayout
      , View divider, GFTextView titleText, View divider2, ImageView iconView, View divider3, ImageView iconView2, GFNavigationTop navigationTop, View divider4, ImageView iconView3, View divider5, ImageView iconView4, View divider6, ImageView iconView5) {
    // Zero observable local fields are tracked.
    super(bindingComponent, rootLayout, 0);
    this.divider = divider;
    this.titleText = titleText;
    this.divider2 = divider2;
    this.iconView = iconView;
    this.divider3 = divider3;
    this.iconView2 = iconView2;
    this.navigationTop = navigationTop;
    this.divider4 = divider4;
    this.iconView3 = iconView3;
    this.divider5 = divider5;
    this.iconView4 = iconView4;
    this.divider6 = divider6;
    this.iconView5 = iconView5;
  }

    public static NavigationItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_login_language_change_bottom_sheet and returns the binding that
        // DataBindingUtil creates for that layout. That binding must be a NavigationItemsBinding,
        // or the implicit generic cast throws ClassCastException at the call. With attachToRoot
        // true the inflated view is added to root; with a null root, attachToRoot has no effect.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_login_language_change_bottom_sheet, root, attachToRoot);
    }
}
