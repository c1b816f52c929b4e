/*
 * Concrete TitleTextBinding that receives its container and title views directly. It keeps a
 * five-id table for slots 1 to 5 but has no mapBindings constructor. mDirtyFlags starts at its
 * default 0, so hasPendingBindings returns false until invalidateAll is called.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ListItemBinding4 extends TitleTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362011, 1);
        viewsWithIds.put(2131362010, 2);
        viewsWithIds.put(2131362009, 3);
        viewsWithIds.put(2131362007, 4);
        viewsWithIds.put(2131362008, 5);
    }

    /**
     * Passes both views through unchanged. Unlike the mapBindings-based classes, it neither tags
     * the root nor requests a first rebind.
     */
    public ListItemBinding4(DataBindingComponent bindingComponent, View p, View container, GFTextView titleText) {
        super(bindingComponent, p, container, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags == 0L) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the pass that calls executeBindings and resets the flags to 0.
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
