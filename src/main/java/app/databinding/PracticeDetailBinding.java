/*
 * Binds a practice detail layout by walking the inflated tree once with mapBindings and handing
 * fifteen of the found views to ViewPlaceholderBindingBase. The public constructor builds a
 * 36-slot array: slot 0 is a ConstraintLayout, and slots 1 to 35 come from the ids in
 * sViewsWithIds. The private constructor casts the chosen slots and finishes setup. It clears that
 * layout's tag, stores this binding as root's tag, then calls invalidateAll so that a first pass
 * is scheduled.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class PracticeDetailBinding extends ViewPlaceholderBindingBase {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true until the constructor's
   * invalidateAll narrows the value to 1.
   */
  public long mDirtyFlags = -1L;

  // Layout view ids mapped to their binding indices.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363787, 1);
    sViewsWithIds.put(2131363789, 2);
    sViewsWithIds.put(2131363788, 3);
    sViewsWithIds.put(2131363746, 4);
    sViewsWithIds.put(2131363749, 5);
    sViewsWithIds.put(2131363747, 6);
    sViewsWithIds.put(2131363748, 7);
    sViewsWithIds.put(2131363794, 8);
    sViewsWithIds.put(2131363796, 9);
    sViewsWithIds.put(2131363795, 10);
    sViewsWithIds.put(2131363808, 11);
    sViewsWithIds.put(2131363811, 12);
    sViewsWithIds.put(2131363809, 13);
    sViewsWithIds.put(2131363810, 14);
    sViewsWithIds.put(2131363751, 15);
    sViewsWithIds.put(2131363754, 16);
    sViewsWithIds.put(2131363752, 17);
    sViewsWithIds.put(2131363790, 18);
    sViewsWithIds.put(2131363792, 19);
    sViewsWithIds.put(2131363791, 20);
    sViewsWithIds.put(2131363753, 21);
    sViewsWithIds.put(2131363802, 22);
    sViewsWithIds.put(2131363804, 23);
    sViewsWithIds.put(2131363803, 24);
    sViewsWithIds.put(2131363743, 25);
    sViewsWithIds.put(2131363745, 26);
    sViewsWithIds.put(2131363744, 27);
    sViewsWithIds.put(2131363799, 28);
    sViewsWithIds.put(2131363801, 29);
    sViewsWithIds.put(2131363800, 30);
    sViewsWithIds.put(2131363805, 31);
    sViewsWithIds.put(2131363807, 32);
    sViewsWithIds.put(2131363806, 33);
    sViewsWithIds.put(2131363750, 34);
    sViewsWithIds.put(2131363755, 35);
  }

  public PracticeDetailBinding(DataBindingComponent bindingComponent, View view) {
    // 36 is one more than the highest index in sViewsWithIds (35), so every mapped view has a
    // slot. The null argument means there are no included layouts.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 36, null, sViewsWithIds));
  }

  private PracticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only these fifteen slots are passed on, and the other mapped views are not kept by this
    // class. A cast throws ClassCastException if the layout puts a different view type at that
    // slot.
    super(bindingComponent, root, (View) bindings[27], (View) bindings[7], (ImageView) bindings[5], (GFTextView) bindings[34], (View) bindings[17], (View) bindings[21], (GFTextView) bindings[35], (View) bindings[3], (View) bindings[20], (View) bindings[10], (View) bindings[30], (View) bindings[24], (View) bindings[33], (View) bindings[13], (View) bindings[14]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Must follow the super call, so that DataBindingUtil.getBinding on root returns this object.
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
