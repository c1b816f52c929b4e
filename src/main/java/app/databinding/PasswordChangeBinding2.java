/*
 * Concrete binding over PasswordChangeBaseBinding whose constructor forwards its four views
 * unchanged. It keeps a four-entry id-to-slot map for slots 1 to 4, and a dirty flag as its only
 * state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText;

public final class PasswordChangeBinding2 extends PasswordChangeBaseBinding {

    /**
     * Starts at 0 because the constructor never calls invalidateAll. hasPendingBindings is
     * therefore false until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags;

    // Maps view ids to their slot in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots run from 1 to 4 with none repeated. An array built from this map needs at
        // least five entries, with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363946, 1);
        sViewsWithIds.put(2131363945, 2);
        sViewsWithIds.put(2131363944, 3);
        sViewsWithIds.put(2131363942, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings and invalidateAll use to write
        // it.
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

    public PasswordChangeBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final GFButton submitButton,
            final ConstraintLayout container,
            final PasswordEditText passwordInput,
            final GFNavigationTop navigationTop
    ) {
        // The arguments pass straight through in the base order: submitButton, container,
        // passwordInput, navigationTop.
        super(bindingComponent, root, submitButton, container, passwordInput, navigationTop);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing, and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, no change reported here can trigger a rebind.
        return false;
    }
}
