/*
 * Wraps a layout whose views the caller supplies; they pass unchanged to GolfContainerBindingBase,
 * and the only state kept here is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class HeaderBinding extends GolfContainerBindingBase {

    /**
     * Static id-to-slot map with one entry, slot 1, filled once at class load.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP.put(2131364930, 1);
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
/**
 * Unlike the mapBindings-based bindings in this package, this constructor clears no tags and calls
 * neither setRootTag nor invalidateAll.
 */
public HeaderBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout) {
        super(bindingComponent, root, layout);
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
