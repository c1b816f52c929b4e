/*
 * Concrete binding for the two-panel layout whose constructor receives the three views already
 * located and forwards them to TwoPanelNavBinding. It does no tree mapping, no root tag handling
 * and no initial invalidateAll. mDirtyFlags therefore starts at 0, and hasPendingBindings is false
 * until invalidateAll sets it to 1; executeBindings then clears it without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public final class TwoPanelNavBindingImpl extends TwoPanelNavBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362917, 1);
        sViewsWithIds.put(2131362912, 2);
        sViewsWithIds.put(2131362913, 3);
        sViewsWithIds.put(2131362914, 4);
        sViewsWithIds.put(2131362915, 5);
    }

    public long mDirtyFlags;

    public TwoPanelNavBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutA, ConstraintLayout layoutB, GFNavigationTop navTop) {
        super(bindingComponent, root, layoutA, layoutB, navTop);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
