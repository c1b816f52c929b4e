/*
 * Concrete binding for a large settings screen built on SettingsBindingBase. The constructor takes
 * every child view already resolved and forwards them, in the same order, to the base class. The
 * base stores them in final fields and looks up a few more views by id on its own. Nothing is
 * bound to variables or observed: the class keeps one dirty flag, which invalidateAll sets to 1
 * before scheduling a rebind, hasPendingBindings tests against 0, and executeBindings resets to 0
 * without writing to any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class MainScreenBinding extends SettingsBindingBase {
   /**
    * Keys each view id to a slot index from 2 through 90, each index appearing once in order, so
    * slots 0 and 1 are never the target of an id.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Left at the default 0, unlike the sibling bindings that start at -1. The constructor does not
    * call invalidateAll, so a fresh instance reports no pending bindings.
    */
   public long dirtyFlags;

   static {
      viewIdIndex.put(2131365374, 2);
      viewIdIndex.put(2131365396, 3);
      viewIdIndex.put(2131365394, 4);
      viewIdIndex.put(2131365376, 5);
      viewIdIndex.put(2131365373, 6);
      viewIdIndex.put(2131365393, 7);
      viewIdIndex.put(2131365392, 8);
      viewIdIndex.put(2131365378, 9);
      viewIdIndex.put(2131365377, 10);
      viewIdIndex.put(2131365379, 11);
      viewIdIndex.put(2131365381, 12);
      viewIdIndex.put(2131365380, 13);
      viewIdIndex.put(2131365382, 14);
      viewIdIndex.put(2131365385, 15);
      viewIdIndex.put(2131365384, 16);
      viewIdIndex.put(2131365390, 17);
      viewIdIndex.put(2131365389, 18);
      viewIdIndex.put(2131365391, 19);
      viewIdIndex.put(2131365387, 20);
      viewIdIndex.put(2131365386, 21);
      viewIdIndex.put(2131365388, 22);
      viewIdIndex.put(2131365372, 23);
      viewIdIndex.put(2131365364, 24);
      viewIdIndex.put(2131365306, 25);
      viewIdIndex.put(2131365336, 26);
      viewIdIndex.put(2131365319, 27);
      viewIdIndex.put(2131365318, 28);
      viewIdIndex.put(2131365317, 29);
      viewIdIndex.put(2131365325, 30);
      viewIdIndex.put(2131365345, 31);
      viewIdIndex.put(2131365344, 32);
      viewIdIndex.put(2131365343, 33);
      viewIdIndex.put(2131365352, 34);
      viewIdIndex.put(2131365355, 35);
      viewIdIndex.put(2131365354, 36);
      viewIdIndex.put(2131365353, 37);
      viewIdIndex.put(2131365360, 38);
      viewIdIndex.put(2131365313, 39);
      viewIdIndex.put(2131365312, 40);
      viewIdIndex.put(2131365311, 41);
      viewIdIndex.put(2131365310, 42);
      viewIdIndex.put(2131365337, 43);
      viewIdIndex.put(2131365371, 44);
      viewIdIndex.put(2131365369, 45);
      viewIdIndex.put(2131365368, 46);
      viewIdIndex.put(2131365365, 47);
      viewIdIndex.put(2131365366, 48);
      viewIdIndex.put(2131365307, 49);
      viewIdIndex.put(2131365322, 50);
      viewIdIndex.put(2131365321, 51);
      viewIdIndex.put(2131365320, 52);
      viewIdIndex.put(2131365324, 53);
      viewIdIndex.put(2131365323, 54);
      viewIdIndex.put(2131365350, 55);
      viewIdIndex.put(2131365349, 56);
      viewIdIndex.put(2131365348, 57);
      viewIdIndex.put(2131365346, 58);
      viewIdIndex.put(2131365347, 59);
      viewIdIndex.put(2131365351, 60);
      viewIdIndex.put(2131365340, 61);
      viewIdIndex.put(2131365339, 62);
      viewIdIndex.put(2131365341, 63);
      viewIdIndex.put(2131365342, 64);
      viewIdIndex.put(2131365358, 65);
      viewIdIndex.put(2131365357, 66);
      viewIdIndex.put(2131365338, 67);
      viewIdIndex.put(2131365356, 68);
      viewIdIndex.put(2131365359, 69);
      viewIdIndex.put(2131365315, 70);
      viewIdIndex.put(2131365314, 71);
      viewIdIndex.put(2131365309, 72);
      viewIdIndex.put(2131365308, 73);
      viewIdIndex.put(2131365316, 74);
      viewIdIndex.put(2131365326, 75);
      viewIdIndex.put(2131365327, 76);
      viewIdIndex.put(2131365330, 77);
      viewIdIndex.put(2131365328, 78);
      viewIdIndex.put(2131365329, 79);
      viewIdIndex.put(2131365333, 80);
      viewIdIndex.put(2131365331, 81);
      viewIdIndex.put(2131365332, 82);
      viewIdIndex.put(2131365334, 83);
      viewIdIndex.put(2131365335, 84);
      viewIdIndex.put(2131365361, 85);
      viewIdIndex.put(2131365370, 86);
      viewIdIndex.put(2131365367, 87);
      viewIdIndex.put(2131365363, 88);
      viewIdIndex.put(2131365362, 89);
      viewIdIndex.put(2131365383, 90);
   }

   /**
    * Many parameters share a type (LinearLayout, ImageView, GFTextView, View, ConstraintLayout),
    * so the compiler cannot catch a shifted argument. A view placed one position off lands in the
    * wrong base field and only shows up at runtime, so keep this list and the super call aligned
    * with SettingsBindingBase's parameter order.
    */
   public MainScreenBinding(DataBindingComponent bindingComponent, View view, GFSliderV2 slider, ImageView image, GFTextView text, ImageView icon,
         LinearLayout layoutTop, LinearLayout layoutMiddle, LinearLayout layoutBottom, ConstraintLayout containerMain,
         GFTextView textTitle, ImageView imageArrow, LinearLayout layoutRow, ImageView imageCheck, LinearLayout layoutRow2,
         ConstraintLayout containerSecond, GFTextView textValue, GFTextView textLabel, GFTextView textSubLabel,
         LinearLayout layoutExtra, LinearLayout layoutFooter, View dividerOne, ConstraintLayout containerThird,
         View dividerTwo, ImageView imageBadge, ConstraintLayout containerFourth, GFToggleButton toggle,
         View dividerThree, LinearLayout layoutSwitch, GFSliderV2 sliderSecond, View dividerFour,
         LinearLayout layoutSlider, ConstraintLayout containerFifth, GFTextView textSliderMin, GFTextView textSliderMax,
         ImageView imageSliderIcon, LinearLayout layoutSliderRow, LinearLayout layoutSliderRow2, GFSliderV2 sliderThird,
         LinearLayout layoutToggle, ConstraintLayout containerSixth, GFTextView textToggleOn, GFTextView textToggleOff,
         View dividerFive, ImageView imageFirst, ImageView imageSecond, View dividerSix, GFTextView textSeven,
         GFTextView textEight, ConstraintLayout containerSeventh, GFTextView textNine, View dividerSeven,
         GFTextView textTen, ConstraintLayout containerEighth, View dividerEight, ConstraintLayout containerNinth,
         GFNavigationTop navigationBar, ImageView imageBack, LinearLayout layoutHeader, GFTextView textHeader,
         ImageView imageHeaderIcon, LinearLayout layoutHeaderRow, GFTextView textHeaderRow, GFSnackBar snackBar,
         ImageView imageSnack, LinearLayout layoutSnack, GFTextView textSnack, ImageView imageSnackIcon,
         LinearLayout layoutSnackRow, GFTextView textLast, FrameLayout frameContent, LinearLayout layoutContent,
         View dividerLast) {
      // The forwarded order matches the parameter list one to one. The base class also derives two
      // alias fields from the second and third arguments, image and text.
      super(bindingComponent, view, slider, image, text, icon, layoutTop, layoutMiddle, layoutBottom, containerMain,
            textTitle, imageArrow, layoutRow, imageCheck, layoutRow2, containerSecond, textValue, textLabel,
            textSubLabel, layoutExtra, layoutFooter, dividerOne, containerThird, dividerTwo, imageBadge,
            containerFourth, toggle, dividerThree, layoutSwitch, sliderSecond, dividerFour, layoutSlider,
            containerFifth, textSliderMin, textSliderMax, imageSliderIcon, layoutSliderRow, layoutSliderRow2,
            sliderThird, layoutToggle, containerSixth, textToggleOn, textToggleOff, dividerFive, imageFirst,
            imageSecond, dividerSix, textSeven, textEight, containerSeventh, textNine, dividerSeven, textTen,
            containerEighth, dividerEight, containerNinth, navigationBar, imageBack, layoutHeader, textHeader,
            imageHeaderIcon, layoutHeaderRow, textHeaderRow, snackBar, imageSnack, layoutSnack, textSnack,
            imageSnackIcon, layoutSnackRow, textLast, frameContent, layoutContent, dividerLast);
   }

   @Override
   public final void executeBindings() {
      // Only clears the flag under the lock; with no variables there is nothing to compute or push
      // into the views, so a rebind amounts to this reset.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // The flag is read under the same lock that invalidateAll and executeBindings write under.
      // The return after the block is reached only when the flag is nonzero.
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // requestRebind runs after the lock is released; ViewDataBinding then arranges a later
      // executePendingBindings, which reaches executeBindings and drops the flag back to 0.
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores the value, so setting a variable on
        // this layout has no effect on its views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the base class registered zero local fields with
        // ViewDataBinding, so there is never a change to act on.
        return false;
    }
}
