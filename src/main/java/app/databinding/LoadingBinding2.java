/*
 * Builds a binding by scanning a root view for ten ids and handing four of the found views to
 * ErrorTextBinding, then tracks rebind state in a lock-guarded dirty word. The public constructor
 * maps the views into an array, and the private one casts array slots into the superclass call,
 * tags the root and marks everything dirty.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class LoadingBinding2 extends ErrorTextBinding {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id's index is its slot in the array mapBindings returns; slot 0 is outside the table
    // and holds the ConstraintLayout the constructor casts.
    sViewsWithIds.put(2131365610, 1);
        sViewsWithIds.put(2131365614, 2);
        sViewsWithIds.put(2131365613, 3);
        sViewsWithIds.put(2131365612, 4);
        sViewsWithIds.put(2131365608, 5);
        sViewsWithIds.put(2131365607, 6);
        sViewsWithIds.put(2131365605, 7);
        sViewsWithIds.put(2131365611, 8);
        sViewsWithIds.put(2131365609, 9);
        sViewsWithIds.put(2131365606, 10);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and either
   * value reads as pending.
   */
  public long mDirtyFlags = -1L;

  public LoadingBinding2(DataBindingComponent bindingComponent, View root) {
    // 11 slots cover indexes 0 to 10; the array is built as an argument so the private constructor
    // can use several of its slots inside its own super(...) call, where no local can be declared
    // first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private LoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (GFErrorTemplate) bindings[10]
      , (View) bindings[6]
      , (GFTextView) bindings[9]
      , (GFTextView) bindings[8]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to root so it can be recovered from the view, after the root's own tag
    // has been cleared.
    setRootTag(root);
    // Marks the new binding dirty and requests its first rebind.
    invalidateAll();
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
