package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ActionRowBinding: holds the views it binds as final fields.
 */
public abstract class ActionRowBase extends ViewDataBinding {
  public final View actionContainer;
  public final View actionIcon;

  protected ActionRowBase(DataBindingComponent bindingComponent, View root, View actionContainer, View actionIcon) {
    super(bindingComponent, root, 0);
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
  }
}
