/*
 * Maps ten slots from the inflated segmented navigation header by id and hands eight views to
 * AbstractNavigationBinding. The constructor then clears the root ConstraintLayout's tag, stores
 * this binding on the root and requests a first bind. The dirty flag starts with every bit set,
 * becomes 1 on invalidateAll and 0 after executeBindings, which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFActionChip;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

public final class NavigationSegmentBinding extends AbstractNavigationBinding {

    /**
     * Nine view ids map to slots 1 to 9, and slot 0 is the root. The count 10 passed to
     * mapBindings must equal the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363290, 1);
        sViewsWithIds.put(2131363297, 2);
        sViewsWithIds.put(2131363298, 3);
        sViewsWithIds.put(2131363296, 4);
        sViewsWithIds.put(2131363293, 5);
        sViewsWithIds.put(2131363292, 6);
        sViewsWithIds.put(2131363294, 7);
        sViewsWithIds.put(2131363295, 8);
        sViewsWithIds.put(2131363291, 9);
    }

    public long mDirtyFlags = -1L;

    public NavigationSegmentBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their index in sViewsWithIds; index 0 is the root view
    private NavigationSegmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot mapping: 1 is the navigation bar, 9 the segmented button, 6 the chip, 5 the
        // subtitle, 7 and 8 the left and right images, 4 the header text and 2 the header divider.
        // Slot 3 is mapped but not passed on.
        super(
                component,
                root,
                (GFNavigationTop) bindings[1],
                (GFSegmentedButtonV2) bindings[9],
                (GFActionChip) bindings[6],
                (GFTextView) bindings[5],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (GFTextView) bindings[4],
                (View) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After this call, the library can fetch this binding from the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
