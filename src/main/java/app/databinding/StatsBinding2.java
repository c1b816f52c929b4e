/*
 * Forwards eight views to its superclass unchanged and keeps a dirty flag that rebinding sets and
 * clears. It writes no data to those views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class StatsBinding2 extends StatsBase  {

    /** View ids mapped to their index in the bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor never calls invalidateAll, so a new instance reports no
     * pending bindings.
     */
    public long mDirtyFlags;

    static {
        // Seven entries fill slots 1 to 7. SparseIntArray.put replaces an earlier entry for the
        // same id, so a repeated id would keep only its last slot.
        sViewsWithIds.put(2131364476, 1);
        sViewsWithIds.put(2131364470, 2);
        sViewsWithIds.put(2131364472, 3);
        sViewsWithIds.put(2131364474, 4);
        sViewsWithIds.put(2131364466, 5);
        sViewsWithIds.put(2131364468, 6);
        sViewsWithIds.put(2131364478, 7);
    }

    public StatsBinding2(DataBindingComponent bindingComponent, View root, GFTextView content,
                         GFTextView icon, GFTextView info, GFTextView layout1, GFTextView subject,
                         ImageView img, ConstraintLayout layoutLeft, GFTextView title) {
        super(bindingComponent, root, content, icon, info, layout1, subject, img, layoutLeft, title);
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
     * Sets the flag to 1 under the lock, then requests a rebind outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports every variable as accepted and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
