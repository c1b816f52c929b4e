/*
 * Concrete binding for a horizontal scroll row. It hands the row layout and scroll view to
 * AbstractScrollableRowBinding, which exposes each under two names. It also keeps a lock-guarded
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import kr.co.jaltabex.zenlevik.R;

public final class ScrollableRowBinding extends AbstractScrollableRowBinding {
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
            // True from invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // The map's only id, at slot 1.
        viewIdMap.put(R.id.scrollable_row_first_layout, 1);
    }

    public ScrollableRowBinding(DataBindingComponent bindingComponent, View root, LinearLayout rowLayout, HorizontalScrollView scrollView) {
        // No lookup happens here; the caller supplies both views.
        super(bindingComponent, root, rowLayout, scrollView);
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
