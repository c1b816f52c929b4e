/*
 * Adds a rebind flag to the icon-and-label views of IconTextBaseBinding. The constructor only
 * passes the views through, and mDirtyFlags tracks pending work under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class IconTextBinding2 extends IconTextBaseBinding  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365798, 1);
    sViewsWithIds.put(2131365799, 2);
  }

  /**
   * Starts at 0 because the constructor never calls invalidateAll. hasPendingBindings reports
   * false until invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass: no view is written, so the icon and label stay as
        // callers left them.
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

  public IconTextBinding2(final View root, final ImageView icon, final ConstraintLayout container,
      final DataBindingComponent bindingComponent, final GFTextView label) {
    super(root, icon, container, bindingComponent, label);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
