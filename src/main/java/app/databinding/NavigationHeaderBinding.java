/*
 * Wraps a navigation header layout. mapBindings fills a 7-slot array, and the private constructor
 * passes slot 5 as the title, slot 6 as the item list and slot 1 as the navigation bar to
 * NavigationListBinding. Slots 2 to 4 are located only. The root, slot 0, must be a
 * ConstraintLayout, or the cast made when clearing its tag throws ClassCastException.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class NavigationHeaderBinding extends NavigationListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131365470, 1);
        viewsWithIds.put(2131365469, 2);
        viewsWithIds.put(2131365468, 3);
        viewsWithIds.put(2131365466, 4);
        viewsWithIds.put(2131365465, 5);
        // Slot 6 becomes itemList, so the view with this id must be a LinearLayout or the
        // constructor's cast fails.
        viewsWithIds.put(2131365467, 6);
    }

    public NavigationHeaderBinding(DataBindingComponent bindingComponent, View p) {
        this(bindingComponent, p, mapBindings(bindingComponent, p, 7, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private NavigationHeaderBinding(DataBindingComponent bindingComponent, View p, Object[] bindings) {
        super(bindingComponent, p, (GFTextView) bindings[5], (LinearLayout) bindings[6],
                (GFNavigationTop) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(p);
        // Requests the first pass. Until executeBindings runs, hasPendingBindings reports true.
        this.invalidateAll();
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

            // Any nonzero flag value, which is 1 after invalidateAll, counts as pending.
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
