/*
 * Binds a scrolling navigation layout onto NavigationBaseBinding. mapBindings fills an 11-slot
 * array from the tree, with slot 0 the root ConstraintLayout and slots 1 to 10 the views listed in
 * sViewsWithIds. Construction order is: map, super constructor, clear the root tag, setRootTag,
 * invalidateAll. The binding has no variables, so rebinding only clears mDirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class NavigationScrollBindingImpl extends NavigationBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364376, 1);
        sViewsWithIds.put(2131364379, 2);
        sViewsWithIds.put(2131364380, 3);
        sViewsWithIds.put(2131364373, 4);
        sViewsWithIds.put(2131364374, 5);
        sViewsWithIds.put(2131364375, 6);
        sViewsWithIds.put(2131364371, 7);
        sViewsWithIds.put(2131364372, 8);
        sViewsWithIds.put(2131364378, 9);
        sViewsWithIds.put(2131364377, 10);
    }

    public long mDirtyFlags;

    public NavigationScrollBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover index 0 for the root plus indexes 1 to 10 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private NavigationScrollBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Unlike most constructors here, this base takes root first and bindingComponent fourth.
        // Slots are passed in this order: 7 as a plain View, 6 as ImageView, 1 as GFNavigationTop,
        // then 4, 5, 10, 9 and 3 as GFTextView.
        super(root, (View) bindings[7], (ImageView) bindings[6], bindingComponent, (GFNavigationTop) bindings[1], (GFTextView) bindings[4], (GFTextView) bindings[5], (GFTextView) bindings[10], (GFTextView) bindings[9], (GFTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are written.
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
