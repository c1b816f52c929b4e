/*
 * Concrete single-text binding with no id table, variables or observed fields. Its only state is a
 * dirty flag, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class SingleTextBindingImpl extends SingleTextBinding {
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View view, GFTextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported handled, and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
