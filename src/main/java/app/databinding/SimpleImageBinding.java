/*
 * Concrete binding that forwards a ConstraintLayout and an ImageView, passed in directly, to
 * IconBindingBase. The constructor does not call invalidateAll, so mDirtyFlags stays 0 and
 * hasPendingBindings returns false until invalidateAll sets it to 1. executeBindings clears it
 * again without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SimpleImageBinding extends IconBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // A single view id mapped to slot 1, with slot 0 reserved for the root.
    sViewsWithIds.put(2131363279, 1);
  }

  public long mDirtyFlags;

  public SimpleImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable ConstraintLayout clSimpleImageLayout, @Nullable ImageView ivSimpleImageIcon) {
    super(bindingComponent, root, clSimpleImageLayout, ivSimpleImageIcon);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id, keeps nothing and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
