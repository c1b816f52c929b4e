/*
 * Header binding that forwards the root view, a ConstraintLayout, the binding component and a
 * title text view to HeaderBinding2 in that argument order. It tracks pending rebinds with a
 * single dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TitleBinding4 extends HeaderBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Layout view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131363184, 1);
    }

    /**
     * The constructor sets no flags and requests no rebind, so hasPendingBindings stays false
     * until invalidateAll is called.
     */
    public TitleBinding4(View root, ConstraintLayout CL, DataBindingComponent bindingComponent, GFTextView headerTitle) {
        super(root, CL, bindingComponent, headerTitle);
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
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
