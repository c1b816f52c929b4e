/*
 * Binds a table-like layout with a header row of six column texts above a list. mapBindings fills
 * nine slots from the root. The RecyclerView in slot 8 goes to RecyclerBindingBase2, while the
 * header layout and column texts in slots 1 to 7 are cast but kept only as locals. mDirtyFlags,
 * under the instance lock, is the only rebind state, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class RecyclerTextBinding extends RecyclerBindingBase2  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364477, 1);
    sViewsWithIds.put(2131364471, 2);
    sViewsWithIds.put(2131364473, 3);
    sViewsWithIds.put(2131364475, 4);
    sViewsWithIds.put(2131364467, 5);
    sViewsWithIds.put(2131364469, 6);
    sViewsWithIds.put(2131364479, 7);
    sViewsWithIds.put(2131364465, 8);
  }
  public long mDirtyFlags = -1L;

  public RecyclerTextBinding(final DataBindingComponent bindingComponent, final View root) {
    // There are nine slots: index 0 and the eight indexes in sViewsWithIds. The last id in the
    // table maps to 8, the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private RecyclerTextBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[8]);
    // Columns follow slot order, from the first column in slot 2 to the sixth in slot 7. Each cast
    // throws ClassCastException for a non-null view of another type.
    GFTextView fourthColumnText = (GFTextView) bindings[5];
    GFTextView fifthColumnText = (GFTextView) bindings[6];
    GFTextView firstColumnText = (GFTextView) bindings[2];
    GFTextView secondColumnText = (GFTextView) bindings[3];
    GFTextView thirdColumnText = (GFTextView) bindings[4];
    ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
    GFTextView sixthColumnText = (GFTextView) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
