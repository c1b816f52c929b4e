/*
 * Maps the main layout's tree once into a 23-slot array and passes thirteen of the slots to
 * MainLayoutBinding, which then does its own four id lookups. Slot 0 is the root, and here the
 * root is also handed on as layoutExtra, so clearing layoutExtra's tag clears the root's tag.
 * After setRootTag ties the root to this binding, invalidateAll marks it dirty and schedules a
 * rebind, which only resets the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class MainLayoutBindingImpl extends MainLayoutBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363489, 1);
        sViewsWithIds.put(2131363519, 2);
        sViewsWithIds.put(2131363518, 3);
        sViewsWithIds.put(2131363520, 4);
        sViewsWithIds.put(2131363494, 5);
        sViewsWithIds.put(2131363522, 6);
        sViewsWithIds.put(2131363496, 7);
        sViewsWithIds.put(2131363495, 8);
        sViewsWithIds.put(2131363517, 9);
        sViewsWithIds.put(2131363523, 10);
        sViewsWithIds.put(2131363490, 11);
        sViewsWithIds.put(2131363492, 12);
        sViewsWithIds.put(2131363493, 13);
        sViewsWithIds.put(2131363487, 14);
        sViewsWithIds.put(2131363488, 15);
        sViewsWithIds.put(2131363529, 16);
        sViewsWithIds.put(2131363551, 17);
        sViewsWithIds.put(2131363524, 18);
        sViewsWithIds.put(2131363525, 19);
        sViewsWithIds.put(2131363527, 20);
        sViewsWithIds.put(2131363491, 21);
        sViewsWithIds.put(2131363526, 22);
    }

    public long mDirtyFlags;

    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is one more than the highest index in sViewsWithIds (22), leaving slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private MainLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot-to-field mapping: header 14, logo 1, body 11, top divider 21, footer 12, left 5,
        // bottom divider 9, right 2, extra 0 (the root), actions 18, snack bar 22, message 20 and
        // overlay 16. A cast fails with ClassCastException if the layout puts a different view
        // type in a slot.
        super(bindingComponent, root, (ConstraintLayout) bindings[14], (ImageView) bindings[1], (ConstraintLayout) bindings[11], (View) bindings[21], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[5], (View) bindings[9], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[18], (GFSnackBar) bindings[22], (GFTextView) bindings[20], (ConstraintLayout) bindings[16]);
        this.mDirtyFlags = -1L;
        // This has the same effect as clearing bindings[0]'s tag in the other implementations,
        // since layoutExtra is slot 0.
        layoutExtra.setTag(null);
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
            // Any nonzero value counts as pending, including the -1 briefly set in the
            // constructor.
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
