/*
 * Forwards two line views and an image, supplied by the caller, to TwoViewImageBaseBinding. The
 * constructor does no id mapping and requests no bind, so the dirty flag starts at zero and
 * hasPendingBindings stays false until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ThumbnailItemBinding extends TwoViewImageBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three view ids mapped to slots 1 to 3.
        sViewsWithIds.put(2131364522, 1);
        sViewsWithIds.put(2131364523, 2);
        sViewsWithIds.put(2131364519, 3);
    }

    public long mDirtyFlags;

    public ThumbnailItemBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                @NonNull View lineLeft, @NonNull View lineRight,
                                @NonNull ImageView iconFirst) {
        super(
                component,
                root,
                lineLeft,
                lineRight,
                iconFirst
        );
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
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
