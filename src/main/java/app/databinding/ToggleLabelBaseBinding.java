package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ToggleLabelBinding: holds the views it binds as final fields.
 */
public abstract class ToggleLabelBaseBinding extends ViewDataBinding {
  protected ToggleLabelBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
