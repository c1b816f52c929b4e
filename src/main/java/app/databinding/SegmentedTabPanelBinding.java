/*
 * Concrete binding for a segmented tab panel whose four views are passed in directly and forwarded
 * unchanged to SegmentedTabBinding. It maps no views itself and binds no variables. dirtyFlags,
 * raised by invalidateAll and cleared by executeBindings, is its only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout;

public final class SegmentedTabPanelBinding extends SegmentedTabBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and the constructor never invalidates, so a new instance reports no pending
     * bindings.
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
        // The flag is raised first so that executePendingBindings has pending work to run.
        executePendingBindings();
    }

    public SegmentedTabPanelBinding(DataBindingComponent bindingComponent,
            View root, GFSegmentedButtonTabLayout tabLayout, ConstraintLayout container,
            View divider, View indicator) {
        // Arguments keep the superclass order: tab layout, container, divider, indicator.
        super(bindingComponent, root, tabLayout, container, divider, indicator
);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363262,1);
        sViewsWithIds.put(2131363263,2);
        sViewsWithIds.put(2131363264,3);
        sViewsWithIds.put(2131363259,4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id, keeps nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
