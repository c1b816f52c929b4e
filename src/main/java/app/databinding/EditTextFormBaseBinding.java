/*
 * Keeps the four views of a labelled text input in final fields set once by the constructor: an
 * EditText, hint and label texts, and a divider. The base is given zero observable fields, so it
 * watches nothing for changes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class EditTextFormBaseBinding extends ViewDataBinding {

  public final GFTextView hintText;
  
  public final View divider;
  
  public final EditText inputField;
  
  public final GFTextView labelText;

  public EditTextFormBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final EditText inputField, final GFTextView hintText, final GFTextView labelText,
      final View divider) {
    super(bindingComponent, root, 0);
    this.inputField = inputField;
    this.hintText = hintText;
    this.labelText = labelText;
    this.divider = divider;
  }
}
