/*
 * Builds the text-and-dividers binding from an inflated root. mapBindings fills five slots, and
 * the private constructor hands three of them to the parent. It then clears the root's tag,
 * attaches itself to the root and marks itself dirty. Executing only clears that flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class StatTextBindingImpl extends StatTextBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slots by id: titleText 1, caption 2, startDivider 3, endDivider 4. Slot 0 holds the
        // root.
        viewIdMap.put(R.id.titleText, 1);
        viewIdMap.put(R.id.caption, 2);
        viewIdMap.put(R.id.startDivider, 3);
        viewIdMap.put(R.id.endDivider, 4);
    }

    public StatTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the slot count, one past the highest index 4. The null means there are no included
        // layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private StatTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 2 (caption) becomes titleText, slot 4 (endDivider) becomes firstDivider, and slot 3
        // (startDivider) becomes secondDivider.
        super(bindingComponent, view, (GFTextView) objects[2], (View) objects[4], (View) objects[3]);

        // All bits are set during construction. invalidateAll then sets the flag to 1 and requests
        // the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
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
