/*
 * Concrete binding without variables for a layout of texts, images, linear and flexbox layouts.
 * Every view arrives already resolved through the constructor and goes straight to
 * BaseScoreCardBinding. Its own state is one dirty bit in mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the object's monitor.
 * Rebinding never writes to the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScoreCardBinding2 extends BaseScoreCardBinding  {

    /**
     * Maps 32 view ids to binding slots 1 through 32; slot 0 is kept for the root under the
     * mapBindings convention.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362457, 1);
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131362458, 3);
        sViewsWithIds.put(2131362459, 4);
        sViewsWithIds.put(2131362460, 5);
        sViewsWithIds.put(2131362483, 6);
        sViewsWithIds.put(2131362461, 7);
        sViewsWithIds.put(2131362455, 8);
        sViewsWithIds.put(2131362456, 9);
        sViewsWithIds.put(2131362482, 10);
        sViewsWithIds.put(2131362481, 11);
        sViewsWithIds.put(2131362479, 12);
        sViewsWithIds.put(2131362480, 13);
        sViewsWithIds.put(2131362472, 14);
        sViewsWithIds.put(2131362471, 15);
        sViewsWithIds.put(2131362470, 16);
        sViewsWithIds.put(2131362476, 17);
        sViewsWithIds.put(2131362475, 18);
        sViewsWithIds.put(2131362478, 19);
        sViewsWithIds.put(2131362477, 20);
        sViewsWithIds.put(2131362469, 21);
        sViewsWithIds.put(2131362468, 22);
        sViewsWithIds.put(2131362474, 23);
        sViewsWithIds.put(2131362473, 24);
        sViewsWithIds.put(2131362467, 25);
        sViewsWithIds.put(2131362466, 26);
        sViewsWithIds.put(2131362464, 27);
        sViewsWithIds.put(2131362463, 28);
        sViewsWithIds.put(2131362465, 29);
        sViewsWithIds.put(2131362454, 30);
        sViewsWithIds.put(2131362453, 31);
        sViewsWithIds.put(2131362452, 32);
    }
    /**
     * It has no initializer and the constructor does not call invalidateAll, so it starts at 0 and
     * hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ScoreCardBinding2(DataBindingComponent bindingComponent, View root, LinearLayout firstLayout,
            GFTextView firstText, GFTextView secondText, View firstView, View secondView, GFTextView thirdText,
            View thirdView, GFTextView fourthText, LinearLayout secondLayout, ImageView image, GFTextView fifthText,
            LinearLayout thirdLayout, GFTextView sixthText, LinearLayout fourthLayout, GFTextView seventhText,
            LinearLayout fifthLayout, FlexboxLayout firstFlexbox, GFTextView eighthText, LinearLayout sixthLayout,
            GFTextView ninthText, LinearLayout seventhLayout, GFTextView tenthText, LinearLayout eighthLayout,
            GFTextView eleventhText, GFTextView twelfthText, ConstraintLayout container,
            FlexboxLayout secondFlexbox) {
        // The base constructor is positional, so arguments go through in the order received.
        // Swapping two arguments of the same type, such as two GFTextViews, would still compile
        // but would bind the wrong view.
        super(bindingComponent, root, firstLayout, firstText, secondText, firstView, secondView, thirdText,
                thirdView, fourthText, secondLayout, image, fifthText, thirdLayout, sixthText, fourthLayout,
                seventhText, fifthLayout, firstFlexbox, eighthText, sixthLayout, ninthText, seventhLayout,
                tenthText, eighthLayout, eleventhText, twelfthText, container, secondFlexbox);
    }

    /**
     * Runs when a scheduled rebind fires. With no variables it only resets the flag, so the views
     * keep whatever state other code gave them.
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
     * Example: a flag of 0 becomes 1 and hasPendingBindings turns true. After requestRebind leads
     * to executeBindings, the flag returns to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers hold, so a value set by invalidateAll on another
     * thread is visible here.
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
     * Reports any variable id as handled without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field change is ever reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
