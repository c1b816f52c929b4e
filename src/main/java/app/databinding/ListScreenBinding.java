/*
 * Builds the list screen binding from an inflated root. mapBindings gathers the root and the seven
 * views named in sViewsWithIds into an eight-slot array. The private constructor then casts those
 * views and passes them in the base class's parameter order. After that, a dirty flag set by
 * invalidateAll and cleared by executeBindings is the only changing state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFList;

public final class ListScreenBinding extends ListScreenBaseBinding {

    /**
     * Starts at -1, but the constructor ends with invalidateAll, which sets it to 1, so a new
     * binding reports pending bindings.
     */
    public long mDirtyFlags = -1;

    // Maps view ids to their slot in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365437, 1);
        sViewsWithIds.put(2131365441, 2);
        sViewsWithIds.put(2131365440, 3);
        sViewsWithIds.put(2131365438, 4);
        sViewsWithIds.put(2131365439, 5);
        sViewsWithIds.put(2131365436, 6);
        sViewsWithIds.put(2131365435, 7);
    }

    public ListScreenBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // The length 8 is slot 0 for the root plus slots 1 to 7 from the map. The null argument
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ListScreenBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Slots are not passed in numeric order: slot 7 becomes listFirst, slot 1 the header, and
        // slot 2 listSixth. The map and this call must therefore change together.
        super(bindingComponent, root,
                (GFList) bindings[7], (GFList) bindings[6], (GFHeader) bindings[1], (GFList) bindings[4],
                (GFList) bindings[5], (GFList) bindings[3], (GFList) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its plain tag is cleared above. invalidateAll
        // comes last, so the binding starts out dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing, and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
