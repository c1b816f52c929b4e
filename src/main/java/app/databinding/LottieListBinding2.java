/*
 * Adds rebind bookkeeping to a list screen binding whose text, layout, error template, Lottie
 * animation and RecyclerView are handed to LottieListBinding as ready-made views. A single long,
 * read and written under this object's lock, records whether a rebind is pending: invalidateAll
 * sets it to 1 and requests the rebind, executeBindings sets it back to 0, and hasPendingBindings
 * tests it.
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

public final class LottieListBinding2 extends LottieListBinding {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Seven ids with slot indexes 1 to 7; the constructor below takes its views as arguments and
    // does not read this table.
    sViewsWithIds.put(2131362368, 1);
        sViewsWithIds.put(2131362364, 2);
        sViewsWithIds.put(2131362365, 3);
        sViewsWithIds.put(2131362363, 4);
        sViewsWithIds.put(2131362362, 5);
        sViewsWithIds.put(2131362367, 6);
        sViewsWithIds.put(2131362366, 7);
  }

  public long mDirtyFlags;

  public LottieListBinding2(DataBindingComponent bindingComponent, View root, GFTextView textView, ConstraintLayout layout,
      GFErrorTemplate errorTemplate, LottieAnimationView lottieView, RecyclerView recyclerView) {
    // The five views reach the superclass in the same order they arrive.
    super(bindingComponent, root, textView, layout, errorTemplate, lottieView, recyclerView);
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
