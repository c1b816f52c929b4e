/*
 * Concrete binding for a settings layout with checkboxes, a top navigation bar and a snack bar.
 * mapBindings fills a 33-slot array from the 32 view ids below. The private constructor passes 20
 * of the found views, including the root from slot 0, to CheckboxListBinding, then registers the
 * root and requests the first rebind. No variables are bound, so a rebind only clears the dirty
 * flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class SettingsBinding3 extends CheckboxListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Layout view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131364975, 1);
        sViewsWithIds.put(2131364981, 2);
        sViewsWithIds.put(2131364985, 3);
        sViewsWithIds.put(2131364984, 4);
        sViewsWithIds.put(2131364965, 5);
        sViewsWithIds.put(2131364962, 6);
        sViewsWithIds.put(2131364966, 7);
        sViewsWithIds.put(2131364963, 8);
        sViewsWithIds.put(2131364964, 9);
        sViewsWithIds.put(2131364961, 10);
        sViewsWithIds.put(2131364959, 11);
        sViewsWithIds.put(2131364958, 12);
        sViewsWithIds.put(2131364960, 13);
        sViewsWithIds.put(2131364989, 14);
        sViewsWithIds.put(2131364987, 15);
        sViewsWithIds.put(2131364986, 16);
        sViewsWithIds.put(2131364990, 17);
        sViewsWithIds.put(2131364988, 18);
        sViewsWithIds.put(2131364978, 19);
        sViewsWithIds.put(2131364976, 20);
        sViewsWithIds.put(2131364980, 21);
        sViewsWithIds.put(2131364979, 22);
        sViewsWithIds.put(2131364977, 23);
        sViewsWithIds.put(2131364972, 24);
        sViewsWithIds.put(2131364970, 25);
        sViewsWithIds.put(2131364974, 26);
        sViewsWithIds.put(2131364973, 27);
        sViewsWithIds.put(2131364971, 28);
        sViewsWithIds.put(2131364982, 29);
        sViewsWithIds.put(2131364968, 30);
        sViewsWithIds.put(2131364967, 31);
        sViewsWithIds.put(2131364983, 32);
    }

    public SettingsBinding3(DataBindingComponent bindingComponent, View root) {
        // 33 is the highest slot index in the map (32) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private SettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout from slot 0 is passed to the parent as the seventh argument. Slots 2, 4,
        // 5, 7, 10, 12, 14, 16, 19, 21, 24, 26 and 30 are located but not handed on.
        super(bindingComponent, root,
                (CheckBox) bindings[11], (View) bindings[13], (CheckBox) bindings[6], (View) bindings[8], (View) bindings[9], (GFTextView) bindings[31], (ConstraintLayout) bindings[0], (CheckBox) bindings[25], (View) bindings[28], (GFTextView) bindings[27], (GFNavigationTop) bindings[1], (CheckBox) bindings[20], (View) bindings[23], (GFTextView) bindings[22], (View) bindings[29], (GFSnackBar) bindings[32], (GFTextView) bindings[3], (CheckBox) bindings[15], (View) bindings[18], (GFTextView) bindings[17]);
        this.mDirtyFlags = -1L;
        // The tag is cleared before setRootTag stores this binding on the root view, so the view
        // can later be mapped back to this binding.
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules executeBindings, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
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
        // Returns true for any id and value without storing anything, since no field of this
        // binding depends on a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
