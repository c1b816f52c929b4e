package app.databinding;

import android.view.View;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding for a layout with one text view.
 */
public abstract class SingleTextBinding2 extends ViewBindingHolder {

  // views
  public final GFTextView labelText;
  public SingleTextBinding2(
      BindingComponent bindingComponent
      , View rootLayout
      , GFTextView labelText
  ) {
    // 0 observed data fields.
    super(bindingComponent, rootLayout, 0);
    this.labelText = labelText;
  }
}
