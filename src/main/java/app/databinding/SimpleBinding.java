/*
 * Concrete binding that passes an object, a view and a view id straight to ViewBindingBase and
 * keeps one dirty flag under the instance lock. The flag starts at 0. invalidateAll sets it to 1
 * and requests a rebind, and executeBindings clears it. setVariable accepts any id without storing
 * a value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class SimpleBinding extends ViewBindingBase {
public long mDirtyFlags;

public SimpleBinding(@NonNull Object obj,@NonNull View view,int viewId) {
        super(obj, view, viewId);
}


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L
        ; }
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
