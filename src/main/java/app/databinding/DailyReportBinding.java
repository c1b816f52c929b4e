/*
 * Binds a daily report layout. The constructor walks the root's views once with mapBindings, using
 * sViewsWithIds to put each id at a fixed slot, and hands the slots to DailyReportBindingBase as
 * typed views. Rebind state is a single mDirtyFlags value guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.common.DailyReportDataNotExistView;

public final class DailyReportBinding extends DailyReportBindingBase  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362765, 1);
    sViewsWithIds.put(2131362746, 2);
    sViewsWithIds.put(2131362742, 3);
    sViewsWithIds.put(2131362764, 4);
    sViewsWithIds.put(2131362745, 5);
    sViewsWithIds.put(2131362767, 6);
    sViewsWithIds.put(2131362766, 7);
    sViewsWithIds.put(2131362743, 8);
  }
  public long mDirtyFlags = -1L;

  public DailyReportBinding(final DataBindingComponent bindingComponent, final View root) {
    // There are nine slots: index 0 plus the eight indexes in sViewsWithIds. Adding an index above
    // 8 to the table would need this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DailyReportBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Each cast throws ClassCastException if a non-null view found for that slot has another type.
    super(bindingComponent, root, (ConstraintLayout) bindings[3], (DailyReportDataNotExistView) bindings[8], (ConstraintLayout) bindings[0], (FrameLayout) bindings[5], (GFTextView) bindings[2], (GFTextView) bindings[4], (FrameLayout) bindings[7], (GFTextView) bindings[6]);
    GFTextView titleText = (GFTextView) bindings[1];
    this.containerSecond.setTag(null);
    // setRootTag ties root to this binding. invalidateAll then requests the first pass, so a new
    // binding reports pending work until executeBindings runs.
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
        // Accepts any variable id and keeps nothing, so no variable reaches the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
