/*
 * Finds the views of a daily report tempo layout by id: a root ConstraintLayout, a toggle, a text
 * view and a tempo graph view. It hands them to AbstractDailyReportTempoBinding, which keeps them.
 * The layout has no variables or expressions, so dirtyFlags only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.tempo_distribution.graph.DailyReportTempoDistributionGraphView;

public final class DailyReportTempoBinding3 extends AbstractDailyReportTempoBinding {

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings sets it to
     * 0.
     */
    public long dirtyFlags = -1L;
    // Maps view ids to their slots in the bound views array.
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362855, 1);
        idToIndex.put(2131362854, 2);
        idToIndex.put(2131362856, 3);
    }

    public DailyReportTempoBinding3(DataBindingComponent component, View rootView) {
        // The array has four slots, one more than the highest index (3) in idToIndex, so index 0
        // is left for the view cast to ConstraintLayout below.
        this(component, rootView, mapBindings(component, rootView, 4, null, idToIndex));
    }

    private DailyReportTempoBinding3(DataBindingComponent component, View root,
        Object[] bindingObjects) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so the
        // toggle in slot 2 comes before the text view in slot 1.
        super(component, root,
            (ConstraintLayout) bindingObjects[0],
            (GFToggleButton) bindingObjects[2],
            (GFTextView) bindingObjects[1],
            (DailyReportTempoDistributionGraphView) bindingObjects[3]);
        // Clears rootLayout's tag; setRootTag then tags root with this binding, and invalidateAll
        // queues the first pass.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        // The flag is set under the lock before requestRebind, so hasPendingBindings stays true
        // until the scheduled executeBindings pass clears it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
