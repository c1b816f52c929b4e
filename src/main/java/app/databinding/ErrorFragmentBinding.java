/*
 * Binds the error fragment layout. The public constructor maps the views under root into a
 * three-slot array, and the private one passes slot 2 to the base class as the error template. One
 * dirty flag tracks rebinding: invalidateAll sets it and executeBindings clears it, with no
 * variables involved.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class ErrorFragmentBinding extends ErrorFragmentBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
    }

    public ErrorFragmentBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings walks root and fills an array of 3 slots, placing each view whose id appears
        // in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ErrorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 of the mapped array is cast to GFErrorTemplate and passed to ErrorFragmentBase.
        super(bindingComponent, root, (GFErrorTemplate) bindings[2]);
        FragmentContainerView loadingView = (FragmentContainerView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The line above clears the tag on the slot 0 layout, and setRootTag then records this
        // binding on root.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    
    /**
     * Becomes -1 once the base constructor returns, then 1 through invalidateAll in the
     * constructor body. Either way, a new binding starts out pending.
     */
    public long mDirtyFlags = -1;

    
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
