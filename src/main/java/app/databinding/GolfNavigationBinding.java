/*
 * Binds a navigation layout. The public constructor maps the view tree into 11 slots and passes
 * three of those views to the base class, which keeps the title, navigation bar and option group.
 * The constructor then tags the root and invalidates; later rebinds only clear the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class GolfNavigationBinding extends GolfNavigationBindingBase {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Ten resource ids fill slots 1 through 10; slot 0 is the root.
        sViewIds.put(2131363393, 1);
        sViewIds.put(2131364237, 2);
        sViewIds.put(2131363396, 3);
        sViewIds.put(2131363395, 4);
        sViewIds.put(2131363391, 5);
        sViewIds.put(2131363394, 6);
        sViewIds.put(2131363392, 7);
        sViewIds.put(2131363397, 8);
        sViewIds.put(2131363390, 9);
        sViewIds.put(2131363389, 10);
    }
    /**
     * Overwritten to 0x1 by the constructor's invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public GolfNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private GolfNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 becomes titleView, slot 1 navigationBar and slot 3 optionGroup. A view of
        // another type at any of those ids makes its cast throw ClassCastException.
        super(bindingComponent, root, (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[10]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root now carries this binding instead,
        // which DataBindingUtil can then find from the view.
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
            // 0x1 is the only dirty bit, since no variables or fields can mark parts of the layout
            // dirty.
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
