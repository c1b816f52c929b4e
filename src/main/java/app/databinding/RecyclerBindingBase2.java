/*
 * Abstract holder for a layout whose only referenced child is a RecyclerView, stored once in a
 * final field; it registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public RecyclerBindingBase2(DataBindingComponent bindingComponent, View root,
        RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
