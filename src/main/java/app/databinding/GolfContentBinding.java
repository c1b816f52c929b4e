/*
 * Holds the dirty state for a layout whose content view is handed in by the caller rather than
 * looked up here. invalidateAll sets the flag and requests a rebind, and executeBindings only
 * clears it. No variable or observable field feeds the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GolfContentBinding extends GolfContentBindingBase {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Maps six view resource ids to binding slots 1 through 6. The slot order does not follow
        // the numeric order of the ids.
        sViewIds.put(2131362677, 1);
        sViewIds.put(2131362673, 2);
        sViewIds.put(2131362678, 3);
        sViewIds.put(2131362675, 4);
        sViewIds.put(2131362674, 5);
        sViewIds.put(2131362676, 6);
    }
    /**
     * No initializer, so it starts at zero, and the constructor does not invalidate.
     */
    public long mDirtyFlags;

    public GolfContentBinding(DataBindingComponent bindingComponent,
                              View root, ConstraintLayout contentLayout) {
        // Passes the views straight to the base class, which keeps contentLayout. No view lookup
        // happens here.
        super(bindingComponent, root, contentLayout);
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
            // The flag is written under the instance lock, and requestRebind runs only after the
            // lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value, so setting a variable never changes what is
        // shown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
