/*
 * Concrete binding over RecyclerScreenBindingBase that forwards a layout and a RecyclerView to the
 * base and tracks pending rebinds with a lock-guarded flag. Its static map gives the empty and
 * loading animation ids slots 1 and 2.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.R;

public final class RecyclerListBinding4 extends RecyclerScreenBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the rebind after releasing the lock. executeBindings later clears the flag.
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.empty_animation_view, 1);
        viewIdMap.put(R.id.loading_animation_view, 2);
    }

    public RecyclerListBinding4(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, RecyclerView recyclerView) {
        // Both arguments pass through unchanged and in order.
        super(bindingComponent, root, layout, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
