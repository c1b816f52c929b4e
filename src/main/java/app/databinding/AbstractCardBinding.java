/*
 * Abstract binding that holds one ConstraintLayout, rootLayout, over a root view and adds no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public AbstractCardBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      @Nullable ConstraintLayout rootLayout) {
    // The third argument is the count of observable local fields, so this binding tracks none.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
