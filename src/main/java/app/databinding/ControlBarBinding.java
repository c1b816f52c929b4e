/*
 * Wraps a six-button control bar. mapBindings fills a 7-slot array from the root, and the private
 * constructor hands the six ImageButton slots to ToolbarButtonsBinding. The root is then tagged
 * and a first rebind is requested. Since no variables are stored, mDirtyFlags just marks a pending
 * rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ControlBarBinding extends ToolbarButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131363631, 1);
        viewsWithIds.put(2131363628, 2);
        viewsWithIds.put(2131363626, 3);
        viewsWithIds.put(2131363629, 4);
        viewsWithIds.put(2131363627, 5);
        viewsWithIds.put(2131363630, 6);
    }

    public ControlBarBinding(DataBindingComponent bindingComponent, View p) {
        this(bindingComponent, p, mapBindings(bindingComponent, p, 7, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private ControlBarBinding(DataBindingComponent bindingComponent, View p, Object[] bindings) {
        // The parent takes its buttons as first, fifth, fourth, second, sixth, third. So slot 3
        // becomes firstButton, slot 5 fifthButton, slot 2 fourthButton, slot 4 secondButton, slot
        // 6 sixthButton and slot 1 thirdButton. All six share one type, so a swapped argument
        // compiles and silently swaps buttons.
        super(bindingComponent, p, (ImageButton) bindings[3], (ImageButton) bindings[5], (ImageButton) bindings[2],
                (ImageButton) bindings[4], (ImageButton) bindings[6],
                (ImageButton) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(p);
        // Requests the first pass. Until executeBindings runs, hasPendingBindings reports true.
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
