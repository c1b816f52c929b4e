/*
 * Concrete binding for a posture-problem report layout. It takes 60 views as constructor arguments
 * and passes them unchanged, in the same order, to PostureProblemContentBinding. A static table
 * pairs 77 view resource ids with slot indices 1 to 77. Pending work is one long, mDirtyFlags,
 * which invalidateAll, hasPendingBindings and executeBindings share under a lock on this binding.
 * The constructor neither sets the flag nor calls invalidateAll, so a new instance starts at the
 * Java default of 0 and reports nothing pending until invalidateAll runs.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.score_trend_graph.PostureProblemScoreTrendGraph;

public final class PostureProblemBinding extends PostureProblemContentBinding {
  /**
   * Built once at class load. Each entry maps a view resource id to a slot index; the indices run
   * 1 to 77 with no gaps and none at 0.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * 0 means nothing pending. invalidateAll sets 0x1L, and executeBindings clears it back to 0.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362073, 1);
    sViewsWithIds.put(2131362076, 2);
    sViewsWithIds.put(2131362072, 3);
    sViewsWithIds.put(2131362077, 4);
    sViewsWithIds.put(2131362071, 5);
    sViewsWithIds.put(2131362075, 6);
    sViewsWithIds.put(2131362074, 7);
    sViewsWithIds.put(2131362056, 8);
    sViewsWithIds.put(2131362053, 9);
    sViewsWithIds.put(2131362057, 10);
    sViewsWithIds.put(2131362055, 11);
    sViewsWithIds.put(2131362054, 12);
    sViewsWithIds.put(2131362058, 13);
    sViewsWithIds.put(2131362063, 14);
    sViewsWithIds.put(2131362064, 15);
    sViewsWithIds.put(2131362059, 16);
    sViewsWithIds.put(2131362065, 17);
    sViewsWithIds.put(2131362052, 18);
    sViewsWithIds.put(2131362049, 19);
    sViewsWithIds.put(2131362051, 20);
    sViewsWithIds.put(2131362050, 21);
    sViewsWithIds.put(2131362069, 22);
    sViewsWithIds.put(2131362066, 23);
    sViewsWithIds.put(2131362068, 24);
    sViewsWithIds.put(2131362067, 25);
    sViewsWithIds.put(2131362070, 26);
    sViewsWithIds.put(2131362095, 27);
    sViewsWithIds.put(2131362096, 28);
    sViewsWithIds.put(2131362082, 29);
    sViewsWithIds.put(2131362080, 30);
    sViewsWithIds.put(2131362081, 31);
    sViewsWithIds.put(2131362085, 32);
    sViewsWithIds.put(2131362084, 33);
    sViewsWithIds.put(2131362083, 34);
    sViewsWithIds.put(2131362087, 35);
    sViewsWithIds.put(2131362086, 36);
    sViewsWithIds.put(2131362089, 37);
    sViewsWithIds.put(2131362088, 38);
    sViewsWithIds.put(2131362725, 39);
    sViewsWithIds.put(2131362726, 40);
    sViewsWithIds.put(2131362727, 41);
    sViewsWithIds.put(2131362728, 42);
    sViewsWithIds.put(2131362094, 43);
    sViewsWithIds.put(2131362090, 44);
    sViewsWithIds.put(2131362091, 45);
    sViewsWithIds.put(2131362093, 46);
    sViewsWithIds.put(2131362092, 47);
    sViewsWithIds.put(2131362132, 48);
    sViewsWithIds.put(2131362129, 49);
    sViewsWithIds.put(2131362130, 50);
    sViewsWithIds.put(2131362131, 51);
    sViewsWithIds.put(2131362122, 52);
    sViewsWithIds.put(2131362118, 53);
    sViewsWithIds.put(2131362101, 54);
    sViewsWithIds.put(2131362100, 55);
    sViewsWithIds.put(2131362102, 56);
    sViewsWithIds.put(2131362120, 57);
    sViewsWithIds.put(2131362119, 58);
    sViewsWithIds.put(2131362121, 59);
    sViewsWithIds.put(2131362104, 60);
    sViewsWithIds.put(2131362103, 61);
    sViewsWithIds.put(2131362105, 62);
    sViewsWithIds.put(2131362124, 63);
    sViewsWithIds.put(2131362123, 64);
    sViewsWithIds.put(2131362125, 65);
    sViewsWithIds.put(2131362107, 66);
    sViewsWithIds.put(2131362106, 67);
    sViewsWithIds.put(2131362108, 68);
    sViewsWithIds.put(2131362116, 69);
    sViewsWithIds.put(2131362115, 70);
    sViewsWithIds.put(2131362117, 71);
    sViewsWithIds.put(2131362113, 72);
    sViewsWithIds.put(2131362112, 73);
    sViewsWithIds.put(2131362114, 74);
    sViewsWithIds.put(2131362110, 75);
    sViewsWithIds.put(2131362109, 76);
    sViewsWithIds.put(2131362111, 77);
  }

  /**
   * The 60 views are 3 LinearLayout, 13 View, 17 GFTextView, 11 ImageView, 12 ConstraintLayout, 2
   * Group, one score trend graph and one Lottie animation view.
   */
  public PostureProblemBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout1,
      View view1, View view2, GFTextView text1, View view3, View view4, ImageView image1, View view5,
      View view6, ConstraintLayout constraintLayout1, GFTextView text2, View view7, Group group1,
      LinearLayout linearLayout2, View view8, View view9, Group group2, GFTextView text3,
      ConstraintLayout constraintLayout2, View view10, View view11, View view12, GFTextView text4,
      View view13, ImageView image2, PostureProblemScoreTrendGraph scoreTrendGraph,
      LottieAnimationView lottieView, GFTextView text5, ConstraintLayout constraintLayout3, GFTextView text6,
      ConstraintLayout constraintLayout4, ImageView image3, ConstraintLayout constraintLayout5,
      GFTextView text7, ImageView image4, ConstraintLayout constraintLayout6, GFTextView text8,
      ImageView image5, ConstraintLayout constraintLayout7, GFTextView text9, ImageView image6,
      ConstraintLayout constraintLayout8, GFTextView text10, ImageView image7,
      ConstraintLayout constraintLayout9, GFTextView text11, ImageView image8,
      ConstraintLayout constraintLayout10, GFTextView text12, ImageView image9, ImageView image10,
      ConstraintLayout constraintLayout11, GFTextView text13, ImageView image11,
      ConstraintLayout constraintLayout12, GFTextView text14, LinearLayout linearLayout3, GFTextView text15,
      GFTextView text16, GFTextView text17) {
    // Arguments are forwarded by position. Neighbours of the same type, such as view1 and view2 or
    // text15 and text16, can be swapped without a compile error, so any reorder must also be made
    // in the parent's parameter list.
    super(bindingComponent, root, linearLayout1, view1, view2, text1, view3, view4, image1, view5, view6,
        constraintLayout1, text2, view7, group1, linearLayout2, view8, view9, group2, text3,
        constraintLayout2, view10, view11, view12, text4, view13, image2, scoreTrendGraph, lottieView, text5,
        constraintLayout3, text6, constraintLayout4, image3, constraintLayout5, text7, image4,
        constraintLayout6, text8, image5, constraintLayout7, text9, image6, constraintLayout8, text10, image7,
        constraintLayout9, text11, image8, constraintLayout10, text12, image9, image10, constraintLayout11,
        text13, image11, constraintLayout12, text14, linearLayout3, text15, text16, text17);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // The flag is written under the lock because Java does not promise atomic writes to a
          // non-volatile long. It is set before requestRebind, so the scheduled rebind finds work
          // pending.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here, and no view is written.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because super received 0 observable fields, so this never requests
        // a rebind.
        return false;
    }
}
