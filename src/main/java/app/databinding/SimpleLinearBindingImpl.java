/*
 * LinearBinding subclass that holds one LinearLayout through its base and a flag word, which
 * invalidateAll sets to 0x1 and executeBindings clears. It has no id table and its constructor
 * does not invalidate, so a new instance reports no pending bindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

public final class SimpleLinearBindingImpl extends LinearBinding  {

    public long dirtyFlags;

    public SimpleLinearBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout) {
        super(bindingComponent, root, linearLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds bits, then requests the rebind outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
