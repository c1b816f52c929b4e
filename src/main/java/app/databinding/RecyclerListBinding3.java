/*
 * Concrete binding for a list layout. It forwards a view, two text views, a constraint layout and
 * a RecyclerView to RecyclerListBinding2, and it tracks pending work in mDirtyFlags under a lock
 * on this binding. The constructor does not call invalidateAll, so the flag starts at 0, and
 * hasPendingBindings stays false until invalidateAll sets 0x1L. executeBindings only clears the
 * flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class RecyclerListBinding3 extends RecyclerListBinding2 {

    /**
     * Maps four view resource ids to slots 1 to 4, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362154, 1);
        sViewsWithIds.put(2131362151, 2);
        sViewsWithIds.put(2131362153, 3);
        sViewsWithIds.put(2131362150, 4);
    }

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View root, View view, GFTextView firstText, ConstraintLayout layout, RecyclerView recyclerView, GFTextView secondText) {
        super(bindingComponent, root, view, firstText, layout, recyclerView, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The long is written under the lock because Java does not promise atomic
                // non-volatile long writes.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
