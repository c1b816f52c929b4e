/*
 * Concrete binding that maps the views under the root into twelve slots, hands eight of them to
 * TabBindingBase and only casts the other three into locals. It has no variables or observed
 * fields, so its dirty flag only records that a rebind was requested, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

public final class CollapsingHeaderBinding extends TabBindingBase {
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so the values run from 1 to
   * 11 and mapBindings is asked for 12 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364104, 1);
    sViewsWithIds.put(2131364106, 2);
    sViewsWithIds.put(2131364107, 3);
    sViewsWithIds.put(2131364507, 4);
    sViewsWithIds.put(2131364506, 5);
    sViewsWithIds.put(2131364171, 6);
    sViewsWithIds.put(2131364170, 7);
    sViewsWithIds.put(2131364169, 8);
    sViewsWithIds.put(2131364505, 9);
    sViewsWithIds.put(2131364168, 10);
    sViewsWithIds.put(2131364105, 11);
  }

  public long mDirtyFlags;

  public CollapsingHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private CollapsingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1], (FrameLayout) bindings[11], (ImageView) bindings[3], (FrameLayout) bindings[10], (GFNavigationTop) bindings[7], (GFTabV2) bindings[9], (GFTextView) bindings[5], (GFTextView) bindings[4]);
    // Views without a field are still checked for their expected type
    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
    ConstraintLayout tabContainerLayout = (ConstraintLayout) bindings[8];
    Toolbar toolbar = (Toolbar) bindings[6];
    // The all-ones value is replaced by 1 in invalidateAll two lines below, which also requests a
    // rebind, so a new binding starts with pending bindings.
    this.mDirtyFlags = 0xffffffffffffffffL;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it for
    // that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    // Accepts any variable id, keeps nothing and returns true.
    boolean variableSet = true;
    return variableSet;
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
