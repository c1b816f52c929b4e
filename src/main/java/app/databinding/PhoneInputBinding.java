/*
 * Adds rebind bookkeeping to the phone number entry views. The constructor hands the four views to
 * PhoneInputBaseBinding unchanged. One mDirtyFlags value, read and written under the instance
 * lock, says whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber;

public final class PhoneInputBinding extends PhoneInputBaseBinding  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363553, 1);
    sViewsWithIds.put(2131363554, 2);
    sViewsWithIds.put(2131363552, 3);
  }

  /**
   * Stays 0 after construction, because the constructor makes no call to invalidateAll.
   * hasPendingBindings returns false until one is made.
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
        // Any nonzero value counts as pending, so the 1 written by invalidateAll and any other
        // nonzero value both return true.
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

  public PhoneInputBinding(final DataBindingComponent bindingComponent, final View root,
      final GFTextView titleText, final GFNavigationTop navigationTop,
      final GFInputOptionPhoneNumber phoneInput, final ConstraintLayout container) {
    super(bindingComponent, root, titleText, navigationTop, phoneInput, container);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
