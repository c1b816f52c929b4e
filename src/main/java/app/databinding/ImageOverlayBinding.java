/*
 * Binds a layout that has no variables. The public constructor has mapBindings collect the tagged
 * root and four views found by id into an array. The private constructor hands the
 * ConstraintLayout in slot 2 to BaseOverlayBinding, tags the root and marks the binding dirty.
 * Afterwards the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each while holding the object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class ImageOverlayBinding extends BaseOverlayBinding  {

    /**
     * Keys are view ids and values are binding slots 1 to 4; slot 0 is the tagged root layout cast
     * in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363756, 1);
        sViewsWithIds.put(2131363759, 2);
        sViewsWithIds.put(2131363761, 3);
        sViewsWithIds.put(2131363760, 4);
    }

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 must cover slot 0 plus the four mapped slots; the highest index read below
        // is bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
        // Not kept by the base class; the casts still check the inflated view types
        android.widget.ImageView image = (android.widget.ImageView) bindings[1];
        kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView firstText = (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[4];
        kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView secondText = (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found again from that view; the
        // root's layout tag was cleared on the line before.
        setRootTag(root);
        // The mDirtyFlags initializer ran when super returned and set every bit (-1); this call
        // sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables to bind; only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending: -1 right after field initialization, 1 after
     * invalidateAll. Only 0, written by executeBindings, gives false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
