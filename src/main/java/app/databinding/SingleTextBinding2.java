/*
 * Abstract binding that holds one text view reference, assigned once by its constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class SingleTextBinding2 extends ViewDataBinding {

  // views
  public final GFTextView labelText;
  public SingleTextBinding2(
      DataBindingComponent bindingComponent
      , View rootLayout
      , GFTextView labelText
  ) {
    // There are no observable local fields to track.
    super(bindingComponent, rootLayout, 0);
    this.labelText = labelText;
  }
}
