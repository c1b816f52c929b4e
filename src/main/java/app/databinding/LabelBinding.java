/*
 * Adds dirty-flag tracking to the label row binding whose views LabelBindingBase stores.
 * invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reports the
 * mark, and executeBindings clears it; none of the three reads or writes a view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class LabelBinding extends LabelBindingBase {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Five view ids map to slot indexes 1 through 5; no id maps to 0.
    sViewsWithIds.put(2131364341, 1);
        sViewsWithIds.put(2131364339, 2);
        sViewsWithIds.put(2131364340, 3);
        sViewsWithIds.put(2131364337, 4);
        sViewsWithIds.put(2131364336, 5);
  }

  /**
   * Shared under this object's lock by the three overrides below; hasPendingBindings treats any
   * nonzero value as pending.
   */
  public long mDirtyFlags;

  public LabelBinding(DataBindingComponent bindingComponent, View root, GFTextView titleText, ImageView icon,
      ConstraintLayout layout, GFTextView labelText, GFTextView valueText, GFTextView hintText) {
    super(bindingComponent, root, titleText, icon, layout, labelText, valueText, hintText);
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
        // Returns true for any id without storing the value, and onFieldChange returns false, so
        // neither path sets mDirtyFlags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
