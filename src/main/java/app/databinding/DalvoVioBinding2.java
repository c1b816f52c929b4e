/*
 * Concrete binding for the tempo chart layout, built on AbstractDalvoVioBinding. The constructor
 * passes its views straight to the base, which stores them and finds the chart view by id. This
 * class adds only dirty-flag bookkeeping and a static map from seventeen view ids to slots.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView;

public final class DalvoVioBinding2 extends AbstractDalvoVioBinding {
    public long dirtyFlags;
    /**
     * Filled once by the static block when the class is initialized.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as the other two methods keeps reads and writes of the
            // long consistent across threads.
            this.dirtyFlags = 0L;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested only after the lock is released.
        requestRebind();
    }

    static {
        // Slots run from 1 to 17 in the order listed. Each slot holds one view, so two ids must
        // not share a number.
        viewIdMap.put(R.id.rhythm_tempo_chart_view_row_fixed_space_top_layout, 1);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_row_fixed_space_bottom_layout, 2);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_space_bottom_layout, 3);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_column_split_center_layout, 4);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_left_layout, 5);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_diff_tempo_layout, 6);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_ideal_tempo_layout, 7);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_ideal_tempo_text, 8);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_ideal_tempo_value, 9);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_swing_tempo_layout, 10);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_swing_tempo_text, 11);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_swing_tempo_value, 12);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_right_layout, 13);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_backswing_tempo_layout, 14);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_backswing_tempo_text, 15);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_backswing_tempo_value, 16);
        viewIdMap.put(R.id.rhythm_tempo_chart_view_tempo_chart, 17);
    }

    public DalvoVioBinding2(DataBindingComponent bindingComponent, View root, View topLeftPanel, View fixedHeightPanel1, View fixedHeightPanel2, View fixedHeightPanel3, ConstraintLayout leftLayout, ConstraintLayout rightLayout, DalvoVioView chart) {
        // Arguments are forwarded in the same order, and the base renames them by position.
        super(bindingComponent, root, topLeftPanel, fixedHeightPanel1, fixedHeightPanel2, fixedHeightPanel3, leftLayout, rightLayout, chart);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so nothing here marks the binding dirty.
        return false;
    }
}
