/*
 * Binds a list-state screen that embeds one nested score-summary binding. Lifecycle,
 * pending-state, execution and invalidation calls are forwarded to that nested binding, so the two
 * refresh together. Its own dirtyFlags only records that a rebind is due; executeBindings clears
 * it and then runs the nested binding directly. The static tables describe an include under slot 1
 * whose binding fills slot 2, and seven view ids that fill slots 3 to 9.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public final class DalneDorBindingImpl extends AbstractListStateBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayout;
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending. Every read and write in this class happens inside
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        String[] listIncludes = new String[]{"layout_practice_history_stat"};
        int[] includeIds = new int[]{2};
        int[] includeLayoutIds = new int[]{2131558615};
        // Ten binding slots, 0 through 9, which reaches the highest slot used in viewIdMap.
        includedLayout = new ViewDataBinding.IncludedLayouts(10);
        // the stat layout is included under view 1 and bound at index 2
        includedLayout.layouts[1] = listIncludes;
        includedLayout.indexes[1] = includeIds;
        includedLayout.layoutIds[1] = includeLayoutIds;
        viewIdMap = new SparseIntArray();
        // Each key is a view id and each value is its slot. No id maps to slots 0 to 2, and slots
        // 1 and 2 are described by the include table above.
        viewIdMap.put(2131364125, 3);
        viewIdMap.put(2131364134, 4);
        viewIdMap.put(2131364124, 5);
        viewIdMap.put(2131364130, 6);
        viewIdMap.put(2131364132, 7);
        viewIdMap.put(2131364131, 8);
        viewIdMap.put(2131364133, 9);
    }

    public DalneDorBindingImpl(DataBindingComponent bindingComponent, View view, ConstraintLayout firstLayout, RecyclerView recyclerView, ConstraintLayout secondLayout, GFErrorTemplate errorTemplate, CommonLoadingWithBall loadingView, ConstraintLayout thirdLayout, GFSnackBar snackBar, View otherView, ScoreSummaryBindingBase includedStat) {
        super(bindingComponent, view, firstLayout, recyclerView, secondLayout, errorTemplate, loadingView, thirdLayout, snackBar, otherView, includedStat);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner right after this binding records it, so both
        // observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.scoreSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's flags, and the nested binding is asked outside it. A
        // pending change in either binding reports true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return this.scoreSummary.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested run, so an invalidation arriving during that run
            // marks this binding dirty again.
            this.dirtyFlags = 0L;
        }

        // Run on the nested binding itself: its executePendingBindings hands back to this (containing) binding,
        // which is executing, so it would only request another frame, every frame.
        executeBindingsOn(this.scoreSummary);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty. The nested binding is invalidated first,
            // so the single requested rebind covers both.
            this.dirtyFlags = 2L;
        }

        this.scoreSummary.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and reports it as handled, without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed field change triggers a rebind.
        return false;
    }
}
