/*
 * Binds a six-image-button bar layout. The public constructor walks the inflated view tree once
 * with mapBindings, putting the root at index 0 and each view whose id is in sViewsWithIds at that
 * id's index. The private constructor then hands six of those views to SixButtonBarBinding. The
 * dirty-flag methods share mDirtyFlags under the instance lock, and executeBindings only clears
 * it, since no variables or expressions are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonBarBindingImpl extends SixButtonBarBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363621, 1);
        sViewsWithIds.put(2131363623, 2);
        sViewsWithIds.put(2131363619, 3);
        sViewsWithIds.put(2131363622, 4);
        sViewsWithIds.put(2131363620, 5);
        sViewsWithIds.put(2131363625, 6);
        sViewsWithIds.put(2131363624, 7);
    }

    /**
     * Nonzero means a rebind is pending; every method that reads or writes it does so inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ButtonBarBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order differs from argument order: buttonA gets slot 3, buttonB slot 5, buttonC
        // slot 4, buttonD slot 2, buttonE slot 7 and buttonF slot 6. A cast throws
        // ClassCastException if the layout holds another view type in that slot.
        super(bindingComponent, root, (ImageButton) bindings[3], (ImageButton) bindings[5], (ImageButton) bindings[4], (ImageButton) bindings[2], (ImageButton) bindings[7], (ImageButton) bindings[6]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set just above with 1 and schedules a rebind.
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId, so callers see any variable as accepted even though
        // nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
