/*
 * Abstract holder for two GFTextView references with no observable fields. Both parameters share a
 * type, so swapping them in a subclass call compiles and silently exchanges the fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TwoTextBindingBase extends ViewDataBinding {
   public final GFTextView textFirst;

   public final GFTextView textSecond;

   public TwoTextBindingBase(DataBindingComponent bindingComponent, View root,
        GFTextView textFirst, GFTextView textSecond) {
    super(bindingComponent, root, 0);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
