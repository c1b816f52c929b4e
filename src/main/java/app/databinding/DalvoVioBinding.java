/*
 * Concrete binding for a layout holding a DalvoVioView. mapBindings fills a 14-slot array from the
 * view ids listed below. The private constructor hands five of those views to the
 * RhythmChartBinding parent, clears the root tag and requests a first rebind. No variable is
 * bound, so a rebind only resets the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView;

public final class DalvoVioBinding extends RhythmChartBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Layout view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131364310, 1);
        sViewsWithIds.put(2131364302, 2);
        sViewsWithIds.put(2131364298, 3);
        sViewsWithIds.put(2131364299, 4);
        sViewsWithIds.put(2131364303, 5);
        sViewsWithIds.put(2131364304, 6);
        sViewsWithIds.put(2131364305, 7);
        sViewsWithIds.put(2131364306, 8);
        sViewsWithIds.put(2131364300, 9);
        sViewsWithIds.put(2131364301, 10);
        sViewsWithIds.put(2131364308, 11);
        sViewsWithIds.put(2131364309, 12);
        sViewsWithIds.put(2131364307, 13);
    }

    public DalvoVioBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest slot index in sViewsWithIds (13), because slot 0 holds
        // the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DalvoVioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 3, 9, 5, 11 and 1 reach the parent, in that order, and each cast must match
        // the view type in the layout or inflation fails with a ClassCastException; the other
        // mapped views are located but kept in no field here.
        super(bindingComponent, root,
                (View) bindings[3], (View) bindings[9], (View) bindings[5], (ConstraintLayout) bindings[11], (DalvoVioView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after setRootTag, and replaces the all-ones flags with 1 before scheduling
        // the first executeBindings.
        invalidateAll();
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
            return this.mDirtyFlags != 0;
        }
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
