/*
 * Forwards a navigation bar, two input backgrounds, two inputs and several optional labels and
 * groups to FormBaseBinding. It then keeps a single dirty flag guarded by the object's monitor.
 * invalidateAll sets the flag and requests a rebind, while executeBindings only clears it, so a
 * rebind changes no view. setVariable accepts every id and onFieldChange reports no change, so
 * nothing outside invalidateAll marks the binding dirty.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputFormBinding3 extends FormBaseBinding  {

    /**
     * Thirteen keys are mapped to slots 1 to 13 with no gap or repeat.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, and the constructor does not call invalidateAll, so no rebind is pending
     * after construction.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131363553, 1);
        sViewsWithIds.put(2131363558, 2);
        sViewsWithIds.put(2131363557, 3);
        sViewsWithIds.put(2131363561, 4);
        sViewsWithIds.put(2131363566, 5);
        sViewsWithIds.put(2131363565, 6);
        sViewsWithIds.put(2131363562, 7);
        sViewsWithIds.put(2131363564, 8);
        sViewsWithIds.put(2131363563, 9);
        sViewsWithIds.put(2131363559, 10);
        sViewsWithIds.put(2131363556, 11);
        sViewsWithIds.put(2131363560, 12);
        sViewsWithIds.put(2131363567, 13);
    }

    public InputFormBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigationTop
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout inputBackGround1
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout inputBackGround2
            , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFInput inputSecond
            , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFInput inputFirst
            , @Nullable androidx.constraintlayout.widget.Group inputGroup2
            , @Nullable kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textLabel
            , @Nullable kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textLabel1
            , @Nullable androidx.constraintlayout.widget.ConstraintLayout textMessage
            , @Nullable kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView endWithImage
            , @Nullable kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView endWithImage1) {
        // Eleven views are forwarded in the order they were received; reordering them would still
        // compile wherever neighbouring types match.
        super(bindingComponent, root, navigationTop, inputBackGround1, inputBackGround2, inputSecond, inputFirst, inputGroup2, textLabel, textLabel1, textMessage, endWithImage, endWithImage1);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reads and writes of the flag all take the lock on this. A clear here and a set in
            // invalidateAll on another thread therefore cannot interleave.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. invalidateAll only ever writes 1, so in
            // practice the two states are 0 and 1.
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
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed field change never marks this binding dirty.
        return false;
    }
}
