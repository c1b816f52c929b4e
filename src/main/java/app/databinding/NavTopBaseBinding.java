/*
 * Keeps a top navigation bar and a divider view in final fields for subclasses, giving the base
 * zero observable fields to watch.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public abstract class NavTopBaseBinding extends ViewDataBinding {

  public final View divider;
  
  public final GFNavigationTop navigationTop;

  public NavTopBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final View divider, final GFNavigationTop navigationTop) {
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.navigationTop = navigationTop;
  }
}
