/*
 * Builds a binding from a root view: mapBindings gathers the root and the views with four listed
 * ids into a five-slot array, and two of those views go to the superclass constructor. After
 * construction only mDirtyFlags changes.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

public final class SegmentedButtonBinding2 extends SegmentedButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segmented_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.title_background, 3);
        sViewsWithIds.put(R.id.selected_background, 4);
    }

    public long mDirtyFlags;

    public SegmentedButtonBinding2(DataBindingComponent bindingComponent, View root_) {
        // Size 5 is the root at slot 0 plus slots 1 to 4 in sViewsWithIds.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, null, sViewsWithIds));
    }

    // Views found by mapBindings; index 0 is the root layout.
    private SegmentedButtonBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindingComponent2) {
        // Slot 3 (id title_background) is cast to GFSegmentedButtonV2 and slot 4 (id
        // selected_background) to FrameLayout; if the layout holds other types there, construction
        // throws ClassCastException.
        super(bindingComponent, root_, (GFSegmentedButtonV2) bindingComponent2[3], (FrameLayout) bindingComponent2[4]);
        // -1 sets every bit; invalidateAll below replaces it with 1 and requests a rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindingComponent2[0]).setTag(null);
        // Links this binding to the root view so the library can find it from that view later.
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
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
