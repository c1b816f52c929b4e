/*
 * Adds rebind tracking to a settings screen binding whose eighteen views, among them two GFTags, a
 * GFNavigationTop, an ImageView and a FrameLayout, are handed straight to ScoreCardBinding. No
 * view is looked up here: the caller supplies them all in the constructor's order. Afterwards
 * invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears the mark
 * without changing any view, and hasPendingBindings tests it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;

public final class SettingsBinding extends ScoreCardBinding {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Twenty-seven distinct ids with slot indexes 1 to 27 in listing order, more than the eighteen
    // views the constructor takes.
    sViewsWithIds.put(2131364180, 1);
        sViewsWithIds.put(2131364195, 2);
        sViewsWithIds.put(2131364175, 3);
        sViewsWithIds.put(2131364178, 4);
        sViewsWithIds.put(2131364181, 5);
        sViewsWithIds.put(2131364194, 6);
        sViewsWithIds.put(2131364185, 7);
        sViewsWithIds.put(2131364184, 8);
        sViewsWithIds.put(2131364183, 9);
        sViewsWithIds.put(2131364187, 10);
        sViewsWithIds.put(2131364186, 11);
        sViewsWithIds.put(2131364188, 12);
        sViewsWithIds.put(2131364182, 13);
        sViewsWithIds.put(2131364190, 14);
        sViewsWithIds.put(2131364192, 15);
        sViewsWithIds.put(2131364189, 16);
        sViewsWithIds.put(2131364193, 17);
        sViewsWithIds.put(2131364191, 18);
        sViewsWithIds.put(2131364177, 19);
        sViewsWithIds.put(2131364176, 20);
        sViewsWithIds.put(2131364197, 21);
        sViewsWithIds.put(2131364196, 22);
        sViewsWithIds.put(2131364200, 23);
        sViewsWithIds.put(2131364198, 24);
        sViewsWithIds.put(2131364199, 25);
        sViewsWithIds.put(2131364174, 26);
        sViewsWithIds.put(2131364173, 27);
  }

  /**
   * Guarded by the object's lock in each override below; a long needs this because Java does not
   * make plain long reads and writes atomic.
   */
  public long mDirtyFlags;

  public SettingsBinding(DataBindingComponent bindingComponent, View root, GFTextView firstText, View firstView,
      LinearLayout firstLinearLayout, GFTag firstTag, ConstraintLayout firstConstraintLayout,
      GFNavigationTop navigationTop, GFTag secondTag, GFTextView secondText, ImageView imageView,
      GFTextView thirdText, ConstraintLayout secondConstraintLayout, GFTextView fourthText, View secondView,
      GFTextView fifthText, LinearLayout secondLinearLayout, FrameLayout frameLayout, View thirdView,
      ConstraintLayout thirdConstraintLayout) {
    // Each argument lands in the superclass parameter at the same position, so swapping two views
    // of one type, such as firstTag and secondTag, still compiles but binds the other view.
    super(bindingComponent, root, firstText, firstView, firstLinearLayout, firstTag, firstConstraintLayout,
        navigationTop, secondTag, secondText, imageView, thirdText, secondConstraintLayout, fourthText,
        secondView, fifthText, secondLinearLayout, frameLayout, thirdView, thirdConstraintLayout);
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
        // Any id is accepted and the value dropped, so this path leaves mDirtyFlags alone.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
