/*
 * Binds a layout whose root is its only tracked view. mapBindings fills a one-slot array with no
 * id map, and the root is used as a GFTextView.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ToggleLabelBinding extends ToggleLabelBaseBinding {

    /**
     * Starts at -1, but the constructor ends with invalidateAll, which sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ToggleLabelBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // With length 1 and no map, only slot 0, the root itself, is filled, so no child views are
        // tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToggleLabelBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        ((GFTextView) bindings[0]).setTag(null);
        // Casting slot 0 to GFTextView means the root must be a GFTextView, or construction throws
        // ClassCastException. Its plain tag is cleared before setRootTag attaches this binding.
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing, and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
