/*
 * Hands five views straight to its superclass and keeps only a dirty flag, so rebinding sets and
 * clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ListItemBinding2 extends ListContentBase  {

    /** View ids mapped to their index in the bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor never invalidates, so a fresh instance reports no pending
     * bindings.
     */
    public long mDirtyFlags;

    static {
        // Four entries map ids to slots 1 to 4. Each id should appear once, because
        // SparseIntArray.put replaces an earlier entry for the same id and would drop its slot.
        sViewsWithIds.put(2131365812, 1);
        sViewsWithIds.put(2131365816, 2);
        sViewsWithIds.put(2131365815, 3);
        sViewsWithIds.put(2131365813, 4);
    }

    public ListItemBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout bodyLayout,
                            View divider, ConstraintLayout headerLayout, RecyclerView list, GFTextView title) {
        super(bindingComponent, root, bodyLayout, divider, headerLayout, list, title);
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Raises the flag to 1 first, so hasPendingBindings already reports true by the time the
     * rebind requested below runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports success for every variable id while discarding the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field change ever counts as a reason to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
