/*
 * Binds a summary layout. The public constructor maps the root and four id-bearing views into five
 * slots and passes those four views to the base class in a chosen order. It then tags the root and
 * calls invalidateAll, which marks the binding dirty and schedules a rebind that only clears the
 * flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class GolfSummaryBinding extends GolfSummaryBindingBase {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Four resource ids fill slots 1 through 4, with the root in slot 0.
        sViewIds.put(2131363216, 1);
        sViewIds.put(2131363213, 2);
        sViewIds.put(2131363215, 3);
        sViewIds.put(2131363214, 4);
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll resets it to 0x1 before the
     * constructor returns.
     */
    public long mDirtyFlags = -1L;

    public GolfSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private GolfSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleView, slot 4 firstView, slot 3 secondView and slot 1 summaryView.
        // The GFTextView casts fail if the layout puts another view type at those ids.
        super(bindingComponent, root, (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, after the root's own tag is cleared, so the binding can
        // later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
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
            // 0x1 is the only bit ever set.
            mDirtyFlags = 0x1L;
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
