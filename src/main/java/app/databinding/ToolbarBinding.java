/*
 * Builds a loading-screen binding by scanning a root view for ten ids and casting the ten found
 * views into LoadingBinding's constructor, then tagging the root and marking the binding dirty.
 * The public constructor produces the slot array with mapBindings and the private one consumes it;
 * afterwards the three overrides keep one dirty word under the object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public final class ToolbarBinding extends LoadingBinding {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362672, 1);
        sViewsWithIds.put(2131362771, 2);
        sViewsWithIds.put(2131362770, 3);
        sViewsWithIds.put(2131362740, 4);
        sViewsWithIds.put(2131362741, 5);
        sViewsWithIds.put(2131362736, 6);
        sViewsWithIds.put(2131362739, 7);
        sViewsWithIds.put(2131362834, 8);
        sViewsWithIds.put(2131362769, 9);
        sViewsWithIds.put(2131362768, 10);
  }

  /**
   * Every bit set at first; invalidateAll in the constructor overwrites it with 1, so the binding
   * reports pending work until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: index 0 plus the ten indexes in the table; null means no included layouts are
    // expected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of index order: the id listed first maps to 1 and becomes the
    // GFNavigationTop, while slot 2 becomes the NestedScrollView near the end; a view of another
    // type in a slot throws ClassCastException.
    super(bindingComponent, root
      , (GFNavigationTop) bindings[1]
      , (Group) bindings[6]
      , (GFErrorTemplate) bindings[7]
      , (Button) bindings[4]
      , (Button) bindings[5]
      , (GFSnackBar) bindings[10]
      , (CommonLoadingWithBall) bindings[9]
      , (LinearLayout) bindings[3]
      , (NestedScrollView) bindings[2]
      , (GFSnackBar) bindings[8]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to root so it can be recovered from the view, after the root's own tag
    // has been cleared.
    setRootTag(root);
    // Marks the new binding dirty and requests its first rebind.
    invalidateAll();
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
        return false;
    }
}
