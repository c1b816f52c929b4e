package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

/**
 * Base binding of ErrorFragmentBinding: holds the views it binds as final fields.
 */
public abstract class ErrorFragmentBase extends ViewDataBinding {
  public final GFErrorTemplate loadingView;

  protected ErrorFragmentBase(DataBindingComponent bindingComponent, View root, GFErrorTemplate loadingView) {
    super(bindingComponent, root, 0);
    this.loadingView = loadingView;
  }
}
