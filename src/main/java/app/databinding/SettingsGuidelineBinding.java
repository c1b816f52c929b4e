/*
 * Binds a settings guideline screen on top of DetailBaseBinding. The public constructor maps root
 * into eighteen slots, and the private one casts selected slots into the superclass's thirteen
 * view parameters. Construction ends by clearing the root layout's tag, attaching the binding to
 * root and marking a rebind due; the rebind only resets the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class SettingsGuidelineBinding extends DetailBaseBinding  {

    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // Seventeen keys are mapped to slots 1 to 17, listed in slot order.
        sViewsWithIds.put(2131362759, 1);
        sViewsWithIds.put(2131362762, 2);
        sViewsWithIds.put(2131362763, 3);
        sViewsWithIds.put(2131362760, 4);
        sViewsWithIds.put(2131362761, 5);
        sViewsWithIds.put(2131362752, 6);
        sViewsWithIds.put(2131362756, 7);
        sViewsWithIds.put(2131362758, 8);
        sViewsWithIds.put(2131362751, 9);
        sViewsWithIds.put(2131362750, 10);
        sViewsWithIds.put(2131362754, 11);
        sViewsWithIds.put(2131362753, 12);
        sViewsWithIds.put(2131362749, 13);
        sViewsWithIds.put(2131362755, 14);
        sViewsWithIds.put(2131362757, 15);
        sViewsWithIds.put(2131362748, 16);
        sViewsWithIds.put(2131362747, 17);
    }

    public SettingsGuidelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the seventeen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    // Takes the views found under root, indexed as in sViewsWithIds.
    private SettingsGuidelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the order of DetailBaseBinding's parameters, not slot order. For
        // example, the first argument is slot 17, the key listed last above. Slots 17, 16, 10, 9
        // and 11 are cast to GFTextView and the rest go in as plain View, so a type change in the
        // layout fails here.
        super(bindingComponent, root
                , (GFTextView) bindings[17], (GFTextView) bindings[16], (View) bindings[13], (GFTextView) bindings[10], (GFTextView) bindings[9], (View) bindings[6], (GFTextView) bindings[11], (View) bindings[14], (View) bindings[7], (View) bindings[15], (View) bindings[8], (View) bindings[4], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, when every field the superclass set is already in place.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
