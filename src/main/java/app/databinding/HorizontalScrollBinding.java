/*
 * Binds the horizontal image scroll layout from views the caller passes in, rather than by id
 * mapping. The constructor neither tags the root nor requests a bind. The dirty flag therefore
 * starts at zero, and hasPendingBindings is false until invalidateAll is called; executeBindings
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class HorizontalScrollBinding extends AbstractHorizontalScrollBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // One view id mapped to slot 1.
        sViewsWithIds.put(2131364520, 1);
    }

    public long mDirtyFlags;

    public HorizontalScrollBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                   @NonNull LinearLayout rcvImages,
                                   @NonNull HorizontalScrollView scrollView) {
        super(component, root, rcvImages, scrollView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of running it now.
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
