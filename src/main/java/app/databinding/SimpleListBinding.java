/*
 * Concrete subclass of ViewBindingBase whose constructor forwards its three arguments unchanged.
 * It keeps a two-id table for slots 1 and 2. mDirtyFlags starts at 0, so hasPendingBindings
 * returns false until invalidateAll sets it to 1 and schedules the pass that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleListBinding extends ViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131365705, 1);
        viewsWithIds.put(2131365706, 2);
    }

    public SimpleListBinding(Object obj, View p, int _nbWidgets) {
        // Nothing here tags the root or requests a first rebind; callers supply all three
        // arguments.
        super(obj, p, _nbWidgets);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags == 0L) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
