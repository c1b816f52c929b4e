/*
 * Binds a scrolling report screen on top of NavTopBaseBinding. It maps root into fifteen slots,
 * hands the navigation bar and one other view to the superclass, clears the root layout's tag,
 * attaches itself to root and marks a rebind as due. The rebind only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public final class ReportScrollBinding extends NavTopBaseBinding  {

    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Overwritten with 1 by the invalidateAll call at the end of construction.
     */
    public long mDirtyFlags = -1L;
    static {
        // Fourteen keys are mapped to slots 1 to 14.
        sViewsWithIds.put(2131365031, 1);
        sViewsWithIds.put(2131365027, 2);
        sViewsWithIds.put(2131365021, 3);
        sViewsWithIds.put(2131365018, 4);
        sViewsWithIds.put(2131365029, 5);
        sViewsWithIds.put(2131365030, 6);
        sViewsWithIds.put(2131365019, 7);
        sViewsWithIds.put(2131365022, 8);
        sViewsWithIds.put(2131365023, 9);
        sViewsWithIds.put(2131365026, 10);
        sViewsWithIds.put(2131365024, 11);
        sViewsWithIds.put(2131365025, 12);
        sViewsWithIds.put(2131365028, 13);
        sViewsWithIds.put(2131365020, 14);
    }

    public ReportScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the fourteen mapped ids in slots 1 to 14 plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    // Takes the views found under root, indexed as in sViewsWithIds.
    private ReportScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 6 is passed as a plain View and slot 1 as GFNavigationTop. If a different view type
        // ends up in slot 1, construction fails here with ClassCastException.
        super(bindingComponent, root, (View) bindings[6], (GFNavigationTop) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled rebind calls executeBindings.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
