/*
 * Concrete binding for a grid of image cells. mapBindings gathers the views into a 19-slot array,
 * chosen slots are cast and passed to ImageGridBinding, and the instance then marks itself dirty.
 * Pending state lives in mDirtyFlags, guarded by a lock on this binding and cleared by
 * executeBindings without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScoreGridBinding extends ImageGridBinding {

    /**
     * Pairs eighteen view resource ids with slots 1 to 18, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364041, 1);
        sViewsWithIds.put(2131364051, 2);
        sViewsWithIds.put(2131364038, 3);
        sViewsWithIds.put(2131364037, 4);
        sViewsWithIds.put(2131364054, 5);
        sViewsWithIds.put(2131364053, 6);
        sViewsWithIds.put(2131364040, 7);
        sViewsWithIds.put(2131364039, 8);
        sViewsWithIds.put(2131364056, 9);
        sViewsWithIds.put(2131364055, 10);
        sViewsWithIds.put(2131364043, 11);
        sViewsWithIds.put(2131364042, 12);
        sViewsWithIds.put(2131364049, 13);
        sViewsWithIds.put(2131364048, 14);
        sViewsWithIds.put(2131364047, 15);
        sViewsWithIds.put(2131364046, 16);
        sViewsWithIds.put(2131364045, 17);
        sViewsWithIds.put(2131364044, 18);
    }

    public ScoreGridBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 slots are indices 0 to 18. No table entry points at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ScoreGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight ImageView and ConstraintLayout pairs arrive with each image one slot above its
        // layout: for example, slots 4 and 3 come first and slots 18 and 17 fourth. Slot 0 is
        // passed as a ConstraintLayout and slot 1 as a plain View. A cast that does not match the
        // real view type throws ClassCastException during construction.
        super(bindingComponent, root, (ImageView) bindings[4], (ConstraintLayout) bindings[3], (ImageView) bindings[8], (ConstraintLayout) bindings[7], (View) bindings[1], (ImageView) bindings[12], (ConstraintLayout) bindings[11], (ImageView) bindings[18], (ConstraintLayout) bindings[17], (ImageView) bindings[16], (ConstraintLayout) bindings[15], (ImageView) bindings[14], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (ConstraintLayout) bindings[5], (ImageView) bindings[10], (ConstraintLayout) bindings[9]);
        // -1 marks every bit dirty until invalidateAll below narrows the flag to 0x1.
        this.mDirtyFlags = -1;
        // Clears root's tag, then setRootTag registers this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The long is written under the lock because Java does not promise atomic
                // non-volatile long writes. It is set before requestRebind, so the rebind sees
                // pending work.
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
            // Only clears the flag, which makes hasPendingBindings false until the next
            // invalidateAll.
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
