/*
 * Concrete binding for a report layout built on FullFormBinding. mapBindings locates 38 views by
 * id into a 39-slot array. The private constructor casts 35 of them to their widget types and
 * passes them to the parent in the order its constructor declares. Slots 9, 17 and 37 are not
 * passed on, and slot 0 is the root ConstraintLayout whose tag is cleared. With no variables or
 * observable fields bound, executing the bindings only resets the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScoreReportBinding extends FullFormBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Layout view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131363705, 1);
        sViewsWithIds.put(2131363708, 2);
        sViewsWithIds.put(2131363709, 3);
        sViewsWithIds.put(2131363710, 4);
        sViewsWithIds.put(2131363741, 5);
        sViewsWithIds.put(2131363706, 6);
        sViewsWithIds.put(2131363704, 7);
        sViewsWithIds.put(2131363707, 8);
        sViewsWithIds.put(2131363715, 9);
        sViewsWithIds.put(2131363738, 10);
        sViewsWithIds.put(2131363737, 11);
        sViewsWithIds.put(2131363735, 12);
        sViewsWithIds.put(2131363736, 13);
        sViewsWithIds.put(2131363740, 14);
        sViewsWithIds.put(2131363739, 15);
        sViewsWithIds.put(2131363734, 16);
        sViewsWithIds.put(2131363733, 17);
        sViewsWithIds.put(2131363732, 18);
        sViewsWithIds.put(2131363711, 19);
        sViewsWithIds.put(2131363725, 20);
        sViewsWithIds.put(2131363724, 21);
        sViewsWithIds.put(2131363723, 22);
        sViewsWithIds.put(2131363729, 23);
        sViewsWithIds.put(2131363728, 24);
        sViewsWithIds.put(2131363731, 25);
        sViewsWithIds.put(2131363730, 26);
        sViewsWithIds.put(2131363722, 27);
        sViewsWithIds.put(2131363721, 28);
        sViewsWithIds.put(2131363727, 29);
        sViewsWithIds.put(2131363726, 30);
        sViewsWithIds.put(2131363720, 31);
        sViewsWithIds.put(2131363719, 32);
        sViewsWithIds.put(2131363717, 33);
        sViewsWithIds.put(2131363716, 34);
        sViewsWithIds.put(2131363718, 35);
        sViewsWithIds.put(2131363713, 36);
        sViewsWithIds.put(2131363712, 37);
        sViewsWithIds.put(2131363714, 38);
    }

    public ScoreReportBinding(DataBindingComponent bindingComponent, View root) {
        // 39 is the highest slot index in sViewsWithIds (38) plus one for the root in slot 0;
        // adding an id to the map means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private ScoreReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, the first
        // argument is slot 7 as a GFTextView and the second is slot 1 as a plain View, so a wrong
        // index or cast here throws ClassCastException when the layout is bound.
        super(bindingComponent, root,
                (GFTextView) bindings[7], (View) bindings[1], (GFTextView) bindings[6], (GFTextView) bindings[8], (ImageView) bindings[2], (View) bindings[3], (GFTextView) bindings[4], (View) bindings[19], (ConstraintLayout) bindings[36], (GFTextView) bindings[38], (GFTextView) bindings[34], (LinearLayout) bindings[33], (ImageView) bindings[35], (GFTextView) bindings[32], (LinearLayout) bindings[31], (GFTextView) bindings[28], (LinearLayout) bindings[27], (GFTextView) bindings[22], (LinearLayout) bindings[21], (FlexboxLayout) bindings[20], (GFTextView) bindings[30], (LinearLayout) bindings[29], (GFTextView) bindings[24], (LinearLayout) bindings[23], (GFTextView) bindings[26], (LinearLayout) bindings[25], (GFTextView) bindings[18], (LinearLayout) bindings[16], (GFTextView) bindings[12], (GFTextView) bindings[13], (ConstraintLayout) bindings[11], (FlexboxLayout) bindings[10], (GFTextView) bindings[15], (FlexboxLayout) bindings[14], (GFTextView) bindings[5]);
        // All bits stay set until invalidateAll, which runs last in this constructor after the
        // root tag is registered and replaces them with 1 before scheduling the first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Runs when the scheduled rebind fires; with nothing bound it only clears the flags so
        // that hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
