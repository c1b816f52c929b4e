/*
 * Binds a layout by running mapBindings once over the inflated view and passing twenty-two of the
 * resulting views, cast to their widget types, to EvtaNorBindingBase. The 28-slot array has slot 0
 * for the ConstraintLayout whose tag setup clears, and slots 1 to 27 for the ids in sViewsWithIds.
 * After the super call the constructor clears that tag and registers this binding as root's tag.
 * It then calls invalidateAll, which schedules a first binding pass that updates no views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.practice.posture.report.number_card.PracticeEvtaNorNumberCardItemContainer;

public final class PracticeEvtaNorBinding extends EvtaNorBindingBase {
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set at start. The constructor's invalidateAll replaces this with 1, and
   * executeBindings then clears it to 0.
   */
  public long mDirtyFlags = -1L;

  // Layout view ids mapped to their binding indices.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364278, 1);
    sViewsWithIds.put(2131364268, 2);
    sViewsWithIds.put(2131364286, 3);
    sViewsWithIds.put(2131364287, 4);
    sViewsWithIds.put(2131364274, 5);
    sViewsWithIds.put(2131364273, 6);
    sViewsWithIds.put(2131364275, 7);
    sViewsWithIds.put(2131364276, 8);
    sViewsWithIds.put(2131364277, 9);
    sViewsWithIds.put(2131364269, 10);
    sViewsWithIds.put(2131364270, 11);
    sViewsWithIds.put(2131364284, 12);
    sViewsWithIds.put(2131364283, 13);
    sViewsWithIds.put(2131364285, 14);
    sViewsWithIds.put(2131364282, 15);
    sViewsWithIds.put(2131364281, 16);
    sViewsWithIds.put(2131364266, 17);
    sViewsWithIds.put(2131364267, 18);
    sViewsWithIds.put(2131364279, 19);
    sViewsWithIds.put(2131364280, 20);
    sViewsWithIds.put(2131364288, 21);
    sViewsWithIds.put(2131364272, 22);
    sViewsWithIds.put(2131364271, 23);
    sViewsWithIds.put(2131364290, 24);
    sViewsWithIds.put(2131364289, 25);
    sViewsWithIds.put(2131364292, 26);
    sViewsWithIds.put(2131364291, 27);
  }

  public PracticeEvtaNorBinding(DataBindingComponent bindingComponent, View view) {
    // 28 slots cover indices 0 through 27, and 27 is the largest value in sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
  }

  private PracticeEvtaNorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 4, 5, 7 and 24 are filled by mapBindings but not passed on. A wrong widget type at
    // any passed slot fails its cast during construction.
    super(bindingComponent, root, (ImageView) bindings[17], (ViewPager2) bindings[18], (PracticeEvtaNorNumberCardItemContainer) bindings[10], (View) bindings[11], (ImageView) bindings[23], (ImageButton) bindings[22], (GFTag) bindings[6], (GFTextView) bindings[8], (GFTextView) bindings[9], (GFNavigationTop) bindings[1], (GFTextView) bindings[19], (ImageButton) bindings[20], (GFTextView) bindings[16], (GFTextView) bindings[15], (ConstraintLayout) bindings[13], (CardView) bindings[12], (GFTextView) bindings[14], (GFTextView) bindings[3], (ImageButton) bindings[21], (GFTextView) bindings[25], (GFTextView) bindings[27], (View) bindings[26]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Runs after the lock is released, so the pass is queued without holding this object's
    // monitor.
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
