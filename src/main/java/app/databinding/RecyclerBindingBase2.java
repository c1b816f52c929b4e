package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder that keeps a single RecyclerView, fixed once in the constructor.
 */
public abstract class RecyclerBindingBase2 extends g0.h_2 {
   public final RecyclerView recyclerView;

   public RecyclerBindingBase2(g0.c_2 bindingComponent, View root,
        RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
