/*
 * Concrete binding for a tabbed screen. mapBindings walks the root view into an 11-slot array, and
 * the private constructor hands eight slots to TabLayoutBaseBinding: a frame, four text views, a
 * TabLayout, another text view and another frame. The slot 0 ConstraintLayout only has its tag
 * cleared. A single dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * binding state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TabScreenBinding extends TabLayoutBaseBinding {
    /**
     * Keys ten view ids to slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362810, 1);
        sViewsWithIds.put(2131362830, 2);
        sViewsWithIds.put(2131362812, 3);
        sViewsWithIds.put(2131362827, 4);
        sViewsWithIds.put(2131362828, 5);
        sViewsWithIds.put(2131362829, 6);
        sViewsWithIds.put(2131362811, 7);
        sViewsWithIds.put(2131362826, 8);
        sViewsWithIds.put(2131362832, 9);
        sViewsWithIds.put(2131362831, 10);
    }


    public TabScreenBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, null, sViewsWithIds));
    }

    private TabScreenBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots 1 and 2 are mapped but never passed on, so those views get no field.
        super(bindingComponent, rootView,
(FrameLayout) bindings[7],
(GFTextView) bindings[3],
(GFTextView) bindings[8],
(GFTextView) bindings[4],
(GFTextView) bindings[5],
(TabLayout) bindings[6]
,(GFTextView) bindings[10]
,(FrameLayout) bindings[9]
);
((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Moves mDirtyFlags from its -1 initializer to 1 and queues the first rebind.
        this.invalidateAll();
    }



    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L
        ; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
