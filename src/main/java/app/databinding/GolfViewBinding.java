/*
 * Binding for a one-view layout whose constructor takes that view from the caller and passes it to
 * the base class. Its single dirty flag is set by invalidateAll, which then requests a rebind;
 * executeBindings only clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class GolfViewBinding extends GolfViewBindingBase {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // One resource id, mapped to slot 1.
        sViewIds.put(2131364582, 1);
    }
    /**
     * Starts at zero, and the constructor does not invalidate.
     */
    public long mDirtyFlags;

    public GolfViewBinding(DataBindingComponent bindingComponent,
                           View root, View v_temperature_l) {
        // The view goes to the base class as contentView. No view lookup happens here.
        super(bindingComponent, root, v_temperature_l);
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
            // 0x1 is the only value written other than zero.
            mDirtyFlags = 0x1L;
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
