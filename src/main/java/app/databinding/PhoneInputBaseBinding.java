/*
 * Holds the views of a phone number entry screen, each stored once by the constructor in a final
 * field: a title text, a top navigation bar, a phone number input and their container. The base
 * gets zero observable fields. Subclasses must pass the views in the constructor's order, title
 * first and container last.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber;

public abstract class PhoneInputBaseBinding extends ViewDataBinding {

  public final ConstraintLayout container;
  
  public final GFInputOptionPhoneNumber phoneInput;
  
  public final GFNavigationTop navigationTop;
  
  public final GFTextView titleText;

  public PhoneInputBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final GFTextView titleText, final GFNavigationTop navigationTop,
      final GFInputOptionPhoneNumber phoneInput, final ConstraintLayout container) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.navigationTop = navigationTop;
    this.phoneInput = phoneInput;
    this.container = container;
  }
}
