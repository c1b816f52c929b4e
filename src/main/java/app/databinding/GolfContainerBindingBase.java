package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Base binding of HeaderBinding: holds the views it binds as final fields.
 */
public abstract class GolfContainerBindingBase extends ViewDataBinding {
  public final LinearLayout layout;

  protected GolfContainerBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout layout) {
    super(bindingComponent, root, 0);
    this.layout = layout;
  }
}
