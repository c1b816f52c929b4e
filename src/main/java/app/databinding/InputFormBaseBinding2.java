/*
 * Holds the views of an input screen, each stored once in a final field: a navigation bar, title
 * and subtitle, a general input, a phone number input, a button text and their container.
 * resendButton is the only one not passed in; it is found under root by its id after the base
 * constructor runs.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber;

public abstract class InputFormBaseBinding2 extends ViewDataBinding {

  public final GFTextView buttonText;
  
  public final GFInput input;
  
  public final GFTextView subtitleText;
  
  public final GFTextView titleText;
  
  public final ConstraintLayout container;
  
  public final GFNavigationTop navigationTop;
  
  public final GFInputOptionPhoneNumber phoneInput;
    public final android.view.View resendButton;

  public InputFormBaseBinding2(final DataBindingComponent bindingComponent, final View root,
      final GFInput input, final GFTextView titleText, final GFNavigationTop navigationTop,
      final GFTextView subtitleText, final ConstraintLayout container,
      final GFInputOptionPhoneNumber phoneInput, final GFTextView buttonText) {
    super(bindingComponent, root, 0);
        // findViewById searches root and its descendants. When no view has this id the field is
        // null, and because it is typed as View, text or input calls need a cast first.
        this.resendButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.resend_button);
    this.input = input;
    this.titleText = titleText;
    this.navigationTop = navigationTop;
    this.subtitleText = subtitleText;
    this.container = container;
    this.phoneInput = phoneInput;
    this.buttonText = buttonText;
  }
}
