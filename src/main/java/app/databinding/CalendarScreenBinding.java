/*
 * Concrete binding for the calendar layout. mapBindings from the data binding library resolves the
 * layout's views into an array, chosen slots are cast into the CalendarBinding constructor, and
 * the new instance then marks itself dirty. Pending work is one long, mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings share under a lock on this binding.
 * executeBindings only clears that flag, since no variables or observable fields are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.kizitonwose.calendarview.CalendarView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;

public final class CalendarScreenBinding extends CalendarBinding {

    /**
     * Built once when the class loads. Each entry pairs a view resource id with the array slot
     * that mapBindings should fill with the view carrying that id.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131362271, 2);
        sViewsWithIds.put(2131362275, 3);
        sViewsWithIds.put(2131362274, 4);
        sViewsWithIds.put(2131362263, 5);
        sViewsWithIds.put(2131362261, 6);
        sViewsWithIds.put(2131362267, 7);
        sViewsWithIds.put(2131362265, 8);
        sViewsWithIds.put(2131362269, 9);
        sViewsWithIds.put(2131362270, 10);
        sViewsWithIds.put(2131362268, 11);
        sViewsWithIds.put(2131362264, 12);
        sViewsWithIds.put(2131362266, 13);
        sViewsWithIds.put(2131362262, 14);
        sViewsWithIds.put(2131362259, 15);
        sViewsWithIds.put(2131362260, 16);
        sViewsWithIds.put(2131362314, 17);
        sViewsWithIds.put(2131362276, 18);
    }

    public CalendarScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 slots are indices 0 to 18. The table fills slots 1 to 18, and no id entry points
        // at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CalendarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type, or construction throws ClassCastException. For
        // example, slot 1 becomes contentLayout, which the base class also exposes as
        // coachCalendarHistoryLoadingLayout.
        super(bindingComponent, root, (NestedScrollView) bindings[15], (CalendarView) bindings[16], (View) bindings[14], (GFNavigationTop) bindings[5], (CommonLoadingWithBall) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (LoadFailView) bindings[4], (ConstraintLayout) bindings[3], (GFSnackBar) bindings[18], (GFTextView) bindings[17]);
        // Setting -1 marks all 64 bits dirty. invalidateAll below then replaces this with 0x1, and
        // either nonzero value reads as pending.
        this.mDirtyFlags = -1;
        // Clears the tag on the slot 0 view, then setRootTag registers this binding on root.
        loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock because Java does not promise atomic writes
                // to a non-volatile long. It is set before requestRebind, so the scheduled rebind
                // already sees work pending.
                this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so both -1 and 0x1 return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and no view is updated. hasPendingBindings
            // then stays false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (super received 0), so this never asks for a rebind.
        return false;
    }
}
