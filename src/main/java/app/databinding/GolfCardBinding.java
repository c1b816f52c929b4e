/*
 * Tracks whether this data-binding layout needs a rebind through one dirty-flag field; it has no
 * bound variables or expressions. invalidateAll sets the flag and asks for a rebind,
 * executeBindings only clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class GolfCardBinding extends ViewBindingBase {

    /**
     * Keys are view resource ids and values are binding slot indexes, here 1 and 2.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131364102, 1);
        sViewIds.put(2131364103, 2);
    }
    /**
     * Java's default leaves this at zero, so a new instance reports no pending bindings until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public GolfCardBinding(Object bindingComponent,
                           View root, int count) {
        super(bindingComponent, root, count);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and stores neither.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
