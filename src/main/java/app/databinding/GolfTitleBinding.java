/*
 * Binds a one-text header layout. The constructor maps the root and a single id-bearing view into
 * two slots and hands the text view to the base class. It then tags the root and invalidates; the
 * scheduled rebind only clears the dirty flag because no expressions exist.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class GolfTitleBinding extends GolfTitleBindingBase {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // A single resource id fills slot 1.
        sViewIds.put(2131363384, 1);
    }
    /**
     * The constructor's invalidateAll turns this into 0x1 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public GolfTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root, index 1 the view found by the one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private GolfTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a GFTextView, or the cast throws ClassCastException; it becomes
        // itemCoachCalendarHeader.
        super(bindingComponent, root, (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its layout tag is cleared, so DataBindingUtil can
        // find the binding from the view.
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
            // The flag is set before the rebind request, so the scheduled rebind finds it nonzero.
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
