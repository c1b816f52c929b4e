/*
 * Binds a loading screen with an animation and texts. mapBindings fills five slots from the root;
 * slots 3 and 4 go to TwoTextBindingBase, and slots 1 and 2 are only cast, to a GFTextView and a
 * LottieAnimationView, inside the constructor. Pending rebind work is one mDirtyFlags value under
 * the instance lock, set by invalidateAll and cleared by executeBindings without writing to any
 * view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class LoadingAnimationBinding extends TwoTextBindingBase  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364994, 1);
    sViewsWithIds.put(2131364991, 2);
    sViewsWithIds.put(2131364992, 3);
    sViewsWithIds.put(2131364993, 4);
  }
  public long mDirtyFlags = -1L;

  public LoadingAnimationBinding(final DataBindingComponent bindingComponent, final View root) {
    // There are five slots: index 0 and the four indexes in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LoadingAnimationBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (GFTextView) bindings[3], (GFTextView) bindings[4]);
    // These casts still run, so a non-null view of another type at slot 2 or slot 1 throws
    // ClassCastException while the binding is built.
    LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[2];
    GFTextView headerText = (GFTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
