/*
 * Binds an icon layout: the public constructor walks the view tree once with mapBindings, then
 * hands the found views to the base class by slot index. The constructor ends by tagging the root
 * and calling invalidateAll, which sets the dirty flag and schedules a rebind. executeBindings
 * only clears that flag, so a rebind changes no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class GolfIconBinding extends GolfIconBindingBase {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slots 1 through 5 hold views found by these resource ids. Slot 0 holds the root.
        sViewIds.put(2131365713, 1);
        sViewIds.put(2131365714, 2);
        sViewIds.put(2131365715, 3);
        sViewIds.put(2131365712, 4);
        sViewIds.put(2131365711, 5);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public GolfIconBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 plus the five ids in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private GolfIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the title, slot 4 the left icon, slot 2 the right icon and slot 3 the
        // subtitle. Each cast fails with a ClassCastException if the layout puts a different view
        // type at that id.
        super(bindingComponent, root, (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup from that view
        // returns it. invalidateAll comes last, after every field is set, because it schedules the
        // first executeBindings.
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
            // Any nonzero value counts as pending. 0x1 is the only bit this class ever sets.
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
