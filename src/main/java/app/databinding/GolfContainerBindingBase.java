package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Base binding of HeaderBinding: holds the views it binds as final fields. The option box (VisibleOptionSelectView)
 * reads its one LinearLayout as HeaderBindingBase.contentLayout.
 */
public abstract class GolfContainerBindingBase extends HeaderBindingBase {
  public final LinearLayout layout;

  protected GolfContainerBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout layout) {
    super(bindingComponent, root, layout);
    this.layout = layout;
  }
}
