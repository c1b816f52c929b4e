/*
 * Binds a summary report item by forwarding seventeen views to SummaryBaseBinding and keeping one
 * dirty flag guarded by the object's monitor. invalidateAll sets the flag and requests a rebind,
 * and executeBindings only resets it, so no view is changed by a rebind. setVariable accepts any
 * id and onFieldChange never reports a change.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ReportItemBinding2 extends SummaryBaseBinding  {

    /**
     * Thirty keys are mapped to slots 1 to 30. The keys are not in ascending order, so slot
     * numbers follow the order of listing, not key order.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero and is not set by the constructor, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131364457, 1);
        sViewsWithIds.put(2131364459, 2);
        sViewsWithIds.put(2131364464, 3);
        sViewsWithIds.put(2131364461, 4);
        sViewsWithIds.put(2131364462, 5);
        sViewsWithIds.put(2131364460, 6);
        sViewsWithIds.put(2131364455, 7);
        sViewsWithIds.put(2131364458, 8);
        sViewsWithIds.put(2131364410, 9);
        sViewsWithIds.put(2131364411, 10);
        sViewsWithIds.put(2131364408, 11);
        sViewsWithIds.put(2131364409, 12);
        sViewsWithIds.put(2131364407, 13);
        sViewsWithIds.put(2131364388, 14);
        sViewsWithIds.put(2131364389, 15);
        sViewsWithIds.put(2131364406, 16);
        sViewsWithIds.put(2131364405, 17);
        sViewsWithIds.put(2131364386, 18);
        sViewsWithIds.put(2131364387, 19);
        sViewsWithIds.put(2131364488, 20);
        sViewsWithIds.put(2131364493, 21);
        sViewsWithIds.put(2131364491, 22);
        sViewsWithIds.put(2131364492, 23);
        sViewsWithIds.put(2131364490, 24);
        sViewsWithIds.put(2131364489, 25);
        sViewsWithIds.put(2131364391, 26);
        sViewsWithIds.put(2131364393, 27);
        sViewsWithIds.put(2131364392, 28);
        sViewsWithIds.put(2131364395, 29);
        sViewsWithIds.put(2131364394, 30);
    }

    /**
     * Views go to the superclass in parameter order. Several neighbours share a type, such as
     * statusText and dateText, or overlayView, lineView and dividerView, so a swap would compile
     * unnoticed.
     */
    public ReportItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull GFTextView titleText
            , @NonNull View topView
            , @NonNull GFTextView statusText
            , @NonNull GFTextView dateText
            , @NonNull View overlayView
            , @NonNull View lineView
            , @NonNull View dividerView
            , @NonNull GFTextView labelText
            , @NonNull View footerView
            , @NonNull GFTextView valueText
            , @NonNull ConstraintLayout dataLayout
            , @NonNull View scoreView
            , @NonNull View scoreTopView
            , @NonNull View footerTopView
            , @NonNull ImageView iconImage
            , @NonNull View bottomView
            , @NonNull GFTextView noteText) {
        super(bindingComponent, root, titleText, topView, statusText, dateText, overlayView, lineView, dividerView, labelText, footerView, valueText, dataLayout, scoreView, scoreTopView, footerTopView, iconImage, bottomView, noteText);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses means a later set always wins
            // over an earlier clear.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called outside the synchronized block, after the flag is already 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
