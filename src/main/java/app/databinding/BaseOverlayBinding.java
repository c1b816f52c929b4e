package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding of ImageOverlayBinding: holds the views it binds as final fields.
 */
public abstract class BaseOverlayBinding extends ViewDataBinding {
  public final ConstraintLayout imageOverlayView2;

  protected BaseOverlayBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout imageOverlayView2) {
    super(bindingComponent, root, 0);
    this.imageOverlayView2 = imageOverlayView2;
  }
}
