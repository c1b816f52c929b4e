/*
 * Concrete binding for the icon-and-label layout whose constructor takes the three views directly
 * rather than walking the tree with mapBindings. Because of that, it neither tags the root nor
 * calls invalidateAll, and mDirtyFlags stays at 0 until invalidateAll is called. The flag methods
 * follow the same lock-guarded set, test and clear pattern as the other implementations, and
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class IconTextBindingImpl extends IconTextBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365143, 1);
        sViewsWithIds.put(2131365142, 2);
        sViewsWithIds.put(2131365147, 3);
    }

    public long mDirtyFlags;

    /**
     * Parameter order is root first and bindingComponent fourth, forwarded unchanged to
     * IconTextBinding.
     */
    public IconTextBindingImpl(View root, ImageView imageIcon, ConstraintLayout layoutRoot, DataBindingComponent bindingComponent, GFTextView textLabel) {
        super(root, imageIcon, layoutRoot, bindingComponent, textLabel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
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
