/*
 * Binds a gallery settings layout that contains one included layout. The public constructor maps
 * the inflated views into 19 slots and unpacks them into the base. It then registers the included
 * list binding as a child. Its own dirty flag only records that a rebind is pending. Every rebind,
 * pending check, invalidation and lifecycle owner is also passed to the included binding, so
 * parent and child stay in step.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;

public final class GallerySettingBinding extends ResultBindingBase {

  /**
   * The arrays are sized for 19 slots, matching the count given to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);

  /**
   * Maps a view id to the slot that view is stored in; for example, the view with id 2131363419
   * lands in bindings[3]. Slots 0, 1 and 2 have no entry, so mapBindings can only fill them from
   * the views' binding tags. Slot 4 is filled through the include.
   */
  public static final SparseIntArray viewIdToIndex;

  /**
   * Starts at -1, with all bits set, but the constructor's invalidateAll overwrites it with 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    // view_load_gallery_setting is included under the view at index 2 and bound at index 4
    String[] layoutNames = {"view_load_gallery_setting"};
    int[] layoutIndexes = {4};
    int[] layoutIds = {2131558778};
    includedLayouts.layouts[2] = layoutNames;
    includedLayouts.indexes[2] = layoutIndexes;
    includedLayouts.layoutIds[2] = layoutIds;
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131363419, 3);
    viewIdToIndex.put(2131363423, 5);
    viewIdToIndex.put(2131363422, 6);
    viewIdToIndex.put(2131363426, 7);
    viewIdToIndex.put(2131363427, 8);
    viewIdToIndex.put(2131363415, 9);
    viewIdToIndex.put(2131363416, 10);
    viewIdToIndex.put(2131363417, 11);
    viewIdToIndex.put(2131363442, 12);
    viewIdToIndex.put(2131363430, 13);
    viewIdToIndex.put(2131363418, 14);
    viewIdToIndex.put(2131363429, 15);
    viewIdToIndex.put(2131363431, 16);
    viewIdToIndex.put(2131363443, 17);
    viewIdToIndex.put(2131363421, 18);
  }

  public GallerySettingBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings walks the view tree once and fills the 19-slot array that the private
    // constructor unpacks.
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 19, includedLayouts, viewIdToIndex));
  }

  private GallerySettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The argument order is fixed by the base's parameter list, not by slot number, so changing
    // either side means rechecking every cast.
    super(bindingComponent, view
          , (GFToggleButton) bindings[11]
          , (FrameLayout) bindings[14]
          , (View) bindings[3]
          , (ConstraintLayout) bindings[1]
          , (FrameLayout) bindings[18]
          , (ProgressBar) bindings[6]
          , (View) bindings[5]
          , (GFNavigationTop) bindings[7]
          , (View) bindings[8]
          , (ListBindingBase) bindings[4]
          , (NestedScrollView) bindings[15]
          , (View) bindings[13]
          , (LoadFailView) bindings[16]
          , (RecyclerView) bindings[12]
          , (GFSnackBar) bindings[17]
          , (ConstraintLayout) bindings[0]);
    ConstraintLayout layout = (ConstraintLayout) bindings[9];
    GFTextView textView = (GFTextView) bindings[10];
    // The tags used to locate views during mapping are cleared, so they do not stay on the
    // inflated views.
    this.contentLayout.setTag(null);
    ViewDataBinding includedBinding = this.listBinding;
    // Registering makes the included binding a child of this one. The step is skipped when the
    // include slot came back empty.
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    // Stores this binding as the root view's tag, so DataBindingUtil.getBinding on the root
    // returns it.
    this.setRootTag(view);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so any LiveData it observes follows this screen's
    // lifecycle.
    this.listBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // This binding has no expressions of its own, so clearing the flag is all of its own work;
      // the included binding's pending bindings then run at once.
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(this.listBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true if either this binding's flag or the included binding reports pending work.
      // The lock covers only the read of this binding's own flag.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.listBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll(){
    synchronized(this) {
      // Sets bit 0x2 and invalidates the child too. requestRebind then schedules executeBindings
      // instead of running it now.
      this.dirtyFlags = 0x2L;
    }
    this.listBinding.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }
}
