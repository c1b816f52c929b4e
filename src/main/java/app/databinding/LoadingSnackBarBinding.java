package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

/**
 * Binding with no expressions over the snack bar input layout; the seven mapped views go to the
 * superclass.
 */
public final class LoadingSnackBarBinding extends SnackBarLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 8; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_button_container, 1);
        sViewsWithIds.put(R.id.input_textview, 2);
        sViewsWithIds.put(R.id.input_field, 3);
        sViewsWithIds.put(R.id.wrap_check_button, 4);
        sViewsWithIds.put(R.id.wrap_check_button_text, 5);
        sViewsWithIds.put(R.id.wrap_select_button_container, 6);
        sViewsWithIds.put(R.id.wrap_select_button, 7);
        sViewsWithIds.put(R.id.warning_text, 8);
    }

    public long mDirtyFlags;

    public LoadingSnackBarBinding(DataBindingComponent bindingComponent, View root_) {
        // The count of 9 must equal the root plus the highest slot.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 9, null, sViewsWithIds));
    }

    // Views found by mapBindings; index 0 is the root layout.
    private LoadingSnackBarBinding(DataBindingComponent bindingComponent, View root_, Object[] bindingComponent2) {
        // Arguments are not in slot order: slot 2 comes first, then the root (slot 0), slot 1,
        // slot 3, slot 6, slot 4, slot 5 and slot 8. Each cast must match the view type under that id.
        super(bindingComponent, root_, (GFTextView) bindingComponent2[2], (ConstraintLayout) bindingComponent2[0], (GFNavigationTop) bindingComponent2[1], (GFTextView) bindingComponent2[3], (View) bindingComponent2[6], (GFTextView) bindingComponent2[4], (GFSnackBar) bindingComponent2[5], (GFTextView) bindingComponent2[8]);
        this.mDirtyFlags = -1;
        // container is set by the superclass constructor, so it is only usable after super
        // returns.
        this.container.setTag(null);
        setRootTag(root_);
        // Leaves the flag at 1 and queues the first rebind.
        invalidateAll();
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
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
