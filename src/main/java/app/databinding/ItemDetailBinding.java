/*
 * Takes the eleven item detail views directly from the caller and forwards them unchanged, in the
 * same order, to AbstractItemDetailBinding. The dirty flag starts at zero because the constructor
 * does not call invalidateAll, so no bind is pending until a caller requests one. The bind step
 * only resets the flag; there are no variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ItemDetailBinding extends AbstractItemDetailBinding {

    /**
     * Eleven view ids, each mapped to one of slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363212, 1);
        sViewsWithIds.put(2131363210, 2);
        sViewsWithIds.put(2131363211, 3);
        sViewsWithIds.put(2131363207, 4);
        sViewsWithIds.put(2131363206, 5);
        sViewsWithIds.put(2131363209, 6);
        sViewsWithIds.put(2131363204, 7);
        sViewsWithIds.put(2131363201, 8);
        sViewsWithIds.put(2131363203, 9);
        sViewsWithIds.put(2131363205, 10);
        sViewsWithIds.put(2131363202, 11);
    }

    public long mDirtyFlags;

    public ItemDetailBinding(@NonNull DataBindingComponent component, @NonNull View root,
                             @NonNull GFTextView tvItemFirst, @NonNull GFTextView tvItemSecond,
                             @NonNull CheckBox checkBox, @NonNull GFTextView tvSubmitPrice,
                             @NonNull GFTextView tvShots, @NonNull GFTextView tvSubmitDate,
                             @NonNull ConstraintLayout llContent, @NonNull GFTextView tvOngoing,
                             @NonNull ImageView ivPrevious, @NonNull ImageView ivNext,
                             @NonNull ConstraintLayout clContent) {
        super(component, root, tvItemFirst, tvItemSecond, checkBox, tvSubmitPrice, tvShots,
                tvSubmitDate, llContent, tvOngoing, ivPrevious, ivNext, clContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the binding as needing a rebind; hasPendingBindings tests for any
            // nonzero value.
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there is no observed field, so no change can schedule a rebind.
        return false;
    }
}
