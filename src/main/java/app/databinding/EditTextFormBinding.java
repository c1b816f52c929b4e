/*
 * Binds the labelled text input layout. mapBindings fills five slots from the root, four of which
 * are cast into the views EditTextFormBaseBinding stores, and the tag on slot 0 is cleared. A
 * single mDirtyFlags value, read and written under the instance lock, records whether a rebind is
 * pending; executeBindings only resets it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class EditTextFormBinding extends EditTextFormBaseBinding  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363938, 1);
    sViewsWithIds.put(2131363940, 2);
    sViewsWithIds.put(2131363941, 3);
    sViewsWithIds.put(2131363939, 4);
  }
  public long mDirtyFlags = -1L;

  public EditTextFormBinding(final DataBindingComponent bindingComponent, final View root) {
    // There are five slots: index 0 and indexes 1 to 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private EditTextFormBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots reach the base out of table order: 1 is the EditText, 4 the hint, 2 the label and 3
    // the divider. Changing an index in the table therefore changes which view each field holds.
    super(bindingComponent, root, (EditText) bindings[1], (GFTextView) bindings[4], (GFTextView) bindings[2], (View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending. It is set to 1 whatever it held before,
        // including the starting -1.
        mDirtyFlags = 1L;
    }
    requestRebind();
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
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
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
