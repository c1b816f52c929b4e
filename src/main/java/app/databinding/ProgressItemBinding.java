/*
 * Collects five views of a small layout by id, hands the root ConstraintLayout to its superclass,
 * and runs a dirty-flag cycle that writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ProgressItemBinding extends ViewGroupBinding  {

    /** View ids mapped to their index in the bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which already counts as pending. The constructor's invalidateAll moves it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Four ids take slots 1 to 4, and slot 0 holds the root, giving the array size of 5 passed
        // to mapBindings.
        sViewsWithIds.put(2131362840, 1);
        sViewsWithIds.put(2131362847, 2);
        sViewsWithIds.put(2131362838, 3);
        sViewsWithIds.put(2131362839, 4);
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array must be built inside this this(...) argument, because the private constructor
        // has to call super before it can use the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout. A root of any other class throws ClassCastException
        // here.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        GFTextView secondText = (GFTextView) bindings[3];
        ImageView secondImage = (ImageView) bindings[4];
        ImageView firstImage = (ImageView) bindings[1];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        GFTextView firstText = (GFTextView) bindings[2];
        // Clears the root's tag before setRootTag stores this binding on the same view.
        root.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Reports no change for any field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
