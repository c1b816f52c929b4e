/*
 * Abstract binding whose only tracked view is a LinearLayout. inflate builds it through
 * DataBindingUtil from one fixed layout resource and returns whichever binding class is registered
 * for that layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearContainerBase extends ViewDataBinding {
  public static final int NONE;

  public final LinearLayout containerLayout;

  static {
    NONE = 0;
  }

  public LinearContainerBase(DataBindingComponent bindingComponent, View root,
      LinearLayout containerLayout) {
    super(bindingComponent, root, 0);
    this.containerLayout = containerLayout;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the inflated view is added to root.
   */
  public static LinearContainerBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_community_note_loading_item, root, attachToRoot);
  }
}
