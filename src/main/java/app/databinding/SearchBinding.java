/*
 * Binds a layout with an input field, a top navigation bar and a text view, all found in one
 * five-slot mapBindings pass. The private constructor passes root first, then slot 0 as a
 * ConstraintLayout, then the component, to InputNavigationBindingBase. This order differs from the
 * other bases here. Slot 3 is found but not passed on.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class SearchBinding extends InputNavigationBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  // Layout view ids mapped to their binding indices.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362996, 1);
    sViewsWithIds.put(2131362995, 2);
    sViewsWithIds.put(2131362997, 3);
    sViewsWithIds.put(2131362994, 4);
  }

  public SearchBinding(DataBindingComponent bindingComponent, View view) {
    // Five slots hold index 0 plus the four mapped indices 1 to 4.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (ConstraintLayout) bindings[0], bindingComponent, (GFInput) bindings[2], (GFNavigationTop) bindings[1], (GFTextView) bindings[4]);
    // The tag is cleared on root itself rather than on a cast slot, and setRootTag then replaces
    // it with this binding.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
