/*
 * Holds the views of a two-input form: a top navigation bar, top and bottom layouts, a group, and
 * label and value texts, all passed once through the constructor into final fields. Several fields
 * are second names for the same view object, so code written against either name, such as
 * phoneNumberInput or primaryInput, reads and changes one view. The base is built with no
 * observable fields to watch.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class FormBaseBinding extends ViewDataBinding {

  public final ConstraintLayout bottomLayout;
  
  public final Group group;
  public final GFTextView loginWithPhonePasswordSignUp;
  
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
    super(bindingComponent, root, 0);
    this.navigationTop = navigationTop;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.primaryInput = primaryInput;
    this.secondaryInput = secondaryInput;
    // These aliases copy the parameters just stored, so phoneNumberInput is primaryInput and
    // passwordInput is secondaryInput. A null input leaves both of its names null.
    this.phoneNumberInput = primaryInput;
    this.passwordInput = secondaryInput;
    this.group = group;
    this.labelOne = labelOne;
    // helperText is read from labelOne after labelOne is assigned. A blank final field cannot be
    // read before it is set, so this line cannot move above that assignment.
    this.helperText = this.labelOne;
    this.labelTwo = labelTwo;
    this.layoutThree = layoutThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    // The phone password step's login and sign-up buttons: the sign-up validation enables valueTwo, the login
    // reads the password beside valueOne.
    this.loginWithPhonePasswordLogin = valueOne;
    // loginWithPhonePasswordSignUp keeps valueTwo's GFTextView type. loginWithPhonePasswordLogin
    // is declared as a plain View, so text calls through it need a cast.
    this.loginWithPhonePasswordSignUp = valueTwo;
  }
}
