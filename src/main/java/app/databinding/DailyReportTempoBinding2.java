/*
 * Concrete data binding for a daily report tempo layout. The public constructor has the data
 * binding library map views by id into a seven-slot array. The private constructor passes the
 * graph view from slot 6 to the parent binding and then marks the binding dirty. No variable or
 * observable field is bound, so executing the bindings only clears the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.tempo.DailyReportTempoGraphView;

public final class DailyReportTempoBinding2 extends DailyReportTempoBinding {
    /**
     * Keys are layout view ids and values are indexes into the array built by mapBindings; no
     * entry uses index 0, which holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Layout view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131362823, 1);
        sViewsWithIds.put(2131362821, 2);
        sViewsWithIds.put(2131362824, 3);
        sViewsWithIds.put(2131362822, 4);
        sViewsWithIds.put(2131362833, 5);
        sViewsWithIds.put(2131362865, 6);
    }

    public DailyReportTempoBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 7 is the highest slot index in sViewsWithIds (6) plus one for the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DailyReportTempoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (DailyReportTempoGraphView) bindings[6]);
        // Sets every bit so the binding counts as pending from the start; invalidateAll at the end
        // of this constructor narrows this to the single bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
