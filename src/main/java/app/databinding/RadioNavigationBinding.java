/*
 * Keeps a divider, a RadioGroup and a navigation bar from one layout as final fields assigned once
 * in the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.RadioGroup;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public abstract class RadioNavigationBinding extends ViewDataBinding {

  // views
  public final View divider;
  /**
   * A RadioGroup allows at most one checked RadioButton child, and getCheckedRadioButtonId returns
   * -1 when none is checked.
   */
  public final RadioGroup optionGroup;
  public final GFNavigationTop navigationBar;
  public RadioNavigationBinding(
      DataBindingComponent bindingComponent
      , View rootLayout
      , View divider, RadioGroup optionGroup, GFNavigationTop navigationBar) {
    super(bindingComponent, rootLayout, 0);
    this.divider = divider;
    this.optionGroup = optionGroup;
    this.navigationBar = navigationBar;
  }
}
