/*
 * Wraps a list item whose ViewGroup the caller supplies; it is handed to ViewGroupBinding
 * unchanged. The only state kept is a dirty flag, which invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.view.ViewGroup;

public final class ListItemBinding3 extends ViewGroupBinding {

    /**
     * Defaults to 0, and this class's constructor never sets it, so nothing is pending until
     * invalidateAll.
     */
    public long mDirtyFlags;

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
 * Passes root and group through unchanged; no tag is cleared and no rebind is requested here.
 */
public ListItemBinding3(DataBindingComponent bindingComponent, View root, ViewGroup group) {
        super(bindingComponent, root, group);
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
