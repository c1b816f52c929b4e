/*
 * Binds an icon-and-label view and adds only dirty-flag bookkeeping to ImageLabelBaseBinding.
 * invalidateAll marks work as pending and requests a rebind, and executeBindings clears the mark
 * without touching any view. Variables and field changes are ignored, and inflate builds the
 * binding from its layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public final class ImageTextBinding extends ImageLabelBaseBinding  {

    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The flag starts at zero and this constructor never calls invalidateAll, so
     * hasPendingBindings reports false until invalidateAll runs.
     */
    public long mDirtyFlags;
    static {
        // Two keys are mapped to slots 1 and 2.
        sViewsWithIds.put(2131363200, 1);
        sViewsWithIds.put(2131363199, 2);
    }

    public ImageTextBinding(@NonNull View root, @NonNull android.widget.ImageView ivIcon, @NonNull DataBindingComponent bindingComponent, @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textLabel) {
        // The superclass takes the root first and the DataBindingComponent third, unlike the other
        // bindings; keep this order.
        super(root, ivIcon, bindingComponent, textLabel);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so the monitor is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so a caller never sees a variable
        // rejected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as ImageTextBinding. When attachToRoot is true, the
        // inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_gf_check_selector, root, attachToRoot);
    }
}
