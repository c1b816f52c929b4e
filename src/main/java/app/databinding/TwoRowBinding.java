/*
 * Hands the caller's two linear layouts and two text views straight to AbstractTwoRowBinding,
 * which also looks up two more views by id. The constructor requests no bind, so the dirty flag is
 * zero until invalidateAll is called. executeBindings then clears the flag and sets no view
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TwoRowBinding extends AbstractTwoRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four view ids mapped to slots 1 to 4.
        sViewsWithIds.put(2131362570, 1);
        sViewsWithIds.put(2131362571, 2);
        sViewsWithIds.put(2131362568, 3);
        sViewsWithIds.put(2131362569, 4);
    }

    public long mDirtyFlags;

    public TwoRowBinding(@NonNull DataBindingComponent component, @NonNull View root,
                         @NonNull LinearLayout flSeqInfo, @NonNull GFTextView tvSeqInfoFirst,
                         @NonNull LinearLayout llSeqInfo, @NonNull GFTextView tvSeqInfoSecond) {
        super(component, root, flSeqInfo, tvSeqInfoFirst, llSeqInfo, tvSeqInfoSecond);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }
}
