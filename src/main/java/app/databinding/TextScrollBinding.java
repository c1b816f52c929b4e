/*
 * Binds a horizontally scrolling text layout with three text views, a scroll view and a frame
 * container, passing them to TextScrollBase. The class adds only dirty-flag bookkeeping:
 * invalidateAll marks the binding pending and requests a rebind, and executeBindings clears the
 * flag without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TextScrollBinding extends TextScrollBase  {
    /**
     * Six integer keys map to indices 1 to 6, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362356, 1);
        sViewsWithIds.put(2131362359, 2);
        sViewsWithIds.put(2131362357, 3);
        sViewsWithIds.put(2131362358, 4);
        sViewsWithIds.put(2131362355, 5);
        sViewsWithIds.put(2131362360, 6);
    }
    /**
     * Read and written only inside synchronized(this) blocks in this class.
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
    public TextScrollBinding(
            DataBindingComponent bindingComponent,
            View root,
    GFTextView detailTitle, GFTextView titleView, GFTextView badgeView, HorizontalScrollView scrollView, FrameLayout container) {
        // The constructor does not call invalidateAll, so the flag stays 0 and hasPendingBindings
        // returns false until something invalidates the binding.
        super(bindingComponent, root, detailTitle, titleView, badgeView, scrollView, container);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
