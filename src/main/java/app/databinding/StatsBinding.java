/*
 * Concrete binding for a stats report layout with averages, targets, reliability, tags and a
 * footer. Its views arrive already located through the constructor and pass unchanged to
 * StatsBindingBase, which also looks up further views by id itself. The class then only keeps a
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reports, each
 * under the object's lock. It binds no variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class StatsBinding extends StatsBindingBase {

    /**
     * Maps 36 ids to slots 1 to 36; the constructor here takes its views as arguments rather than
     * reading a bindings array built from this map.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.stats_title, 1);
        idIndexMap.put(R.id.stats_subtitle, 2);
        idIndexMap.put(R.id.stats_average, 3);
        idIndexMap.put(R.id.stats_value_layout, 4);
        idIndexMap.put(R.id.stats_target, 5);
        idIndexMap.put(R.id.stats_average_unit, 6);
        idIndexMap.put(R.id.stats_target_layout, 7);
        idIndexMap.put(R.id.stats_reliability, 8);
        idIndexMap.put(R.id.stats_target_unit, 9);
        idIndexMap.put(R.id.stats_note, 10);
        idIndexMap.put(R.id.stats_reliability_unit, 11);
        idIndexMap.put(R.id.stats_content_layout, 12);
        idIndexMap.put(R.id.tag_one, 13);
        idIndexMap.put(R.id.info_layout_one, 14);
        idIndexMap.put(R.id.tag_one_description, 15);
        idIndexMap.put(R.id.tag_one_icon, 16);
        idIndexMap.put(R.id.tag_two, 17);
        idIndexMap.put(R.id.tag_two_description, 18);
        idIndexMap.put(R.id.tag_two_icon, 19);
        idIndexMap.put(R.id.info_layout_two, 20);
        idIndexMap.put(R.id.tag_three, 21);
        idIndexMap.put(R.id.tag_three_description, 22);
        idIndexMap.put(R.id.tag_three_icon, 23);
        idIndexMap.put(R.id.tag_four, 24);
        idIndexMap.put(R.id.tag_four_description, 25);
        idIndexMap.put(R.id.tag_four_icon, 26);
        idIndexMap.put(R.id.info_layout_three, 27);
        idIndexMap.put(R.id.info_layout_layout, 28);
        idIndexMap.put(R.id.info_layout_icon, 29);
        idIndexMap.put(R.id.info_layout_text, 30);
        idIndexMap.put(R.id.stats_footer_layout, 31);
        idIndexMap.put(R.id.stats_footer_icon, 32);
        idIndexMap.put(R.id.stats_footer_text, 33);
        idIndexMap.put(R.id.stats_footer_values, 34);
        idIndexMap.put(R.id.stats_footer_values1, 35);
        idIndexMap.put(R.id.stats_footer_unit_one, 36);
    }

    /**
     * Defaults to 0, so hasPendingBindings is false until the first invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view property is written.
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
            
            // Any nonzero value marks a pending rebind, and 1 is the only value set here.
            dirtyFlags = 1;
        }
        // Called outside the lock, so the monitor is released before the rebind is scheduled.
        requestRebind();
    }

    /**
     * The 16 view parameters are forwarded in the order received. Thirteen of them are GFTextView,
     * so two swapped arguments compile but land in the wrong fields; the order must match
     * StatsBindingBase exactly.
     */
    public StatsBinding(
        DataBindingComponent bindingComponent,
        View root,
        GFTextView titleView,
        GFTextView subtitleView,
        GFTextView valueView,
        GFTextView unitView,
        View dividerView,
        GFTextView labelView,
        GFTextView valueTwo,
        GFTextView unitTwoView,
        View dividerTwo,
        GFTextView captionView,
        GFTextView detailView,
        GFTextView footerView,
        GFTextView footerUnitView,
        ConstraintLayout container,
        GFTextView infoView,
        GFTextView actionView
    ) {
        // StatsBindingBase also runs its own findViewById lookups on root during this call, so
        // those fields come from the inflated tree regardless of these arguments.
        super(bindingComponent, root, titleView, subtitleView, valueView,
            unitView, dividerView, labelView, valueTwo, unitTwoView,
            dividerTwo, captionView, detailView, footerView, footerUnitView,
            container, infoView, actionView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id but stores no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }
}
