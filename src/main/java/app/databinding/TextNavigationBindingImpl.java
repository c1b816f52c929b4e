/*
 * TitleBinding subclass that forwards two GFTextViews, a ConstraintLayout and a GFNavigationTop to
 * its base, and tracks rebinds in one flag word. The six-entry viewIdToIndex table maps ids to
 * slots 1 to 6. invalidateAll sets the word to 0x1 and requests a rebind, and executeBindings
 * resets it without writing to the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TextNavigationBindingImpl extends TitleBinding  {

    // Maps layout view ids to binding slot indices
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131364402,1);
        viewIdToIndex.put(2131364400,2);
        viewIdToIndex.put(2131364399,3);
        viewIdToIndex.put(2131364398,4);
        viewIdToIndex.put(2131364404,5);
        viewIdToIndex.put(2131364403,6);
    }
    /**
     * Zero until invalidateAll runs, since the constructor does not call it.
     */
    public long dirtyFlags;

    public TextNavigationBindingImpl(DataBindingComponent bindingComponent, View root, GFTextView textView1,
            ConstraintLayout layout, GFNavigationTop navigationTop, GFTextView textView2) {
        // textView1 and textView2 have the same type, so swapping them here would compile but
        // would swap which base parameter each one fills.
        super(bindingComponent, root, textView1, layout, navigationTop, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero word, read under the same lock that guards the writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero completes the rebind; no view is changed.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
