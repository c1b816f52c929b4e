package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding with a single LinearLayout and no id table.
 */
public final class SimpleLinearBindingImpl extends LinearBinding  {

    public long dirtyFlags;

    public SimpleLinearBindingImpl(g0.c_2 bindingComponent, View root, LinearLayout linearLayout) {
        super(bindingComponent, root, linearLayout);
    }

    /**
     * Sets bit 0x1, then calls D() outside the lock.
     */
    @Override
    public final void z() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        D();
    }

    /**
     * Reports true while any flag is set.
     */
    @Override
    public final boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all flags.
     */
    @Override
    public final void r() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
