/*
 * Binds an inflated video player screen. mapBindings collects the root and the twenty-seven views
 * listed in sViewsWithIds into a 28-slot array. The private constructor casts sixteen of those
 * slots and passes them to VideoPlayerBinding2. The root then has its tag cleared, is tagged with
 * this binding, and is marked dirty. From then on only the dirty flag changes: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class PlayerScreenBinding extends VideoPlayerBinding2 {

    /**
     * Starts at -1, but the constructor's last call, invalidateAll, sets it to 1. Only zero versus
     * nonzero is ever tested.
     */
    public long mDirtyFlags = -1;

    // Maps view ids to their slot in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362887, 1);
        sViewsWithIds.put(2131362890, 2);
        sViewsWithIds.put(2131362880, 3);
        sViewsWithIds.put(2131362885, 4);
        sViewsWithIds.put(2131362878, 5);
        sViewsWithIds.put(2131362879, 6);
        sViewsWithIds.put(2131362868, 7);
        sViewsWithIds.put(2131362873, 8);
        sViewsWithIds.put(2131362866, 9);
        sViewsWithIds.put(2131362867, 10);
        sViewsWithIds.put(2131362877, 11);
        sViewsWithIds.put(2131362886, 12);
        sViewsWithIds.put(2131362883, 13);
        sViewsWithIds.put(2131362881, 14);
        sViewsWithIds.put(2131362882, 15);
        sViewsWithIds.put(2131362884, 16);
        sViewsWithIds.put(2131362889, 17);
        sViewsWithIds.put(2131362888, 18);
        sViewsWithIds.put(2131362874, 19);
        sViewsWithIds.put(2131362871, 20);
        sViewsWithIds.put(2131362869, 21);
        sViewsWithIds.put(2131362870, 22);
        sViewsWithIds.put(2131362872, 23);
        sViewsWithIds.put(2131362876, 24);
        sViewsWithIds.put(2131362875, 25);
        sViewsWithIds.put(2131362892, 26);
        sViewsWithIds.put(2131362891, 27);
    }

    public PlayerScreenBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // The length 28 is slot 0 for the root plus slots 1 to 27. The null argument means no
        // included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private PlayerScreenBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Slots 25 and 18 are both cast to PlayerView, slot 27 must be a LinearLayout, and slot 26
        // is taken as a plain View, so it accepts any view. Most neighbouring parameters are
        // ConstraintLayout, so slot order decides which layout lands in which field.
        super(bindingComponent, root,
                (GFTextView) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[23], (GFTextView) bindings[8], (ConstraintLayout) bindings[19],
                (PlayerView) bindings[25], (GFTextView) bindings[5], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[16], (GFTextView) bindings[4],
                (ConstraintLayout) bindings[12], (PlayerView) bindings[18], (LinearLayout) bindings[27],
                (View) bindings[26]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag attaches this binding to root. invalidateAll then leaves the flag at 1, so a
        // new binding reports pending bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag under the lock is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing, and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
