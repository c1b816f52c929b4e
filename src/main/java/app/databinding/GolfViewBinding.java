package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding with one view passed in by the caller.
 */
public final class GolfViewBinding extends GolfViewBindingBase {

    public static final SparseIntArray sViewIds;
    static {
        // A single id at slot 1.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131364582, 1);
    }
    /**
     * Zero by default, so nothing is pending until z() runs.
     */
    public long mDirtyFlags;

    public GolfViewBinding(g0.c_2 bindingComponent,
                           View root, View v_temperature_l) {
        super(bindingComponent, root, v_temperature_l);
    }

    @Override
    public final void r() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void z() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        D();
    }

}
