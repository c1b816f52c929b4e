/*
 * Concrete binding for the date-picker layout. Its only constructor receives every view already
 * located and passes them in the same order to DatePickerDialogBinding, so callers must find all
 * 21 views themselves. The constructor never sets mDirtyFlags, so it starts at 0 and
 * hasPendingBindings returns false. That lasts until invalidateAll sets it to 1 and schedules the
 * pass that clears it again.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class DatePickerScreenBinding extends DatePickerDialogBinding {
    /**
     * Holds 26 ids for slots 1 to 26, with slot 0 for the root. An array built from this table by
     * mapBindings would therefore need 27 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131365205, 1);
        viewsWithIds.put(2131365201, 2);
        viewsWithIds.put(2131365202, 3);
        viewsWithIds.put(2131365171, 4);
        viewsWithIds.put(2131365173, 5);
        viewsWithIds.put(2131365191, 6);
        viewsWithIds.put(2131365192, 7);
        viewsWithIds.put(2131365190, 8);
        viewsWithIds.put(2131365172, 9);
        viewsWithIds.put(2131365177, 10);
        viewsWithIds.put(2131365176, 11);
        viewsWithIds.put(2131365175, 12);
        viewsWithIds.put(2131365174, 13);
        viewsWithIds.put(2131365203, 14);
        viewsWithIds.put(2131365189, 15);
        viewsWithIds.put(2131365179, 16);
        viewsWithIds.put(2131365183, 17);
        viewsWithIds.put(2131365181, 18);
        viewsWithIds.put(2131365188, 19);
        viewsWithIds.put(2131365185, 20);
        viewsWithIds.put(2131365187, 21);
        viewsWithIds.put(2131365180, 22);
        viewsWithIds.put(2131365186, 23);
        viewsWithIds.put(2131365182, 24);
        viewsWithIds.put(2131365184, 25);
        viewsWithIds.put(2131365169, 26);
    }

    /**
     * Each argument goes to the parent parameter of the same name, so the caller alone decides
     * which view lands in which field.
     */
    public DatePickerScreenBinding(DataBindingComponent bindingComponent, View p, GFTextView titleText, ConstraintLayout container, GFTextView subtitleText, GFTextView dateText, GFTextView labelText, View divider, View divider2, ImageView icon, ImageButton closeButton, GFTextView startDateText, GFTextView endDateText, DatePicker datePicker, View separator, GFTextView valueText1, GFTextView valueText2, GFTextView hintText, GFTextView actionText, ImageButton actionButton, View topBar, View bottomBar, GFNavigationTop navigation) {
        super(bindingComponent, p, titleText, container, subtitleText, dateText, labelText, divider, divider2, icon, closeButton, startDateText, endDateText, datePicker, separator, valueText1, valueText2, hintText, actionText, actionButton, topBar, bottomBar, navigation);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass resets the flags without touching any view.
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
            // For an instance built by the constructor above, this is the first point at which the
            // flags become nonzero.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so no view changes in response.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
