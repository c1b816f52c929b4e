/*
 * Holds the views of a settings row with labels and a toggle button, which arrive already resolved
 * and are forwarded unchanged to ToggleBinding. The class keeps a slot map of 13 layout IDs and a
 * dirty flag that the three rebinding methods set, test and clear under the instance lock. No
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;

public final class ToggleRowBinding extends ToggleBinding {
    /**
     * Gives layout IDs the slots 1 to 13, each ID getting its own slot.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * Stays 0 until invalidateAll runs, since the constructor does not call it.
     */
    public long dirtyFlags;

    static {
        idIndexes.put(R.id.tvSubtitle1, 1);
        idIndexes.put(R.id.flAutoDetectionRemarksV, 2);
        idIndexes.put(R.id.flSwingAutoRemarks, 3);
        idIndexes.put(R.id.scPlayBoth, 4);
        idIndexes.put(R.id.scPlayThird, 5);
        idIndexes.put(R.id.sc5SwingCombine, 6);
        idIndexes.put(R.id.scPlayFirst, 7);
        idIndexes.put(R.id.sc5GtApply, 8);
        idIndexes.put(R.id.fmOptRemarksBox, 9);
        idIndexes.put(R.id.clSettings, 10);
        idIndexes.put(R.id.tvEnableLoadModelSwing, 11);
        idIndexes.put(R.id.scPlay0, 12);
        idIndexes.put(R.id.cl5AutoNextSwing, 13);
    }

    public ToggleRowBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull GFTextView ev_name, @NonNull GFTextView evUser, @NonNull ConstraintLayout rootLayout, @NonNull GFTextView labelFontSize, @NonNull GFTextView labelFontSizeInfo, @NonNull GFToggleButton updateSpeed)  {
        super(component, root, ev_name, evUser, rootLayout, labelFontSize, labelFontSizeInfo, updateSpeed);
    }

    /**
     * Any number of calls leave the flag at 1, and each call asks again for a rebind.
     */
    @Override public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flag to 0 is all a rebind does. Afterwards hasPendingBindings returns false.
     */
    @Override public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variable ID and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
