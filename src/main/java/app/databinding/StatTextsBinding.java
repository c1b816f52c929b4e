/*
 * Concrete subclass of StatTextsBaseBinding that takes its views ready-made and passes them
 * straight to the base, keeping one dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No variable is ever stored, so a
 * binding pass writes nothing into the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class StatTextsBinding extends StatTextsBaseBinding {

    /**
     * Maps six view ids to slots 1 to 6.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131363193, 1);
        VIEW_ID_INDEX.put(2131363192, 2);
        VIEW_ID_INDEX.put(2131363191, 3);
        VIEW_ID_INDEX.put(2131363188, 4);
        VIEW_ID_INDEX.put(2131363190, 5);
        VIEW_ID_INDEX.put(2131363189, 6);
    }
    /**
     * Has no initializer and the constructor does not call invalidateAll, so a new instance
     * reports no pending bindings.
     */
    public long mDirtyFlags;



    // Marks the binding as dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while the dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public StatTextsBinding(DataBindingComponent bindingComponent, View root, GFTextView labelOne, GFTextView labelTwo,
            GFTextView labelThree, GFTextView labelFour, ConstraintLayout container) {
        // Passes the views through unchanged and in the same order. Nothing is looked up by id
        // here.
        super(bindingComponent, root, labelOne, labelTwo, labelThree, labelFour, container);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never mark this binding dirty.
        return false;
    }
}
