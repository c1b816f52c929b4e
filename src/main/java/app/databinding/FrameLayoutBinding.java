/*
 * Concrete binding for a layout whose views are located by id in the inflated tree rather than
 * passed in. The public constructor has mapBindings collect the views into an array slotted by
 * idIndexMap. The private constructor passes two of those views to QuasaVexAdapter, clears the
 * root's tag, stores the binding on the root and marks everything dirty. After that, the
 * dirty-flag methods follow the same lock-guarded set, check and clear cycle.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;

public final class FrameLayoutBinding extends QuasaVexAdapter {

    /**
     * Four ids fill slots 1 to 4; mapBindings is asked for 5 slots, so index 0 stays for the root
     * view.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.container, 1);
        idIndexMap.put(R.id.tag, 2);
        idIndexMap.put(R.id.subtitle, 3);
        idIndexMap.put(R.id.titleView, 4);
    }

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true even before the
     * constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public FrameLayoutBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    // The views are mapped once and then handed to the superclass.
    private FrameLayoutBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slot 4 holds the view with id titleView and slot 3 the view with id subtitle, as set in
        // idIndexMap; changing an index here or in the map without the other would cast the wrong
        // view.
        super(bindingComponent, root,
            (FrameLayout) bindings[4],
            (View) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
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
