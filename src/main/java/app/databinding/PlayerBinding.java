/*
 * Binding for a layout that holds a single media3 PlayerView, which is passed straight to
 * PlayerBindingBase. sViewsWithIds maps one layout id to index 1. With no variables or observed
 * fields, the dirty flag only records that invalidateAll asked for a rebind, and executeBindings
 * clears it without updating any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.media3.ui.PlayerView;

public final class PlayerBinding extends PlayerBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  // Layout view ids mapped to their binding indices.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362950, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts, so bit 0 set by invalidateAll keeps this true until the next
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public PlayerBinding(DataBindingComponent bindingComponent, View root, PlayerView playerView) {
    super(bindingComponent, root, playerView);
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
