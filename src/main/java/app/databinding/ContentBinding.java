/*
 * Concrete binding on ContentBaseBinding that forwards its constructor arguments unchanged and
 * tracks pending work with one dirty flag.
 */
package app.databinding;

import android.view.View;

public final class ContentBinding extends ContentBaseBinding {

    /**
     * Starts at 0 because the constructor never calls invalidateAll. hasPendingBindings stays
     * false until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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

    public ContentBinding(final Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
