/*
 * Tracks rebind state for a slider screen binding whose title, divider, icon, subtitle, scroll
 * view, value text, GFSliderV2 and navigation bar SliderBindingBase keeps. The constructor
 * forwards those eight views unchanged; after that invalidateAll flags the binding and requests a
 * rebind, executeBindings resets the flag without writing to a view, and hasPendingBindings
 * reports whether the flag is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.CustomNestedScrollView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class SliderBinding extends SliderBindingBase {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Twelve ids with slot indexes 1 to 12; the constructor takes its views as arguments instead
    // of reading this table.
    sViewsWithIds.put(2131365575, 1);
        sViewsWithIds.put(2131365569, 2);
        sViewsWithIds.put(2131365574, 3);
        sViewsWithIds.put(2131365573, 4);
        sViewsWithIds.put(2131365572, 5);
        sViewsWithIds.put(2131365567, 6);
        sViewsWithIds.put(2131365563, 7);
        sViewsWithIds.put(2131365571, 8);
        sViewsWithIds.put(2131365566, 9);
        sViewsWithIds.put(2131365564, 10);
        sViewsWithIds.put(2131365570, 11);
        sViewsWithIds.put(2131365568, 12);
  }

  /**
   * Set to 1 by invalidateAll and to 0 by executeBindings, each under the lock.
   */
  public long mDirtyFlags;

  public SliderBinding(DataBindingComponent bindingComponent, View root, GFTextView titleText, View divider, ImageView icon,
      GFTextView subtitleText, CustomNestedScrollView scrollView, GFTextView valueText, GFSliderV2 slider,
      GFNavigationTop navigation) {
    super(bindingComponent, root, titleText, divider, icon, subtitleText, scrollView, valueText, slider,
        navigation);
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
    // Outside the lock, so the lock is not held while ViewDataBinding schedules the rebind.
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
