/*
 * Binds the report page layout by mapping 60 view slots and passing 54 of them, cast to their
 * types, to the GolfScreenBinding constructor. The public constructor runs mapBindings with
 * sViewsWithIds. The private constructor then hands the views on, clears tags on the root and
 * footer, attaches the binding to the root and calls invalidateAll. After that, dirtyFlags alone
 * records whether a rebind is pending. executeBindings only resets that flag, so nothing here
 * writes to any view. Any change to the layout's ids must be mirrored in sViewsWithIds, the array
 * size and the argument list together.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;

public final class ReportPageBinding extends GolfScreenBinding {

    /**
     * Gives each view id its index in the bindings array. Slots 0 and 1 are absent because
     * mapBindings fills them from the layout's binding tags rather than from ids.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarLayout, 2);
        sViewsWithIds.put(R.id.bottomDividerView, 3);
        sViewsWithIds.put(R.id.centerDividerView, 4);
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.contentFrame, 6);
        sViewsWithIds.put(R.id.tag, 7);
        sViewsWithIds.put(R.id.tagTextView, 8);
        sViewsWithIds.put(R.id.helperLayout, 9);
        sViewsWithIds.put(R.id.helperArrowIconView, 10);
        sViewsWithIds.put(R.id.helperHeaderLayout, 11);
        sViewsWithIds.put(R.id.helperRightArrowIconView, 12);
        sViewsWithIds.put(R.id.helperTitleTextView, 13);
        sViewsWithIds.put(R.id.helperTitleLayout, 14);
        sViewsWithIds.put(R.id.helperTextView, 15);
        sViewsWithIds.put(R.id.helperCloseImageView, 16);
        sViewsWithIds.put(R.id.headerLayout, 17);
        sViewsWithIds.put(R.id.captionLayout, 18);
        sViewsWithIds.put(R.id.captionTextView, 19);
        sViewsWithIds.put(R.id.titleTextView, 20);
        sViewsWithIds.put(R.id.footerTextView, 21);
        sViewsWithIds.put(R.id.snackBar, 22);
        sViewsWithIds.put(R.id.bodyLayout, 23);
        sViewsWithIds.put(R.id.sliderLayout, 24);
        sViewsWithIds.put(R.id.slider, 25);
        sViewsWithIds.put(R.id.leftArrowImageView, 26);
        sViewsWithIds.put(R.id.rightArrowImageView, 27);
        sViewsWithIds.put(R.id.flippingItemLayout, 28);
        sViewsWithIds.put(R.id.leftItemLayout, 29);
        sViewsWithIds.put(R.id.rightItemLayout, 30);
        sViewsWithIds.put(R.id.flipTitleTextView, 31);
        sViewsWithIds.put(R.id.scoreLayout, 32);
        sViewsWithIds.put(R.id.flippingLayout, 33);
        sViewsWithIds.put(R.id.scoreTextView, 34);
        sViewsWithIds.put(R.id.sliderSideLayout, 35);
        sViewsWithIds.put(R.id.centerBottomDividerView, 36);
        sViewsWithIds.put(R.id.filterSlider, 37);
        sViewsWithIds.put(R.id.filterLeftArrowImageView, 38);
        sViewsWithIds.put(R.id.filterRightArrowImageView, 39);
        sViewsWithIds.put(R.id.filterLeftItemLayout, 40);
        sViewsWithIds.put(R.id.filterRightItemLayout, 41);
        sViewsWithIds.put(R.id.filterDescriptionTextView, 42);
        sViewsWithIds.put(R.id.touchFrameLayout, 43);
        sViewsWithIds.put(R.id.touchHoldingDurationTextView, 44);
        sViewsWithIds.put(R.id.touchHealthChartImageView, 45);
        sViewsWithIds.put(R.id.touchHoldingDurationItemLayout, 46);
        sViewsWithIds.put(R.id.touchHoldingDurationValueTextView, 47);
        sViewsWithIds.put(R.id.descriptionTextView, 48);
        sViewsWithIds.put(R.id.descriptionArrowImageView, 49);
        sViewsWithIds.put(R.id.descriptionLayout, 50);
        sViewsWithIds.put(R.id.descriptionFlipTitleTextView, 51);
        sViewsWithIds.put(R.id.descriptionFilterFrameLayout, 52);
        sViewsWithIds.put(R.id.descriptionFilterLeftItemLayout, 53);
        sViewsWithIds.put(R.id.descriptionFilterRightItemLayout, 54);
        sViewsWithIds.put(R.id.descriptionFilterDescriptionTextView, 55);
        sViewsWithIds.put(R.id.flipAnimationImageView, 56);
        sViewsWithIds.put(R.id.flipAnimationDescriptionTextView, 57);
        sViewsWithIds.put(R.id.footerBarLayout, 58);
        sViewsWithIds.put(R.id.bottomSelectButton, 59);
    }

    /**
     * Overwritten to 0x1 by invalidateAll during construction, so the all-ones value is never
     * observed.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ReportPageBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The 60 is the size of the bindings array and must be one more than the highest slot in
        // sViewsWithIds, which is 59; adding a view means raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private ReportPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass parameters by position, not by slot order. For
        // example, the first argument is slot 57 (flipAnimationDescriptionTextView), the twelfth
        // is slot 0 (the root ConstraintLayout), and GFNavigationTop comes from slot 5, which
        // sViewsWithIds gives to R.id.navigation. A cast that disagrees with the layout's view
        // type throws ClassCastException here. A slot mapBindings could not fill arrives as null.
        super(bindingComponent, root
                , (View) bindings[57]
                , (ImageView) bindings[56]
                , (ImageView) bindings[35]
                , (View) bindings[36]
                , (GFTextView) bindings[34]
                , (ConstraintLayout) bindings[33]
                , (GFTextView) bindings[55]
                , (GFTextView) bindings[54]
                , (View) bindings[32]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (GFNavigationTop) bindings[5]
                , (GFSliderV2) bindings[51]
                , (ImageView) bindings[50]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[27]
                , (GFTextView) bindings[30]
                , (LinearLayout) bindings[49]
                , (ConstraintLayout) bindings[48]
                , (GFTextView) bindings[52]
                , (ConstraintLayout) bindings[18]
                , (View) bindings[31]
                , (GFSliderV2) bindings[41]
                , (ImageView) bindings[40]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[19]
                , (GFTextView) bindings[46]
                , (ImageView) bindings[45]
                , (LinearLayout) bindings[44]
                , (ConstraintLayout) bindings[43]
                , (GFTextView) bindings[47]
                , (GFTextView) bindings[22]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[39]
                , (ConstraintLayout) bindings[38]
                , (GFTextView) bindings[42]
                , (GFTextView) bindings[26]
                , (GFSnackBar) bindings[58]
                , (GFTextView) bindings[16]
                , (GFTag) bindings[7]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[13]
                , (GFTextView) bindings[15]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[10]
                , (GFTextView) bindings[12]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (View) bindings[3]
                , (GFTextView) bindings[59]);
        // Both tags are cleared before setRootTag writes the binding onto the root. Clearing the
        // root afterwards would erase the tag that lets the binding be found from the view.
        root.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so a reset here cannot
        // interleave with a flag being set.
        synchronized (this) {
            // Only clears the flag. No view is updated, so repeated rebinds are harmless and
            // cheap.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. With only 0x1 ever written, this is true exactly
            // between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the value, so callers cannot tell an
        // unknown variable from a used one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
