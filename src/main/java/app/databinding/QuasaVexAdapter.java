package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

/**
 * Base binding of FrameLayoutBinding: holds the views it binds as final fields.
 */
public abstract class QuasaVexAdapter extends ViewDataBinding {
  public final FrameLayout titleView;
  public final View subtitle;

  protected QuasaVexAdapter(DataBindingComponent bindingComponent, View root, FrameLayout titleView, View subtitle) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitle = subtitle;
  }
}
