/*
 * Binds a score card item onto ReportItemBinding. mapBindings fills an 11-slot array with the root
 * at slot 0 and the ten ids of sViewsWithIds at slots 1 to 10. All ten are passed to the base
 * constructor, cast to GFTextView, plain View or a Guideline. Construction then clears the root's
 * tag, registers the root with setRootTag and calls invalidateAll, which sets the single dirty bit
 * and schedules a rebind that only clears it again.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScoreCardBindingImpl extends ReportItemBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362718, 1);
        sViewsWithIds.put(2131362717, 2);
        sViewsWithIds.put(2131362715, 3);
        sViewsWithIds.put(2131362716, 4);
        sViewsWithIds.put(2131362720, 5);
        sViewsWithIds.put(2131362719, 6);
        sViewsWithIds.put(2131362714, 7);
        sViewsWithIds.put(2131362713, 8);
        sViewsWithIds.put(2131362711, 9);
        sViewsWithIds.put(2131362712, 10);
    }

    public long mDirtyFlags;

    public ScoreCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the largest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ScoreCardBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots in argument order: 9 and 10 text, 8 and 7 views, 3 and 4 text, 2 and 1 views, 6
        // the Guideline, 5 text. A wrong view type at a slot throws ClassCastException during
        // construction.
        super(bindingComponent, root, (GFTextView) bindings[9], (GFTextView) bindings[10], (View) bindings[8], (View) bindings[7], (GFTextView) bindings[3], (GFTextView) bindings[4], (View) bindings[2], (View) bindings[1], (Guideline) bindings[6], (GFTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            // Within this class, this is the only place mDirtyFlags returns to 0.
            mDirtyFlags = 0;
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
