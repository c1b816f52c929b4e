/*
 * Wraps a score filter layout made of a navigation bar plus three similar groups. Each group is a
 * View, a RadioGroup, an ImageView, a GFTextView and another View. The public constructor has
 * mapBindings fill a 36-slot array, and the private one casts 16 slots into RadioPanelBinding's
 * parameters, then tags the root and requests a first rebind. The remaining slots are located but
 * not passed on, and the dirty-flag methods only track whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScoreFilterBinding extends RadioPanelBinding {
    /**
     * The 35 ids fill slots 1 to 35 in the order listed, with slot 0 for the root, which is why 36
     * is passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131364704, 1);
        viewsWithIds.put(2131364727, 2);
        viewsWithIds.put(2131364706, 3);
        viewsWithIds.put(2131364714, 4);
        viewsWithIds.put(2131364713, 5);
        viewsWithIds.put(2131364712, 6);
        viewsWithIds.put(2131364715, 7);
        viewsWithIds.put(2131364707, 8);
        viewsWithIds.put(2131364708, 9);
        viewsWithIds.put(2131364709, 10);
        viewsWithIds.put(2131364710, 11);
        viewsWithIds.put(2131364711, 12);
        viewsWithIds.put(2131364705, 13);
        viewsWithIds.put(2131364694, 14);
        viewsWithIds.put(2131364702, 15);
        viewsWithIds.put(2131364701, 16);
        viewsWithIds.put(2131364700, 17);
        viewsWithIds.put(2131364703, 18);
        viewsWithIds.put(2131364695, 19);
        viewsWithIds.put(2131364696, 20);
        viewsWithIds.put(2131364697, 21);
        viewsWithIds.put(2131364698, 22);
        viewsWithIds.put(2131364699, 23);
        viewsWithIds.put(2131364693, 24);
        viewsWithIds.put(2131364717, 25);
        viewsWithIds.put(2131364725, 26);
        viewsWithIds.put(2131364724, 27);
        viewsWithIds.put(2131364723, 28);
        viewsWithIds.put(2131364726, 29);
        viewsWithIds.put(2131364718, 30);
        viewsWithIds.put(2131364719, 31);
        viewsWithIds.put(2131364720, 32);
        viewsWithIds.put(2131364721, 33);
        viewsWithIds.put(2131364722, 34);
        viewsWithIds.put(2131364716, 35);
    }

    public ScoreFilterBinding(DataBindingComponent bindingComponent, View p) {
        this(bindingComponent, p, mapBindings(bindingComponent, p, 36, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private ScoreFilterBinding(DataBindingComponent bindingComponent, View p, Object[] bindings) {
        // Each group uses the same offsets from its RadioGroup slot r: leading View r+5, ImageView
        // r-2, GFTextView r-3, trailing View r-1. With r = 19 that gives 24, 17, 16 and 18; with r
        // = 8 it gives 13, 6, 5 and 7; with r = 30 it gives 35, 28, 27 and 29. The navigation bar
        // from slot 1 sits between the first two groups.
        super(bindingComponent, p, (View) bindings[24],
                (RadioGroup) bindings[19],
                (ImageView) bindings[17],
                (GFTextView) bindings[16],
                (View) bindings[18],
                (GFNavigationTop) bindings[1],
                (View) bindings[13],
                (RadioGroup) bindings[8],
                (ImageView) bindings[6],
                (GFTextView) bindings[5],
                (View) bindings[7],
                (View) bindings[35],
                (RadioGroup) bindings[30],
                (ImageView) bindings[28],
                (GFTextView) bindings[27],
                (View) bindings[29]);
        // -1 marks all bits dirty until invalidateAll below sets exactly 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(p);
        // Requests the first pass. hasPendingBindings reports true until executeBindings clears
        // the flags.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags == 0L) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
