/*
 * Concrete binding for a tab strip. Its two views, a LinearLayout and a HorizontalScrollView,
 * arrive ready-made through the constructor and go straight to ScrollTabsBaseBinding, so it does
 * no view lookup of its own.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public final class HorizontalTabsBinding extends ScrollTabsBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and the constructor never calls invalidateAll. An instance therefore reports no
     * pending bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // The flag is raised first so that executePendingBindings finds pending work.
        executePendingBindings();
    }

    public HorizontalTabsBinding(DataBindingComponent bindingComponent, View root,
             LinearLayout tabLayout, HorizontalScrollView root2
    ) {
        // Passes the views in the superclass's order: the tab layout, then the scroll view.
        super(bindingComponent, root, tabLayout, root2
);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364215,1);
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
