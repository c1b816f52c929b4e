/*
 * Concrete binding without variables over TwoTextBinding. Two GFTextViews and a container arrive
 * already resolved and are forwarded. The class itself only tracks one dirty bit, guarded by the
 * object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TextPairBinding extends TwoTextBinding  {

    /**
     * Seven view ids mapped to slots 1 to 7; slot 0 is kept for the root under the mapBindings
     * convention.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363353, 1);
        sViewsWithIds.put(2131363350, 2);
        sViewsWithIds.put(2131363348, 3);
        sViewsWithIds.put(2131363349, 4);
        sViewsWithIds.put(2131363354, 5);
        sViewsWithIds.put(2131363351, 6);
        sViewsWithIds.put(2131363347, 7);
    }
    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public TextPairBinding(DataBindingComponent bindingComponent, View root, GFTextView firstText, GFTextView secondText, ConstraintLayout container) {
        // TwoTextBinding also looks up one view by id in root. A root without that id leaves that
        // field null.
        super(bindingComponent, root, firstText, secondText, container);
    }

    @Override
    public final void executeBindings() {
        // No variables to bind; only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
