package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The runtime calls that the app's DataBinderMapperImpl makes for the layouts it binds in place
 * (mapping the views of a layout, tagging its root, linking an included binding). They are protected in ViewDataBinding, so
 * they are reached from this package.
 */
public final class MapperViews {
  private MapperViews() {
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View view) {
    binding.setRootTag(view);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }
}
