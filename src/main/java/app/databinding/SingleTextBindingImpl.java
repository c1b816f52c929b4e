package app.databinding;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Single text binding; no id map is needed because the view is passed in.
 */
public final class SingleTextBindingImpl extends SingleTextBinding {
    public long dirtyFlags;

    public SingleTextBindingImpl(g0.c_2 bindingComponent, View view, GFTextView textView) {
        super(bindingComponent, view, textView);
    }

    /**
     * Reports whether a rebind is pending.
     */
    @Override
    public final boolean x() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Marks dirty, then schedules the rebind.
     */
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.D();
    }
}
