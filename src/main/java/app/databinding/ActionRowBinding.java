/*
 * Binds the action row layout with no variables, so its only state is a dirty flag. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.jaltabex.zenlevik.R;

public final class ActionRowBinding extends ActionRowBase  {

    /**
     * Maps the four row view ids to indices 1 to 4. The table is filled once, when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionContainer, 1);
        sViewsWithIds.put(R.id.actionTitle, 2);
        sViewsWithIds.put(R.id.actionSubtitle, 3);
        sViewsWithIds.put(R.id.actionIcon, 4);
    }

    public ActionRowBinding(
            DataBindingComponent bindingComponent,
            View root,
    View actionContainer, View actionIcon) {
        super(bindingComponent, root, actionContainer, actionIcon);
    }

    /**
     * Starts at 0, so a fresh binding reports no pending bindings until invalidateAll runs.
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
