package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;
import kr.co.jaltabex.zenlevik.R;

/**
 * Binding for a recycler screen that maps the ids of an empty animation and a loading animation.
 * The layout and the list are passed in by the caller.
 */
public final class RecyclerListBinding4 extends RecyclerScreenBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override // databinding.ViewBindingHolder
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // databinding.ViewBindingHolder
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // databinding.ViewBindingHolder
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // These two slots are registered in the map. The constructor itself never calls
        // mapBindings.
        viewIdMap.put(R.id.empty_animation_view, 1);
        viewIdMap.put(R.id.loading_animation_view, 2);
    }

    public RecyclerListBinding4(BindingComponent bindingComponent, View root, ConstraintLayout layout, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, recyclerView);
    }
}
