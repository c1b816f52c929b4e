/*
 * Concrete InputFormBinding for a search layout. mapBindings fills a 5-slot array from the root,
 * and the private constructor passes slot 0 as the container, slot 3 as the input, slot 1 as the
 * navigation bar and slot 4 as the title. Slot 2 is located but not kept. After the parent stores
 * the views, the root's tag is cleared, the binding is attached to the root and a first rebind is
 * requested.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class InputSearchBinding extends InputFormBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131363536, 1);
        viewsWithIds.put(2131363551, 2);
        viewsWithIds.put(2131363537, 3);
        viewsWithIds.put(2131363528, 4);
    }

    public InputSearchBinding(DataBindingComponent bindingComponent, View p) {
        this(bindingComponent, p, mapBindings(bindingComponent, p, 5, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private InputSearchBinding(DataBindingComponent bindingComponent, View p, Object[] bindings) {
        // The argument order here is root, container, component, then views. That is the parent's
        // order, not the component-first order of the other bindings.
        super(p, (ConstraintLayout) bindings[0], bindingComponent, (GFInput) bindings[3],
                (GFNavigationTop) bindings[1],
                (GFTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // container already holds bindings[0] at this point because super ran first, so this
        // clears the root's plain tag.
        container.setTag(null);
        setRootTag(p);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags == 0L) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
