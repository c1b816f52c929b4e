/*
 * Tracks whether a card binding with a ConstraintLayout, a CardView and a GFTextView needs
 * rebinding, using one dirty word guarded by the object's lock. invalidateAll sets it and asks
 * ViewDataBinding for a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class CardTextBinding extends CardBinding {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363275, 1);
    sViewsWithIds.put(2131363277, 2);
  }

  /**
   * Written under the lock by invalidateAll (to 1) and executeBindings (to 0); any nonzero value
   * means a rebind is pending.
   */
  public long mDirtyFlags;

  public CardTextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, CardView cardView,
      GFTextView textView) {
    super(bindingComponent, root, layout, cardView, textView);
  }

  // Marks the binding dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called once the flag is already set and the lock released, so whatever rebind it schedules
    // finds the binding dirty.
    requestRebind();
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
