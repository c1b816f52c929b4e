/*
 * Concrete binding that maps the views under the root into 62 slots, passes 19 of them to
 * ToggleBindingBase and only casts the other 42 into locals. Slot 0 is the root ConstraintLayout,
 * and each slot from 1 to 61 is read exactly once across the super call and the locals. The dirty
 * flag starts nonzero, invalidateAll sets it to 1 and requests a rebind, and executeBindings only
 * clears it, since there are no variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class ReportDetailBinding extends ToggleBindingBase {
  /**
   * Sixty-one view ids mapped to slots 1 through 61. A new view must take a free slot below the
   * count passed to mapBindings, and that count must grow with it.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365671, 1);
    sViewsWithIds.put(2131365647, 2);
    sViewsWithIds.put(2131365642, 3);
    sViewsWithIds.put(2131365643, 4);
    sViewsWithIds.put(2131365646, 5);
    sViewsWithIds.put(2131365645, 6);
    sViewsWithIds.put(2131365644, 7);
    sViewsWithIds.put(2131365648, 8);
    sViewsWithIds.put(2131365651, 9);
    sViewsWithIds.put(2131365650, 10);
    sViewsWithIds.put(2131365649, 11);
    sViewsWithIds.put(2131365627, 12);
    sViewsWithIds.put(2131365628, 13);
    sViewsWithIds.put(2131365631, 14);
    sViewsWithIds.put(2131365630, 15);
    sViewsWithIds.put(2131365629, 16);
    sViewsWithIds.put(2131365672, 17);
    sViewsWithIds.put(2131365675, 18);
    sViewsWithIds.put(2131365674, 19);
    sViewsWithIds.put(2131365673, 20);
    sViewsWithIds.put(2131365621, 21);
    sViewsWithIds.put(2131365624, 22);
    sViewsWithIds.put(2131365623, 23);
    sViewsWithIds.put(2131365625, 24);
    sViewsWithIds.put(2131365626, 25);
    sViewsWithIds.put(2131365622, 26);
    sViewsWithIds.put(2131365652, 27);
    sViewsWithIds.put(2131365654, 28);
    sViewsWithIds.put(2131365655, 29);
    sViewsWithIds.put(2131365653, 30);
    sViewsWithIds.put(2131365665, 31);
    sViewsWithIds.put(2131365664, 32);
    sViewsWithIds.put(2131365668, 33);
    sViewsWithIds.put(2131365670, 34);
    sViewsWithIds.put(2131365669, 35);
    sViewsWithIds.put(2131365667, 36);
    sViewsWithIds.put(2131365666, 37);
    sViewsWithIds.put(2131365620, 38);
    sViewsWithIds.put(2131365638, 39);
    sViewsWithIds.put(2131365637, 40);
    sViewsWithIds.put(2131365641, 41);
    sViewsWithIds.put(2131365640, 42);
    sViewsWithIds.put(2131365639, 43);
    sViewsWithIds.put(2131365662, 44);
    sViewsWithIds.put(2131365657, 45);
    sViewsWithIds.put(2131365656, 46);
    sViewsWithIds.put(2131365661, 47);
    sViewsWithIds.put(2131365660, 48);
    sViewsWithIds.put(2131365659, 49);
    sViewsWithIds.put(2131365658, 50);
    sViewsWithIds.put(2131365616, 51);
    sViewsWithIds.put(2131365615, 52);
    sViewsWithIds.put(2131365619, 53);
    sViewsWithIds.put(2131365618, 54);
    sViewsWithIds.put(2131365617, 55);
    sViewsWithIds.put(2131365636, 56);
    sViewsWithIds.put(2131365632, 57);
    sViewsWithIds.put(2131365635, 58);
    sViewsWithIds.put(2131365633, 59);
    sViewsWithIds.put(2131365634, 60);
    sViewsWithIds.put(2131365663, 61);
  }

  public long mDirtyFlags;

  public ReportDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 62 is one more than the largest slot, 61. An entry for slot 62 without raising this count
    // would make mapBindings write past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, sViewsWithIds));
  }

  private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match ToggleBindingBase's parameter list. The casts check only the type, so
    // swapping two same-typed slots, such as 13 and 57, would compile and run but hand the wrong
    // views to the base fields.
    super(bindingComponent, root, (ConstraintLayout) bindings[51], (View) bindings[24], (GFToggleButton) bindings[25], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[57], (GFTextView) bindings[59], (LottieAnimationView) bindings[60], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[4], (NestedScrollView) bindings[2], (ConstraintLayout) bindings[8], (GFToggleButton) bindings[29], (ConstraintLayout) bindings[45], (GFTextView) bindings[48], (GFSnackBar) bindings[61], (ConstraintLayout) bindings[31], (View) bindings[35], (GFNavigationTop) bindings[1], (ConstraintLayout) bindings[17]);
    // Views without a field are still checked for their expected type
    ImageView tenthRowIcon = (ImageView) bindings[52];
    GFTextView tenthRowEndText = (GFTextView) bindings[55];
    ImageView tenthRowEndIcon = (ImageView) bindings[54];
    GFTextView tenthRowStartText = (GFTextView) bindings[53];
    GFTextView thirdHeaderText = (GFTextView) bindings[38];
    ConstraintLayout fifthRowLayout = (ConstraintLayout) bindings[21];
    GFTextView fifthRowEndText = (GFTextView) bindings[26];
    ImageView fifthRowIcon = (ImageView) bindings[23];
    GFTextView fifthRowStartText = (GFTextView) bindings[22];
    GFTextView secondHeaderText = (GFTextView) bindings[12];
    GFTextView thirdRowEndText = (GFTextView) bindings[16];
    ImageView thirdRowIcon = (ImageView) bindings[15];
    GFTextView thirdRowStartText = (GFTextView) bindings[14];
    GFTextView eleventhRowStartText = (GFTextView) bindings[58];
    GFTextView fifthHeaderText = (GFTextView) bindings[56];
    ImageView eighthRowIcon = (ImageView) bindings[40];
    GFTextView eighthRowEndText = (GFTextView) bindings[43];
    ImageView eighthRowEndIcon = (ImageView) bindings[42];
    GFTextView eighthRowStartText = (GFTextView) bindings[41];
    GFTextView firstHeaderText = (GFTextView) bindings[3];
    GFTextView firstRowEndText = (GFTextView) bindings[7];
    ImageView firstRowIcon = (ImageView) bindings[6];
    GFTextView firstRowStartText = (GFTextView) bindings[5];
    GFTextView secondRowEndText = (GFTextView) bindings[11];
    ImageView secondRowIcon = (ImageView) bindings[10];
    GFTextView secondRowStartText = (GFTextView) bindings[9];
    ConstraintLayout sixthRowLayout = (ConstraintLayout) bindings[27];
    GFTextView sixthRowEndText = (GFTextView) bindings[30];
    GFTextView sixthRowStartText = (GFTextView) bindings[28];
    ImageView ninthRowIcon = (ImageView) bindings[46];
    GFTextView ninthRowEndText = (GFTextView) bindings[50];
    ImageView ninthRowEndIcon = (ImageView) bindings[49];
    GFTextView ninthRowStartText = (GFTextView) bindings[47];
    GFTextView fourthHeaderText = (GFTextView) bindings[44];
    ImageView seventhRowIcon = (ImageView) bindings[32];
    GFTextView seventhRowEndText = (GFTextView) bindings[37];
    ImageView seventhRowEndIcon = (ImageView) bindings[36];
    GFTextView seventhRowStartText = (GFTextView) bindings[33];
    ImageView seventhRowMiddleIcon = (ImageView) bindings[34];
    GFTextView fourthRowEndText = (GFTextView) bindings[20];
    ImageView fourthRowIcon = (ImageView) bindings[19];
    GFTextView fourthRowStartText = (GFTextView) bindings[18];
    // Overwritten to 1 by invalidateAll below; the flag is nonzero either way, so
    // hasPendingBindings reports true from construction until executeBindings runs.
    this.mDirtyFlags = 0xffffffffffffffffL;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding as the root's tag so DataBindingUtil.getBinding can return it for the
    // root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; only bit 0 is used because the binding has
        // no variables.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings through ViewDataBinding rather than calling it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that writes the flag, so a check from another thread sees a
      // completed write.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and nothing is stored; the result is true whatever the
    // arguments.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no change to an observed field ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole bind: there is no view update to perform, and
    // hasPendingBindings reports false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
