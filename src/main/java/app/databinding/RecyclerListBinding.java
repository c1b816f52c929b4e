/*
 * Binds a list layout by mapping its inflated views into seven slots. Four of them go to
 * RecyclerBindingBase, and a dirty flag tracks only whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class RecyclerListBinding extends RecyclerBindingBase {

  /**
   * Each listed id gets the slot shown. Slot 0 has no entry and is filled with the root, which
   * mapBindings finds by its tag.
   */
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.recycler_view, 1);
    viewIdToIndex.put(R.id.view5031, 2);
    viewIdToIndex.put(R.id.view5032, 3);
    viewIdToIndex.put(R.id.view5033, 4);
    viewIdToIndex.put(R.id.eADIVEView13276, 5);
    viewIdToIndex.put(R.id.eADIVEView13277, 6);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1L;

  public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
    // The layout has no included layouts, so null is passed for them.
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 7, null, viewIdToIndex));
  }

  private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The base arguments come from slots 5, 6, 3 and 4, in that order. By the map, slot 5 is the
    // view with id eADIVEView13276, and it must be a RecyclerView for the cast to pass.
    super(bindingComponent, view
          , (RecyclerView) bindings[5]
          , (GFTextView) bindings[6]
          , (FrameLayout) bindings[3]
          , (View) bindings[4]);
    ConstraintLayout layout = (ConstraintLayout) bindings[1];
    LinearLayout linearLayout = (LinearLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    this.setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
      return;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  @Override
  public final void invalidateAll(){
    synchronized(this) {
      // Sets 0x1, and requestRebind schedules the rebind, which only clears the flag again.
      this.dirtyFlags = 0x1L;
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
