/*
 * Binds a layout with a NestedScrollView root and an inner ConstraintLayout, mapping thirteen
 * slots and passing four of them to NavigationBarBinding. The constructor clears the tags on both
 * the root and the inner layout, stores this binding on the root and requests a first bind. The
 * dirty flag it keeps has no effect on any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public final class ScrollableContentBinding extends NavigationBarBinding {

    /**
     * Ids fill slots 2 to 12 only. Slot 0 is the root, and slot 1, the inner ConstraintLayout, has
     * no id entry, so mapBindings fills that slot from the view's tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363152, 2);
        sViewsWithIds.put(2131363153, 3);
        sViewsWithIds.put(2131363162, 4);
        sViewsWithIds.put(2131363156, 5);
        sViewsWithIds.put(2131363154, 6);
        sViewsWithIds.put(2131363157, 7);
        sViewsWithIds.put(2131363155, 8);
        sViewsWithIds.put(2131363160, 9);
        sViewsWithIds.put(2131363158, 10);
        sViewsWithIds.put(2131363161, 11);
        sViewsWithIds.put(2131363159, 12);
    }

    public long mDirtyFlags = -1L;

    public ScrollableContentBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their index in sViewsWithIds; index 0 is the root view
    private ScrollableContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 2, 3, 5 and 9 go to the parent: a View, the navigation bar and two
        // ConstraintLayouts. A view of another type in those slots fails the cast.
        super(
                component,
                root,
                (View) bindings[2],
                (GFNavigationTop) bindings[3],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[9]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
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
