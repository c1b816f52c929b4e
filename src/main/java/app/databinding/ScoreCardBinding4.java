/*
 * Binds the card row layout. mapBindings fills sixteen slots from the root; ten go to
 * ScoreCardBaseBinding in a fixed order, and five more are cast into locals that are not kept.
 * mDirtyFlags, guarded by the instance lock, is the only rebind state: invalidateAll sets it and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScoreCardBinding4 extends ScoreCardBaseBinding  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362028, 1);
    sViewsWithIds.put(2131362043, 2);
    sViewsWithIds.put(2131362032, 3);
    sViewsWithIds.put(2131362031, 4);
    sViewsWithIds.put(2131362033, 5);
    sViewsWithIds.put(2131362039, 6);
    sViewsWithIds.put(2131362034, 7);
    sViewsWithIds.put(2131362038, 8);
    sViewsWithIds.put(2131362030, 9);
    sViewsWithIds.put(2131362037, 10);
    sViewsWithIds.put(2131362036, 11);
    sViewsWithIds.put(2131362041, 12);
    sViewsWithIds.put(2131362042, 13);
    sViewsWithIds.put(2131362040, 14);
    sViewsWithIds.put(2131362029, 15);
  }
  public long mDirtyFlags = -1L;

  public ScoreCardBinding4(final DataBindingComponent bindingComponent, final View root) {
    // There are sixteen slots: index 0 plus the fifteen indexes, 1 to 15, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ScoreCardBinding4(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots reach the base out of order. For example, slot 1 is rowDivider, slot 15 rowBackground,
    // slot 9 rowHighlight, slot 7 the text stored as getFullVersionMaterial, and slot 8 the text
    // stored as title. The id put at 7 in the table therefore ends up as getFullVersionMaterial.
    super(bindingComponent, root, (View) bindings[1], (View) bindings[15], (View) bindings[9], (ImageView) bindings[4], (ConstraintLayout) bindings[3], (ImageView) bindings[5], (GFTextView) bindings[7], (ImageView) bindings[11], (GFTextView) bindings[8], (ConstraintLayout) bindings[12]);
    // Slots 2, 6, 10, 13 and 14 are only cast. A non-null view of another type at any of them
    // throws ClassCastException during construction.
    ImageView secondIcon = (ImageView) bindings[10];
    GFTextView subText = (GFTextView) bindings[6];
    ImageView trailingIcon = (ImageView) bindings[14];
    GFTextView trailingText = (GFTextView) bindings[13];
    ImageView leadingIcon = (ImageView) bindings[2];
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
