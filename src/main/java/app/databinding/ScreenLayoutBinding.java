/*
 * Concrete binding without variables that hands 62 ready-made views straight to
 * BaseScreenLayoutBinding. Besides forwarding, it keeps one dirty bit in mDirtyFlags that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads. All three hold the
 * object's monitor while touching it. A rebind never writes to any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScreenLayoutBinding extends BaseScreenLayoutBinding  {

    /**
     * Maps 75 view ids to binding slots 1 through 75. Slot 0 is kept for the root under the
     * mapBindings convention, so an array built from this map needs 76 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364870, 1);
        sViewsWithIds.put(2131364852, 2);
        sViewsWithIds.put(2131364850, 3);
        sViewsWithIds.put(2131364869, 4);
        sViewsWithIds.put(2131364868, 5);
        sViewsWithIds.put(2131364854, 6);
        sViewsWithIds.put(2131364853, 7);
        sViewsWithIds.put(2131364855, 8);
        sViewsWithIds.put(2131364857, 9);
        sViewsWithIds.put(2131364856, 10);
        sViewsWithIds.put(2131364858, 11);
        sViewsWithIds.put(2131364861, 12);
        sViewsWithIds.put(2131364860, 13);
        sViewsWithIds.put(2131364866, 14);
        sViewsWithIds.put(2131364865, 15);
        sViewsWithIds.put(2131364867, 16);
        sViewsWithIds.put(2131364863, 17);
        sViewsWithIds.put(2131364862, 18);
        sViewsWithIds.put(2131364864, 19);
        sViewsWithIds.put(2131364859, 20);
        sViewsWithIds.put(2131364834, 21);
        sViewsWithIds.put(2131364805, 22);
        sViewsWithIds.put(2131364809, 23);
        sViewsWithIds.put(2131364808, 24);
        sViewsWithIds.put(2131364807, 25);
        sViewsWithIds.put(2131364810, 26);
        sViewsWithIds.put(2131364818, 27);
        sViewsWithIds.put(2131364817, 28);
        sViewsWithIds.put(2131364816, 29);
        sViewsWithIds.put(2131364824, 30);
        sViewsWithIds.put(2131364827, 31);
        sViewsWithIds.put(2131364826, 32);
        sViewsWithIds.put(2131364825, 33);
        sViewsWithIds.put(2131364828, 34);
        sViewsWithIds.put(2131364799, 35);
        sViewsWithIds.put(2131364798, 36);
        sViewsWithIds.put(2131364797, 37);
        sViewsWithIds.put(2131364800, 38);
        sViewsWithIds.put(2131364803, 39);
        sViewsWithIds.put(2131364802, 40);
        sViewsWithIds.put(2131364801, 41);
        sViewsWithIds.put(2131364804, 42);
        sViewsWithIds.put(2131364806, 43);
        sViewsWithIds.put(2131364849, 44);
        sViewsWithIds.put(2131364838, 45);
        sViewsWithIds.put(2131364837, 46);
        sViewsWithIds.put(2131364835, 47);
        sViewsWithIds.put(2131364836, 48);
        sViewsWithIds.put(2131364832, 49);
        sViewsWithIds.put(2131364831, 50);
        sViewsWithIds.put(2131364841, 51);
        sViewsWithIds.put(2131364839, 52);
        sViewsWithIds.put(2131364842, 53);
        sViewsWithIds.put(2131364840, 54);
        sViewsWithIds.put(2131364845, 55);
        sViewsWithIds.put(2131364843, 56);
        sViewsWithIds.put(2131364846, 57);
        sViewsWithIds.put(2131364844, 58);
        sViewsWithIds.put(2131364796, 59);
        sViewsWithIds.put(2131364814, 60);
        sViewsWithIds.put(2131364813, 61);
        sViewsWithIds.put(2131364812, 62);
        sViewsWithIds.put(2131364811, 63);
        sViewsWithIds.put(2131364815, 64);
        sViewsWithIds.put(2131364822, 65);
        sViewsWithIds.put(2131364821, 66);
        sViewsWithIds.put(2131364820, 67);
        sViewsWithIds.put(2131364819, 68);
        sViewsWithIds.put(2131364823, 69);
        sViewsWithIds.put(2131364795, 70);
        sViewsWithIds.put(2131364829, 71);
        sViewsWithIds.put(2131364848, 72);
        sViewsWithIds.put(2131364847, 73);
        sViewsWithIds.put(2131364833, 74);
        sViewsWithIds.put(2131364830, 75);
    }
    /**
     * Starts at 0 because the constructor neither initializes it nor calls invalidateAll. This
     * class only ever writes 0 or 1 to it.
     */
    public long mDirtyFlags;

    public ScreenLayoutBinding(DataBindingComponent bindingComponent, View root, GFTextView firstText,
            ImageView firstImage, LinearLayout firstLayout, GFTextView secondText, ImageView secondImage,
            LinearLayout secondLayout, GFTextView thirdText, ConstraintLayout firstPanel, View firstView,
            LinearLayout thirdLayout, GFTextView fourthText, GFSliderV2 slider, ImageView thirdImage,
            LinearLayout fourthLayout, ConstraintLayout secondPanel, GFTextView fifthText, ImageView fourthImage,
            LinearLayout fifthLayout, GFTextView sixthText, ImageView fifthImage, LinearLayout sixthLayout,
            ConstraintLayout thirdPanel, GFTextView seventhText, GFTextView eighthText, ImageView sixthImage,
            LinearLayout seventhLayout, GFTextView ninthText, View secondView, ConstraintLayout fourthPanel,
            ImageView seventhImage, ImageView eighthImage, View thirdView, GFTextView tenthText,
            ConstraintLayout fifthPanel, ImageView ninthImage, View fourthView, GFTextView eleventhText,
            View fifthView, ImageView tenthImage, View sixthView, GFTextView twelfthText, View seventhView,
            GFTextView thirteenthText, GFTextView fourteenthText, View eighthView, ConstraintLayout sixthPanel,
            ConstraintLayout seventhPanel, GFNavigationTop navigationTop, ImageView eleventhImage,
            LinearLayout eighthLayout, GFTextView fifteenthText, ImageView twelfthImage, LinearLayout ninthLayout,
            GFTextView sixteenthText, GFTextView seventeenthText, ImageView thirteenthImage,
            LinearLayout tenthLayout, GFTextView eighteenthText, ImageView fourteenthImage,
            LinearLayout eleventhLayout, GFTextView nineteenthText, View ninthView) {
        // Pure forwarding in declaration order; the base constructor decides which field each
        // argument lands in. Many neighbouring parameters share a type, such as GFTextView,
        // ImageView or LinearLayout. A swap between them compiles and binds the wrong view, so the
        // order must match the base signature exactly.
        super(bindingComponent, root, firstText, firstImage, firstLayout, secondText, secondImage, secondLayout,
                thirdText, firstPanel, firstView, thirdLayout, fourthText, slider, thirdImage, fourthLayout,
                secondPanel, fifthText, fourthImage, fifthLayout, sixthText, fifthImage, sixthLayout, thirdPanel,
                seventhText, eighthText, sixthImage, seventhLayout, ninthText, secondView, fourthPanel,
                seventhImage, eighthImage, thirdView, tenthText, fifthPanel, ninthImage, fourthView, eleventhText,
                fifthView, tenthImage, sixthView, twelfthText, seventhView, thirteenthText, fourteenthText,
                eighthView, sixthPanel, seventhPanel, navigationTop, eleventhImage, eighthLayout, fifteenthText,
                twelfthImage, ninthLayout, sixteenthText, seventeenthText, thirteenthImage, tenthLayout,
                eighteenthText, fourteenthImage, eleventhLayout, nineteenthText, ninthView);
    }

    /**
     * When the scheduled rebind runs, its only effect is the flag going from 1 to 0. No view
     * property is written, so what is shown is whatever other code set on the views.
     */
    @Override
    public final void executeBindings() {
        // No variables to bind; only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Sequence: take the lock, set the flag to 1, release the lock, then call requestRebind.
     * hasPendingBindings reports true from the moment the lock is released until executeBindings
     * runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same monitor as the writers, so it sees the latest value from any thread.
     * For example, 1 after invalidateAll gives true, and 0 after executeBindings gives false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as set, and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never asks for a rebind on a field change, whatever ids are passed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
