/*
 * Builds a binding by letting mapBindings walk the root view and collect its views into an array,
 * then hands the chart view to the superclass constructor. It binds no variables and watches no
 * observable fields, so its only state is mDirtyFlags, which says whether a rebind is still
 * pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.rhythm.DailyReportRhythmGraphView;

public final class DailyReportRhythmBinding extends RhythmGraphBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rhythm_chart_header, 1);
        sViewsWithIds.put(R.id.filename_text, 2);
        sViewsWithIds.put(R.id.created_at_text, 3);
        sViewsWithIds.put(R.id.keyword_tag_container, 4);
        sViewsWithIds.put(R.id.labels, 5);
        sViewsWithIds.put(R.id.chart, 6);
    }

    public long mDirtyFlags;

    public DailyReportRhythmBinding(DataBindingComponent bindingComponent, View root_) {
        // The size 7 is slot 0 for the root plus the six slots in sViewsWithIds; giving a new id
        // slot 7 would need a size of 8.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 7, null, sViewsWithIds));
    }

    // Views found by mapBindings; index 0 is the root layout.
    private DailyReportRhythmBinding(DataBindingComponent bindingComponent, View root_, Object[] bindingComponent2) {
        // Slot 6 is the view with id chart and must be a DailyReportRhythmGraphView, or the cast
        // throws ClassCastException.
        super(bindingComponent, root_, (DailyReportRhythmGraphView) bindingComponent2[6]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindingComponent2[0]).setTag(null);
        setRootTag(root_);
        // Sets mDirtyFlags to 1 and schedules a rebind, so a new binding reports pending bindings
        // until executeBindings runs and clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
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
