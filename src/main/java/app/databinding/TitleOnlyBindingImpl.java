/*
 * Binds a title-only layout onto TitleBinding3. mapBindings fills a 5-slot array, with the root at
 * slot 0 and four ids at slots 1 to 4, and only slot 4 is passed on as the title text view. The
 * constructor clears the root's tag, registers the root with setRootTag and calls invalidateAll.
 * Since the binding has no variables, executeBindings just resets mDirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TitleOnlyBindingImpl extends TitleBinding3 {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362223, 1);
        sViewsWithIds.put(2131362222, 2);
        sViewsWithIds.put(2131362221, 3);
        sViewsWithIds.put(2131362220, 4);
    }

    public long mDirtyFlags;

    public TitleOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots cover index 0 for the root and indexes 1 to 4 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TitleOnlyBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A view other than GFTextView at slot 4 throws ClassCastException here.
        super(bindingComponent, root, (GFTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
