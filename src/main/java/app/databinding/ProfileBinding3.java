/*
 * Concrete binding built from an 18-slot array. The public constructor has mapBindings walk the
 * root view; the private one casts eight slots into the TopNavBinding fields and clears the tag on
 * the slot 0 ConstraintLayout. After construction mDirtyFlags is 1 and a rebind is queued.
 * executeBindings only resets the flag, and setVariable and onFieldChange hold no state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ProfileBinding3 extends TopNavBinding {
    /**
     * Keys 17 view ids to slots 1 to 17; slot 0 has no key here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362177, 1);
        sViewsWithIds.put(2131362179, 2);
        sViewsWithIds.put(2131362178, 3);
        sViewsWithIds.put(2131362163, 4);
        sViewsWithIds.put(2131362166, 5);
        sViewsWithIds.put(2131362167, 6);
        sViewsWithIds.put(2131362165, 7);
        sViewsWithIds.put(2131362168, 8);
        sViewsWithIds.put(2131362164, 9);
        sViewsWithIds.put(2131362169, 10);
        sViewsWithIds.put(2131362172, 11);
        sViewsWithIds.put(2131362171, 12);
        sViewsWithIds.put(2131362173, 13);
        sViewsWithIds.put(2131362170, 14);
        sViewsWithIds.put(2131362176, 15);
        sViewsWithIds.put(2131362175, 16);
        sViewsWithIds.put(2131362174, 17);
    }


    public ProfileBinding3(@NonNull DataBindingComponent bindingComponent,@NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 18, null, sViewsWithIds));
    }

    private ProfileBinding3(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Only slots 1, 4, 6, 10, 11, 15, 16 and 17 reach fields. The other keyed views are found
        // but not kept, and slot 0 is used only to clear its tag.
        super(bindingComponent, rootView,
(ConstraintLayout) bindings[4],
(ImageView) bindings[6],
(ConstraintLayout) bindings[10],
(ImageView) bindings[11],
(GFTextView) bindings[17],
(View) bindings[16],
(View) bindings[15],
(GFNavigationTop) bindings[1]
);
((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Moves mDirtyFlags from its -1 initializer to 1 and requests the first binding pass.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
