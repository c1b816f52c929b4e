/*
 * Concrete binding for a list screen with a message, a content layout, an error template, a
 * loading animation and a RecyclerView, all passed straight to ListErrorBindingBase. sViewsWithIds
 * pairs seven layout ids with indices 1 to 7. No variables or observed fields exist, so binding
 * only tracks whether a rebind is pending. invalidateAll sets the flag and schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class ListErrorBinding2 extends ListErrorBindingBase {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero while a rebind is pending. It is guarded by this instance's lock because invalidateAll
   * and the scheduled pass can run on different threads.
   */
  public long mDirtyFlags;

  // Layout view ids mapped to their binding indices.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362445, 1);
    sViewsWithIds.put(2131362444, 2);
    sViewsWithIds.put(2131362441, 3);
    sViewsWithIds.put(2131362442, 4);
    sViewsWithIds.put(2131362440, 5);
    sViewsWithIds.put(2131362439, 6);
    sViewsWithIds.put(2131362443, 7);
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
    // Called outside the lock. requestRebind schedules the pending-bindings pass for a later frame
    // instead of running it now.
    requestRebind();
  }

  public ListErrorBinding2(DataBindingComponent bindingComponent, View root, GFTextView messageView,
      ConstraintLayout contentLayout, GFErrorTemplate errorView,
      LottieAnimationView loadingAnimation, RecyclerView listView) {
    super(bindingComponent, root, messageView, contentLayout, errorView, loadingAnimation, listView);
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
