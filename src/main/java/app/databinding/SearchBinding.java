package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import g0.c_2;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Binding with five slots: the root and the four mapped ids.
 */
public final class SearchBinding extends InputNavigationBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  // Layout view ids mapped to their binding indices.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362996, 1);
    sViewsWithIds.put(2131362995, 2);
    sViewsWithIds.put(2131362997, 3);
    sViewsWithIds.put(2131362994, 4);
  }

  public SearchBinding(c_2 bindingComponent, View view) {
    // 5 must stay one above the highest mapped index (4).
    this(bindingComponent, view, C(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private SearchBinding(c_2 bindingComponent, View root, Object[] bindings) {
    // The root slot is passed first to the base, and slot 3 is left out.
    super(root, (ConstraintLayout) bindings[0], bindingComponent, (GFInput) bindings[2], (GFNavigationTop) bindings[1], (GFTextView) bindings[4]);
    // Clearing the root's tag happens after super(), when the rootLayout field already holds slot
    // 0.
    rootLayout.setTag(null);
    H(root);
    // z() comes after H(root), so the rebind it asks for through D() runs against a registered
    // root.
    z();
  }

  @Override
  public final void r() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean x() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void z() {
    synchronized(this) {
        // Overwrites the -1 start value with the single bit 0x1.
        mDirtyFlags = 0x1L;
    }
    D();
  }
}
