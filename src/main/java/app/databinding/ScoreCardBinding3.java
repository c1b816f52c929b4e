/*
 * Concrete binding for a score-card layout whose header, details, chip rows, footer and tag area
 * are passed in already located and handed unchanged to ScoreCardBindingBase. Beyond that it only
 * keeps a dirty flag: invalidateAll sets it under the lock and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. It binds no variables and reacts to no field
 * changes.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScoreCardBinding3 extends ScoreCardBindingBase {

    /**
     * Maps 36 view ids to slots 1 to 36; the constructor here receives its views as arguments
     * instead of reading a bindings array built from this map.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.header_layout, 1);
        idIndexMap.put(R.id.header_title, 2);
        idIndexMap.put(R.id.header_subtitle, 3);
        idIndexMap.put(R.id.icon_view, 4);
        idIndexMap.put(R.id.score_text, 5);
        idIndexMap.put(R.id.divider_top, 6);
        idIndexMap.put(R.id.details_layout, 7);
        idIndexMap.put(R.id.par_text, 8);
        idIndexMap.put(R.id.divider_bottom, 9);
        idIndexMap.put(R.id.par_value, 10);
        idIndexMap.put(R.id.notes_text, 11);
        idIndexMap.put(R.id.par_holes_layout, 12);
        idIndexMap.put(R.id.par_one, 13);
        idIndexMap.put(R.id.par_two, 14);
        idIndexMap.put(R.id.par_three, 15);
        idIndexMap.put(R.id.par_four, 16);
        idIndexMap.put(R.id.par_five, 17);
        idIndexMap.put(R.id.par_six, 18);
        idIndexMap.put(R.id.par_seven, 19);
        idIndexMap.put(R.id.par_eight, 20);
        idIndexMap.put(R.id.par_nine, 21);
        idIndexMap.put(R.id.par_ten, 22);
        idIndexMap.put(R.id.par_eleven, 23);
        idIndexMap.put(R.id.par_twelve, 24);
        idIndexMap.put(R.id.par_thirteen, 25);
        idIndexMap.put(R.id.par_fourteen, 26);
        idIndexMap.put(R.id.par_fifteen, 27);
        idIndexMap.put(R.id.par_sixteen, 28);
        idIndexMap.put(R.id.par_seventeen, 29);
        idIndexMap.put(R.id.par_eighteen, 30);
        idIndexMap.put(R.id.par_nineteen, 31);
        idIndexMap.put(R.id.par_twenty, 32);
        idIndexMap.put(R.id.time_text, 33);
        idIndexMap.put(R.id.rating_text, 34);
        idIndexMap.put(R.id.row_divider, 35);
        idIndexMap.put(R.id.tag_layout, 36);
    }

    /**
     * Defaults to 0; it becomes 1 only through invalidateAll and returns to 0 in executeBindings.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written, so the views keep whatever other code
            // sets on them.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, not just 1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            
            dirtyFlags = 1;
        }
        // requestRebind runs outside the lock, so scheduling does not happen while the flag's
        // monitor is held.
        requestRebind();
    }

    /**
     * The 32 view parameters are forwarded in exactly the order received, and most share a type
     * (GFTextView, LinearLayout or View), so a reordering in either constructor still compiles but
     * stores views in the wrong fields.
     */
    public ScoreCardBinding3(
        DataBindingComponent bindingComponent,
        View root,
        GFTextView titleView,
        GFTextView subtitleView,
        GFTextView scoreView,
        View dividerTop,
        View dividerBottom,
        GFTextView parText,
        GFTextView parValue,
        ConstraintLayout headerLayout,
        GFTextView ratingText,
        View rowDivider,
        GFTextView notesText,
        LinearLayout detailsLayout,
        ImageView iconView,
        GFTextView timeText,
        LinearLayout chipLayout,
        GFTextView labelOne,
        LinearLayout chipOneLayout,
        GFTextView valueOne,
        LinearLayout chipTwoLayout,
        GFTextView valueTwo,
        LinearLayout chipThreeLayout,
        GFTextView valueThree,
        LinearLayout chipFourLayout,
        GFTextView valueFour,
        LinearLayout chipFiveLayout,
        GFTextView valueFive,
        LinearLayout chipSixLayout,
        GFTextView valueSix,
        GFTextView footerText,
        ConstraintLayout footerLayout,
        FlexboxLayout tagLayout,
        GFTextView tagText
    ) {
        super(bindingComponent, root, titleView, subtitleView, scoreView,
            dividerTop, dividerBottom, parText, parValue, headerLayout, ratingText,
            rowDivider, notesText, detailsLayout, iconView, timeText, chipLayout,
            labelOne, chipOneLayout, valueOne, chipTwoLayout, valueTwo, chipThreeLayout,
            valueThree, chipFourLayout, valueFour, chipFiveLayout, valueFive, chipSixLayout,
            valueSix, footerText, footerLayout, tagLayout, tagText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, but keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so no field change triggers a
        // rebind.
        return false;
    }
}
