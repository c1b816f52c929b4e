package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Holds a two-input form with its labels, values, layouts, a constraint group and a navigation
 * bar.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

  public final ConstraintLayout bottomLayout;
  
  public final Group group;
  public final Group loginWithPhonePasswordSignUp;
  
  public final GFTextView labelOne;
  public final GFTextView helperText;
  
  public final GFTextView labelTwo;
  
  public final ConstraintLayout layoutThree;
  
  public final GFInput primaryInput;
  
  public final GFNavigationTop navigationTop;
  
  public final GFInput secondaryInput;
  public final GFInput phoneNumberInput;
  public final GFInput passwordInput;
  
  public final ConstraintLayout topLayout;
  
  public final GFTextView valueOne;
  
  public final GFTextView valueTwo;
    public final android.view.View loginWithPhonePasswordLogin;

  public FormBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final GFNavigationTop navigationTop, final ConstraintLayout topLayout,
      final ConstraintLayout bottomLayout, final GFInput primaryInput,
      final GFInput secondaryInput, final Group group, final GFTextView labelOne,
      final GFTextView labelTwo, final ConstraintLayout layoutThree, final GFTextView valueOne,
      final GFTextView valueTwo) {
    // The trailing 0 is passed unchanged to the holder.
    super(bindingComponent, root, 0);
        this.loginWithPhonePasswordLogin = root.findViewById(kr.co.jaltabex.zenlevik.R.id.login_with_phone_password_login);
    // Parameter order differs from the field declarations; the repeated ConstraintLayout, GFInput
    // and GFTextView types mean a misordered call still compiles.
    this.navigationTop = navigationTop;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.primaryInput = primaryInput;
    this.secondaryInput = secondaryInput;
    this.phoneNumberInput = primaryInput;
    this.passwordInput = secondaryInput;
    this.group = group;
    this.loginWithPhonePasswordSignUp = this.group;
    this.labelOne = labelOne;
    this.helperText = this.labelOne;
    this.labelTwo = labelTwo;
    this.layoutThree = layoutThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
  }
}
