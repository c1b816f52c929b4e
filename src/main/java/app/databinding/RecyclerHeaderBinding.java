/*
 * Adds rebind bookkeeping to the titled list views. The constructor forwards the four views to
 * RecyclerHeaderBaseBinding as given. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class RecyclerHeaderBinding extends RecyclerHeaderBaseBinding  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365075, 1);
    sViewsWithIds.put(2131365074, 2);
    sViewsWithIds.put(2131365072, 3);
    sViewsWithIds.put(2131365070, 4);
    sViewsWithIds.put(2131365071, 5);
  }

  /**
   * Starts at 0, so a new binding reports nothing pending before its first invalidateAll.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view is updated here; the title and list stay as callers set them.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public RecyclerHeaderBinding(final DataBindingComponent bindingComponent, final View root,
      final GFTextView titleText, final View divider, final RecyclerView recyclerList,
      final ConstraintLayout container) {
    // The views are not looked up here, so the caller must supply them in title, divider, list,
    // container order.
    super(bindingComponent, root, titleText, divider, recyclerList, container);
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
