/*
 * Concrete binding for a loading page whose views arrive ready-made in the constructor and go
 * straight to the parent. These include frames, a navigation bar, a loading view and two text
 * views. One dirty flag is kept: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero. With no variables or
 * observed fields, a rebind changes no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public final class LoadingPageBindingImpl extends AbstractMainLayoutBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Nineteen view ids mapped one each to slots 1 through 19. Slot 0 has no id entry.
        viewIdMap.put(2131364440, 1);
        viewIdMap.put(2131364390, 2);
        viewIdMap.put(2131364463, 3);
        viewIdMap.put(2131364494, 4);
        viewIdMap.put(2131364454, 5);
        viewIdMap.put(2131364497, 6);
        viewIdMap.put(2131364453, 7);
        viewIdMap.put(2131364441, 8);
        viewIdMap.put(2131364319, 9);
        viewIdMap.put(2131364439, 10);
        viewIdMap.put(2131364396, 11);
        viewIdMap.put(2131364397, 12);
        viewIdMap.put(2131364484, 13);
        viewIdMap.put(2131364485, 14);
        viewIdMap.put(2131364486, 15);
        viewIdMap.put(2131364487, 16);
        viewIdMap.put(2131364496, 17);
        viewIdMap.put(2131364443, 18);
        viewIdMap.put(2131364442, 19);
    }

    public LoadingPageBindingImpl(DataBindingComponent bindingComponent, View view, FrameLayout firstFrame, View firstView, GFNavigationTop navigationTop, FrameLayout secondFrame, CommonLoadingWithBall loadingView, ConstraintLayout contentLayout, View secondView, View thirdView, View fourthView, GFTextView firstText, LinearLayout linearLayout, FrameLayout thirdFrame, GFTextView secondText, FrameLayout fourthFrame) {
        // Arguments are passed in exactly the order the parent expects. Swapping two views of the
        // same type would still compile but bind the wrong view.
        super(bindingComponent, view, firstFrame, firstView, navigationTop, secondFrame, loadingView, contentLayout, secondView, thirdView, fourthView, firstText, linearLayout, thirdFrame, secondText, fourthFrame);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted as handled and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no field change can mark this binding dirty.
        return false;
    }
}
