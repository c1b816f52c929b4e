/*
 * Concrete binding for a snack bar layout. mapBindings fills a 6-slot array, slots 1 to 5 are cast
 * into the SnackBarBinding constructor, and the instance is then marked dirty. mDirtyFlags is its
 * only state, read and written under a lock on this binding, and executeBindings just resets it to
 * 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class SnackBarLayoutBinding2 extends SnackBarBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365037, 1);
        sViewsWithIds.put(2131365039, 2);
        sViewsWithIds.put(2131365036, 3);
        sViewsWithIds.put(2131365038, 4);
        sViewsWithIds.put(2131365035, 5);
    }

    public SnackBarLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // The 6 slots are indices 0 to 5. The table fills slots 1 to 5, and slot 0 has no id
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SnackBarLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each table slot is used once: 5 as FrameLayout, 3 and 2 as GFTextView, 1 as ImageView
        // and 4 as GFSnackBar.
        super(bindingComponent, root, (FrameLayout) bindings[5], (GFTextView) bindings[3], (ImageView) bindings[1], (GFSnackBar) bindings[4], (GFTextView) bindings[2]);
        // -1 sets all bits until invalidateAll narrows the flag to 0x1. Both values count as
        // pending.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock because Java does not promise atomic non-volatile long
                // writes, and set before requestRebind.
                this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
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
