/*
 * Binds a tab screen layout with a top navigation bar, a content frame, a container and a tab
 * view, all handed to NavigationTabBase. State is a single dirty flag: invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reads it under the
 * same lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

public final class NavigationTabBinding extends NavigationTabBase  {

    /**
     * Four integer keys map to indices 1 to 4. The table is built once, in the static initializer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364126, 1);
        sViewsWithIds.put(2131364165, 2);
        sViewsWithIds.put(2131364125, 3);
        sViewsWithIds.put(2131364127, 4);
    }
    
    public NavigationTabBinding(
            DataBindingComponent bindingComponent,
            View root,
    GFNavigationTop pracNavigationTop, FrameLayout contentRoot, ConstraintLayout container, GFTabV2 statusTab) {
        super(bindingComponent, root, pracNavigationTop, contentRoot, container, statusTab);
    }

    /**
     * Every read and write of this flag below happens inside a synchronized(this) block.
     */
    public long mDirtyFlags;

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
            mDirtyFlags = 1;
        }
        // requestRebind runs outside the lock, after the flag is already raised, so a later
        // executeBindings finds it set and clears it.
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
