package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ContentBinding: no views of its own; the caller chooses localFieldCount.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
  protected ContentBaseBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
