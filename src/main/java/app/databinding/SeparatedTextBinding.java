/*
 * Forwards the caller's frame, line and two text views to AbstractSeparatedTextBinding. The
 * constructor does not map views by id, tag the root or request a bind, so the dirty flag starts
 * at zero. invalidateAll sets it to 1 and schedules a rebind, whose executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class SeparatedTextBinding extends AbstractSeparatedTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five view ids, each given one of slots 1 to 5.
        sViewsWithIds.put(2131362614, 1);
        sViewsWithIds.put(2131362613, 2);
        sViewsWithIds.put(2131362612, 3);
        sViewsWithIds.put(2131362611, 4);
        sViewsWithIds.put(2131362610, 5);
    }

    public long mDirtyFlags;

    public SeparatedTextBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                @NonNull FrameLayout flSeqInfo, @NonNull View line,
                                @NonNull GFTextView tvSeqInfoFirst,
                                @NonNull GFTextView tvSeqInfoSecond) {
        super(component, root, flSeqInfo, line, tvSeqInfoFirst, tvSeqInfoSecond);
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
        // Reports every variable as set while storing none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
