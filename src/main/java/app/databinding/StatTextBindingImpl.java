package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Binding for a title text with two dividers, found by id into a 5-slot array.
 */
public final class StatTextBindingImpl extends StatTextBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleText, 1);
        viewIdMap.put(R.id.caption, 2);
        viewIdMap.put(R.id.startDivider, 3);
        viewIdMap.put(R.id.endDivider, 4);
    }

    public StatTextBindingImpl(g0.c_2 bindingComponent, View view) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, view, g0.h_2.C(bindingComponent, view, 5, null, viewIdMap));
    }

    private StatTextBindingImpl(g0.c_2 bindingComponent, View view, Object[] objects) {
        // Slot 2 feeds the text field while slots 4 and 3 become the first and second divider, in
        // that order.
        super(bindingComponent, view, (GFTextView) objects[2], (View) objects[4], (View) objects[3]);

        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.H(view);
        this.z();
    }

    @Override
    public final boolean x() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.D();
    }
}
