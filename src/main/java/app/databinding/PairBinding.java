/*
 * Keeps a pending-rebind flag for the two-view binding defined by PairBindingBase. invalidateAll
 * sets the flag and schedules a rebind, hasPendingBindings reports it, and executeBindings only
 * clears it, since setVariable stores nothing to push into views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class PairBinding extends PairBindingBase {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362486, 1);
        sViewsWithIds.put(2131362488, 2);
        sViewsWithIds.put(2131362487, 3);
        sViewsWithIds.put(2131362485, 4);
  }

  /**
   * Guarded by synchronized because Java does not promise atomic reads and writes of a plain long
   * across threads.
   */
  public long mDirtyFlags;

  public PairBinding(DataBindingComponent bindingComponent, View root, View leftView, View rightView) {
    super(bindingComponent, root, leftView, rightView);
  }
  // Reports whether a rebind is pending
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks the binding dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // Clears the dirty flags
  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
