/*
 * Adds rebind bookkeeping to a title row. The constructor forwards root, the main container, the
 * binding component and the title text to TextLayoutBindingBase. mDirtyFlags, guarded by the
 * instance lock, records whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ItemTitleBinding extends TextLayoutBindingBase  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363198, 1);
    sViewsWithIds.put(2131363195, 2);
    sViewsWithIds.put(2131363196, 3);
  }

  /**
   * Left at 0 by construction, so a fresh binding has nothing pending until invalidateAll is
   * called.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
    // requestRebind asks ViewDataBinding to schedule a pending-bindings pass. That pass reaches
    // executeBindings, which only resets the flag.
    requestRebind();
  }

  public ItemTitleBinding(final View root, final ConstraintLayout containerMain, final DataBindingComponent bindingComponent, final GFTextView textTitle) {
    super(root, containerMain, bindingComponent, textTitle);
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
