package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import g0.c_2;
import g0.h_2;

/**
 * Base binding that holds one LinearLayout container.
 */
public abstract class LinearContainerBase extends h_2 {
  public static final int NONE;

  public final LinearLayout containerLayout;

  static {
    // NONE is fixed at 0 and nothing in this class reads it.
    NONE = 0;
  }

  public LinearContainerBase(c_2 bindingComponent, View root,
      LinearLayout containerLayout) {
    super(bindingComponent, root, 0);
    this.containerLayout = containerLayout;
  }
}
