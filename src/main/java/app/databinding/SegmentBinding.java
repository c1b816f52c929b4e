/*
 * Tracks rebind state for the segmented-button screen binding whose nine views SegmentBindingBase
 * stores. The views arrive as constructor arguments and pass straight to the superclass;
 * afterwards the three overrides share one dirty word under the object's lock, with invalidateAll
 * setting it and requesting a rebind, executeBindings clearing it and hasPendingBindings testing
 * it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

public final class SegmentBinding extends SegmentBindingBase {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ten ids map to slot indexes 1 to 10, one more than the nine views the constructor takes.
    sViewsWithIds.put(2131363437, 1);
        sViewsWithIds.put(2131363258, 2);
        sViewsWithIds.put(2131363441, 3);
        sViewsWithIds.put(2131363434, 4);
        sViewsWithIds.put(2131363440, 5);
        sViewsWithIds.put(2131363436, 6);
        sViewsWithIds.put(2131363435, 7);
        sViewsWithIds.put(2131363432, 8);
        sViewsWithIds.put(2131363439, 9);
        sViewsWithIds.put(2131363438, 10);
  }

  /**
   * Nonzero means pending; the value is only compared with 0, so 1 and any other nonzero value
   * behave alike.
   */
  public long mDirtyFlags;

  public SegmentBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, GFTextView titleText,
      View divider, ImageView icon, GFNavigationTop navigation, GFTextView subtitleText, GFTextView valueText,
      GFSegmentedButtonV2 segmentedButton, GFTextView footerText) {
    super(bindingComponent, root, layout, titleText, divider, icon, navigation, subtitleText, valueText,
        segmentedButton, footerText);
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
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
