/*
 * A concrete binding that forwards the root and four views to its superclass and keeps only a
 * pending-rebind flag. hasPendingBindings, invalidateAll and executeBindings each read or write
 * mDirtyFlags while holding the lock on this instance.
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

public final class ToolbarInputBinding extends InputFieldBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_input_navigation_top, 1);
        sViewsWithIds.put(R.id.toolbar_wrap_select_button_container, 2);
        sViewsWithIds.put(R.id.toolbar_input_select_button, 3);
        sViewsWithIds.put(R.id.toolbar_input_select_button_text, 4);
        sViewsWithIds.put(R.id.toolbar_input_select_button_check_background, 5);
    }

    public long mDirtyFlags;

    public ToolbarInputBinding(View root_, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent, GFInput gFInput, GFNavigationTop gFNavigationTop, GFTextView gFTextView) {
        // The root comes first and the DataBindingComponent third, matching the superclass
        // constructor; the flag stays at its default 0 here.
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
        // Runs outside the synchronized block; requestRebind schedules executeBindings for a later
        // pass, which sets the flag back to 0.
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
        // Every variable id is reported as set; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
