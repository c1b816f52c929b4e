/*
 * Builds the two-layout binding from an inflated root. mapBindings fills three slots, the root
 * plus two views found by id, and the private constructor passes them to the parent in slot order.
 * It then clears the root's tag, attaches itself and marks itself dirty. Executing only clears
 * that flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TwoLayoutTextBindingImpl extends TwoLayoutTextBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // bottomLayout fills slot 1 and leftLayout fills slot 2. Slot 0 is the root.
        viewIdMap.put(R.id.bottomLayout, 1);
        viewIdMap.put(R.id.leftLayout, 2);
    }

    public TwoLayoutTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the slot count, covering the root and both id entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private TwoLayoutTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 0 becomes firstLayout and slot 1 (bottomLayout) becomes secondLayout. Slot 2
        // (leftLayout) is cast to GFTextView for captionText.
        super(bindingComponent, view, (ConstraintLayout) objects[0], (ConstraintLayout) objects[1], (GFTextView) objects[2]);

        this.dirtyFlags = -1L;
        // firstLayout holds the root, so this clears the root's own tag after mapBindings has
        // matched it.
        this.firstLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 keeps hasPendingBindings true until executeBindings resets it, and requestRebind
            // schedules that run.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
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
