/*
 * Passes its caller's root, title layout, component and title text to AbstractTitleBinding in the
 * parent's order, with root first and the component third. No bind is requested at construction,
 * so the dirty flag begins at zero and only invalidateAll makes a bind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TitleBinding2 extends AbstractTitleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four view ids mapped to slots 1 to 4.
        sViewsWithIds.put(2131362606, 1);
        sViewsWithIds.put(2131362604, 2);
        sViewsWithIds.put(2131362605, 3);
        sViewsWithIds.put(2131362603, 4);
    }

    public long mDirtyFlags;

    public TitleBinding2(@NonNull View root, @NonNull ConstraintLayout clTitle,
                         @NonNull DataBindingComponent component, @NonNull GFTextView tvTitle) {
        super(root, clTitle, component, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Queues executeBindings, which only resets the flag.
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
        return false;
    }
}
