/*
 * A concrete binding that binds no variables and only tracks whether a rebind is pending.
 * mDirtyFlags is 0 when nothing is pending and non-zero otherwise; invalidateAll raises it and
 * executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class InputBinding extends InputFormBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.padding_view_at_the_bottom, 1);
        sViewsWithIds.put(R.id.input_form_content_panel, 2);
        sViewsWithIds.put(R.id.left_icon_text, 3);
        sViewsWithIds.put(R.id.right_icon_text, 4);
    }

    public long mDirtyFlags;

    public InputBinding(View root_, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent, GFInput gFInput, GFNavigationTop gFNavigationTop, GFTextView gFTextView) {
        // The constructor leaves mDirtyFlags at its default 0, so hasPendingBindings returns false
        // until invalidateAll is called.
        super(root_, constraintLayout, bindingComponent, gFInput, gFNavigationTop, gFTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released; requestRebind schedules a later pass that runs
        // executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }
}
