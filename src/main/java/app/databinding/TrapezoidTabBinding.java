/*
 * Concrete binding that forwards a divider View, a FrameLayout and a CoachTrapezoidTab, passed in
 * directly, to TrapezoidTabBindingBase. mDirtyFlags starts at 0 because the constructor does not
 * invalidate. It becomes 1 on invalidateAll, which also requests a rebind, and returns to 0 in
 * executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.view.coach.report.tab.CoachTrapezoidTab;

public final class TrapezoidTabBinding extends TrapezoidTabBindingBase {
  /**
   * Five view ids mapped to slots 1 to 5, with slot 0 reserved for the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362375, 1);
    sViewsWithIds.put(2131362374, 2);
    sViewsWithIds.put(2131362373, 3);
    sViewsWithIds.put(2131362371, 4);
    sViewsWithIds.put(2131362369, 5);
  }

  public long mDirtyFlags;

  public TrapezoidTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable View ttToggleDivider, @Nullable FrameLayout ttToggleCard,
      @Nullable CoachTrapezoidTab ttData0) {
    super(bindingComponent, root, ttToggleDivider, ttToggleCard, ttData0);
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
    // Every id is accepted and nothing is stored.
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
    // No observed field can mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
