package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;

/**
 * Binding whose views come from the layout's view-id map. The layout has no bound expressions, so
 * a rebind only clears the dirty flag.
 */
public final class TaggedTextCardBinding extends TagItemBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override // ViewDataBinding
    public final void executeBindings() {
        // Clearing the flag under the lock means a later hasPendingBindings reports false until
        // invalidateAll runs again.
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
            // A value of 1 marks the single pending state. Any nonzero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root
        // layout, so the numbering starts at 1.
        sparseIntArray.put(R.id.skeleton_view, 1);
        sparseIntArray.put(R.id.bpm_text, 2);
        sparseIntArray.put(R.id.beat_text, 3);
        sparseIntArray.put(R.id.measures_unit_text, 4);
        sparseIntArray.put(R.id.measures_count_text, 5);
        sparseIntArray.put(R.id.duration_label_text, 6);
        sparseIntArray.put(R.id.measures_skeleton_view, 7);
        sparseIntArray.put(R.id.measures_divider, 8);
    }

    public TaggedTextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private TaggedTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (GFTag) objArr[3], (GFTextView) objArr[5], (GFTextView) objArr[7], (View) objArr[8], (GFTextView) objArr[1], (GFTextView) objArr[6]);
        // The array size 9 is one more than the highest index in viewIdMap. Adding an id here
        // requires raising this count.
                // views mapped by the layout but not kept as fields
        GFTextView unitText = (GFTextView) objArr[4];
        ConstraintLayout contentLayout = (ConstraintLayout) objArr[2];
        // Slot indices must match the ids put into viewIdMap. A mismatch fails the casts at
        // runtime.
        // All bits are set so the binding starts dirty. invalidateAll then resets the flag to 1
        // and requests the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
