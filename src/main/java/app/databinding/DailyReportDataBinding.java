/*
 * Builds the daily report data card's binding from an inflated root. A static map gives each view
 * id a slot, mapBindings fills an array from the root using that map, and the constructor hands
 * chosen slots to the base class. The three overrides keep a dirty flag under a lock:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. No variables or observables are bound.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.common.DailyReportDataNotExistView;

/**
 * Binding for the daily report data card. It maps fourteen ids and passes a subset of them to the
 * base class.
 */
public final class DailyReportDataBinding extends DailyReportEmptyBindingBase {
    public long dirtyFlags;
    /**
     * Static, so it is filled once when the class is initialized and shared by every instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override // ViewDataBinding
    public final void executeBindings() {
        // The same lock guards the flag in all three methods. Writes to a long are not guaranteed
        // atomic in Java without it, so another thread could otherwise read a torn value.
        synchronized (this) {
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
        // Called after the lock is released. The rebind it schedules ends in executeBindings,
        // which clears the flag to 0.
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.daily_report_data_icon, 1);
        viewIdMap.put(R.id.daily_report_data_text, 2);
        viewIdMap.put(R.id.daily_report_data_layout, 3);
        viewIdMap.put(R.id.daily_report_item_specified_coaching_tempo_distribution_graph_layout_title_text, 4);
        viewIdMap.put(R.id.daily_report_item_specified_coaching_tempo_distribution_graph_layout_layout, 5);
        viewIdMap.put(R.id.daily_report_item_tempo_coaching_enable_coaching_text, 6);
        viewIdMap.put(R.id.daily_report_item_tempo_coaching_disable_coaching_layout, 7);
        viewIdMap.put(R.id.daily_report_item_tempo_coaching_disable_coaching_text, 8);
        viewIdMap.put(R.id.daily_report_item_tempo_coaching_disable_coaching_sub_text, 9);
        viewIdMap.put(R.id.daily_report_item_tempo_coaching_disable_coaching_tag, 10);
        viewIdMap.put(R.id.daily_report_data_text_tempo, 11);
        viewIdMap.put(R.id.daily_report_data_layout_tempo, 12);
        viewIdMap.put(R.id.daily_report_tempo_distribution_tempo_info_click_area, 13);
        viewIdMap.put(R.id.daily_report_tempo_distribution_to_sample_report, 14);
    }

    public DailyReportDataBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and stores each view whose id is in viewIdMap at that id's slot.
        // The null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private DailyReportDataBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Each slot is cast to the base's parameter type; for example, slot 12,
        // daily_report_data_layout_tempo, becomes the DailyReportDataNotExistView. A layout view
        // of another class makes that cast throw ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) objArr[4], (DailyReportDataNotExistView) objArr[12], (GFTextView) objArr[3], (FrameLayout) objArr[7], (ConstraintLayout) objArr[0], (GFTextView) objArr[6], (ConstraintLayout) objArr[8], (GFTextView) objArr[5], (GFTextView) objArr[13], (GFTextView) objArr[14]);
        // The array size 15 is one more than the highest mapped index, 14. Slot 0 holds the root
        // layout.
                // views mapped by the layout but not kept as fields
        ImageView iconImage = (ImageView) objArr[1];
        // These casts still run, so slots 1, 2, 9, 10 and 11 must hold views of these types as
        // well.
        ConstraintLayout innerLayout = (ConstraintLayout) objArr[9];
        ImageView tagImage = (ImageView) objArr[10];
        GFTextView tempoText = (GFTextView) objArr[11];
        GFTextView dataText = (GFTextView) objArr[2];
        // The base class receives slot 0, the root, as a ConstraintLayout (listLayout); rootLayout
        // is slot 4.
        this.dirtyFlags = -1L;
        root.setTag(null);
        // Clears the tag the inflated root carried, then registers this binding on it.
        // invalidateAll then replaces the -1 start value with 1 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so executeBindings has nothing to
        // apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks the binding dirty.
        return false;
    }
}
