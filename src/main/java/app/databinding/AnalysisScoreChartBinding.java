/*
 * Wraps the analysis-score chart layout. The public constructor has mapBindings walk the root view
 * into an 11-slot array, and the private one casts six of those slots to the chart view, text
 * views and frame that ScoreChartBinding stores. No variables are kept, so mDirtyFlags only
 * records whether a rebind is pending: invalidateAll sets it to 1 and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.analysis_score.chart.DailyReportAnalysisScoreChartView;

public final class AnalysisScoreChartBinding extends ScoreChartBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ten ids
     * take slots 1 to 10 and the size passed to mapBindings must be 11.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362734, 1);
        viewsWithIds.put(2131362731, 2);
        viewsWithIds.put(2131362733, 3);
        viewsWithIds.put(2131362729, 4);
        viewsWithIds.put(2131362730, 5);
        viewsWithIds.put(2131362726, 6);
        viewsWithIds.put(2131362727, 7);
        viewsWithIds.put(2131362728, 8);
        viewsWithIds.put(2131362732, 9);
        viewsWithIds.put(2131362735, 10);
    }

    public AnalysisScoreChartBinding(DataBindingComponent bindingComponent, View p) {
        this(bindingComponent, p, mapBindings(bindingComponent, p, 11, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private AnalysisScoreChartBinding(DataBindingComponent bindingComponent, View p, Object[] bindings) {
        // Slots 1, 4, 6, 7 and 8 are located by mapBindings but are not handed to the parent.
        super(bindingComponent, p, (ConstraintLayout) bindings[0],
                (DailyReportAnalysisScoreChartView) bindings[5],
                (GFTextView) bindings[2],
                (GFTextView) bindings[9],
                (GFTextView) bindings[3],
                (FrameLayout) bindings[10]);
        // -1 marks every bit dirty until invalidateAll below replaces it with exactly 1.
        this.mDirtyFlags = -1L;
        p.setTag(null);
        setRootTag(p);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags to 0; no view is updated here.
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
