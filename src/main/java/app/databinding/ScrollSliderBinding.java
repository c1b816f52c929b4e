/*
 * Concrete binding built from views passed in directly and forwarded unchanged to
 * SliderBindingBase2. Its constructor calls neither mapBindings nor setRootTag nor invalidateAll,
 * so mDirtyFlags starts at the long default of 0 and hasPendingBindings reports false until
 * invalidateAll sets it to 1. executeBindings only clears the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.util.ui.CustomNestedScrollView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScrollSliderBinding extends SliderBindingBase2 {
  /**
   * Keys are view ids, and values are slots 1 through 12 of a bindings array, with slot 0 reserved
   * for the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365590, 1);
    sViewsWithIds.put(2131365584, 2);
    sViewsWithIds.put(2131365589, 3);
    sViewsWithIds.put(2131365588, 4);
    sViewsWithIds.put(2131365587, 5);
    sViewsWithIds.put(2131365582, 6);
    sViewsWithIds.put(2131365578, 7);
    sViewsWithIds.put(2131365586, 8);
    sViewsWithIds.put(2131365581, 9);
    sViewsWithIds.put(2131365579, 10);
    sViewsWithIds.put(2131365585, 11);
    sViewsWithIds.put(2131365583, 12);
  }

  public long mDirtyFlags;

  public ScrollSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable GFTextView tbTitle, @Nullable View divider, @Nullable ImageView imgClose,
      @Nullable GFTextView tvDescriptionTitle, @Nullable CustomNestedScrollView nestedScrollView,
      @Nullable GFTextView tvContent, @Nullable GFSliderV2 tbReportedContent,
      @Nullable GFNavigationTop toolbar) {
    // Forwards all eight views in the order received; swapping two GFTextView arguments would
    // compile but store them under other names.
    super(bindingComponent, root, tbTitle, divider, imgClose, tvDescriptionTitle, nestedScrollView, tvContent, tbReportedContent, toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id, stores nothing and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
