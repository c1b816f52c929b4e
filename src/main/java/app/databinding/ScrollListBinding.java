/*
 * Extends ScrollTabBinding with a tab container and a horizontal scroll view passed in directly,
 * plus a dirty flag for the binding lifecycle. Unlike the page bindings, it does not call
 * mapBindings and its constructor does not call invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import kr.co.jaltabex.zenlevik.R;

public final class ScrollListBinding extends ScrollTabBinding {

    /**
     * Holds a single entry, mapping R.id.tab to index 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
    }

    /**
     * Starts at 0 and the constructor never calls invalidateAll, so a new instance reports no
     * pending bindings until invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Scheduling a rebind only leads to executeBindings clearing the flag again.
        requestRebind();
    }

    public ScrollListBinding(
            DataBindingComponent bindingComponent,
            View root,
            LinearLayout tabContainer,
            HorizontalScrollView scrollView
    ) {
        // Views come in ready-made from the caller; nothing in this class looks them up.
        super(bindingComponent, root, tabContainer, scrollView);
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
