/*
 * A concrete ContentLayoutBinding that adds dirty-flag tracking and binds no variables. Its six
 * views come in through the constructor and are stored by ContentLayoutBinding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScrollContentBinding extends ContentLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.padding_view_at_the_top, 1);
        sViewsWithIds.put(R.id.scroll_content_text, 2);
        sViewsWithIds.put(R.id.scroll_padding_view_at_the_bottom, 3);
        sViewsWithIds.put(R.id.content_panel, 4);
        sViewsWithIds.put(R.id.label_text, 5);
        sViewsWithIds.put(R.id.label_text_view_margin_bottom_10, 6);
        sViewsWithIds.put(R.id.content_text, 7);
        sViewsWithIds.put(R.id.label_text_view_margin_bottom_18, 8);
        sViewsWithIds.put(R.id.side_label_text, 9);
        sViewsWithIds.put(R.id.side_content_text, 10);
    }

    /**
     * Left at 0 by the constructor; invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    public ScrollContentBinding(DataBindingComponent bindingComponent, View root_, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, GFTextView gFTextView, ConstraintLayout constraintLayout3) {
        // In ContentLayoutBinding, view becomes toptDivider, constraintLayout firstPanel,
        // constraintLayout2 secondPanel, view2 separatorVerticalWidth8, gFTextView titleText and
        // constraintLayout3 footerPanel; the three panels also get alias fields.
        super(bindingComponent, root_, view, constraintLayout, constraintLayout2, view2, gFTextView, constraintLayout3);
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so only 0 yields false.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true whatever id is passed; the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change notification never requests a rebind.
        return false;
    }
}
