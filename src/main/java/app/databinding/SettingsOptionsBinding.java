/*
 * Concrete binding that maps the views under the root into 12 slots, gives two RadioGroups and the
 * GFNavigationTop to RadioBindingBase, and only casts the eight remaining views into locals. With
 * no variables or observed fields, the dirty flag just records a requested rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class SettingsOptionsBinding extends RadioBindingBase {
  /**
   * Eleven view ids mapped to slots 1 to 11, with slot 0 left for the root. The count 12 passed to
   * mapBindings must stay one above the largest slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362911, 1);
    sViewsWithIds.put(2131362910, 2);
    sViewsWithIds.put(2131362909, 3);
    sViewsWithIds.put(2131362908, 4);
    sViewsWithIds.put(2131362907, 5);
    sViewsWithIds.put(2131362906, 6);
    sViewsWithIds.put(2131362905, 7);
    sViewsWithIds.put(2131362904, 8);
    sViewsWithIds.put(2131362903, 9);
    sViewsWithIds.put(2131362902, 10);
    sViewsWithIds.put(2131362901, 11);
  }

  public long mDirtyFlags;

  public SettingsOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private SettingsOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 9 and 4 both hold a RadioGroup, so swapping them compiles and passes each group to the
    // other base parameter.
    super(bindingComponent, root, (RadioGroup) bindings[9], (RadioGroup) bindings[4], (GFNavigationTop) bindings[1]);
    // Views without a field are still checked for their expected type
    RadioButton secondGroupEndButton = (RadioButton) bindings[11];
    RadioButton secondGroupStartButton = (RadioButton) bindings[10];
    GFTextView secondSectionSubText = (GFTextView) bindings[8];
    GFTextView secondSectionText = (GFTextView) bindings[7];
    RadioButton firstGroupEndButton = (RadioButton) bindings[6];
    RadioButton firstGroupStartButton = (RadioButton) bindings[5];
    GFTextView firstSectionSubText = (GFTextView) bindings[3];
    GFTextView firstSectionText = (GFTextView) bindings[2];
    // Replaced by 1 in invalidateAll two lines down; the flag is nonzero either way, so the
    // binding reports pending bindings from the start.
    this.mDirtyFlags = 0xffffffffffffffffL;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding can find it.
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
