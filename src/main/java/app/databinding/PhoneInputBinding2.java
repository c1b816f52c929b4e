/*
 * Binds a phone-number input screen and finds its own views. The public constructor maps root's
 * subtree into a nine-slot array through sViewsWithIds, and the private one casts chosen slots
 * into InputFormBaseBinding2's parameters. It then clears the tag of the container in slot 0,
 * registers itself on root and marks everything dirty, so a rebind is pending from the start.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber;

public final class PhoneInputBinding2 extends InputFormBaseBinding2  {

    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Field initialisers run before the constructor body continues, so this -1 is replaced by 1
     * when the constructor calls invalidateAll. Either way, hasPendingBindings reports true until
     * executeBindings sets the flag to zero.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(2131364953, 1);
        sViewsWithIds.put(2131364956, 2);
        sViewsWithIds.put(2131364949, 3);
        sViewsWithIds.put(2131364952, 4);
        sViewsWithIds.put(2131364957, 5);
        sViewsWithIds.put(2131364951, 6);
        sViewsWithIds.put(2131364950, 7);
        sViewsWithIds.put(2131364954, 8);
    }

    public PhoneInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one more than the highest slot in sViewsWithIds, which leaves slot 0
        // for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    // Takes the views found under root, indexed as in sViewsWithIds.
    private PhoneInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the order the superclass declares its parameters, not in numeric
        // order. Each cast must match the view actually found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root
                , (GFInput) bindings[3], (GFTextView) bindings[4], (GFNavigationTop) bindings[1], (GFTextView) bindings[8], (ConstraintLayout) bindings[0], (GFInputOptionPhoneNumber) bindings[2], (GFTextView) bindings[5]);
        // container is the slot-0 view, and its tag is cleared once mapping is done.
        this.container.setTag(null);
        // setRootTag attaches this binding to root so it can be retrieved from the view later.
        setRootTag(root);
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
        // Schedules executeBindings, which only resets the flag to zero.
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
