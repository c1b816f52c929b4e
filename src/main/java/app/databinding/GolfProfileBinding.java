/*
 * Binding for a profile layout that takes 20 ready-made views from the caller and forwards all of
 * them, in order, to ProfileCardBinding. Its own state is one dirty flag: invalidateAll sets it to
 * 0x1 and requests a rebind, and executeBindings clears it without updating any view. Each flag
 * read and write happens under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class GolfProfileBinding extends ProfileCardBinding {

    public static final SparseIntArray sViewIds;
    static {
        // Maps 25 view resource ids to binding slots 1 through 25. The id order does not follow
        // the slot order.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131364636, 1);
        sViewIds.put(2131364641, 2);
        sViewIds.put(2131364639, 3);
        sViewIds.put(2131364637, 4);
        sViewIds.put(2131364640, 5);
        sViewIds.put(2131364638, 6);
        sViewIds.put(2131364635, 7);
        sViewIds.put(2131364642, 8);
        sViewIds.put(2131364646, 9);
        sViewIds.put(2131364647, 10);
        sViewIds.put(2131364648, 11);
        sViewIds.put(2131364653, 12);
        sViewIds.put(2131364654, 13);
        sViewIds.put(2131364655, 14);
        sViewIds.put(2131364656, 15);
        sViewIds.put(2131364657, 16);
        sViewIds.put(2131364658, 17);
        sViewIds.put(2131364649, 18);
        sViewIds.put(2131364650, 19);
        sViewIds.put(2131364651, 20);
        sViewIds.put(2131364643, 21);
        sViewIds.put(2131364644, 22);
        sViewIds.put(2131364645, 23);
        sViewIds.put(2131364634, 24);
        sViewIds.put(2131364633, 25);
    }
    /**
     * Starts at zero because it has no initializer. The constructor never invalidates, so
     * hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * Takes 20 views, including six ConstraintLayouts, four ImageViews and seven GFTextViews. It
     * passes them to the superclass in exactly the order received, so a caller that swaps two
     * views of the same type swaps them in the superclass too.
     */
    public GolfProfileBinding(DataBindingComponent bindingComponent,
                              View root, View vs,
                              GFTextView gfTextView, android.widget.LinearLayout linearLayout,
                              GFTextView gfTextView2, GFTextView gfTextView3,
                              android.widget.LinearLayout linearLayout2, ConstraintLayout constraintLayout,
                              ImageView imageView, GFTextView gfTextView4, ConstraintLayout constraintLayout2, ImageView imageView2, GFTextView gfTextView5, ConstraintLayout constraintLayout3, ImageView imageView3, GFTextView gfTextView6, ConstraintLayout constraintLayout4,
                              ConstraintLayout constraintLayout5, ImageView imageView4, GFTextView gfTextView7, ConstraintLayout constraintLayout6) {
        super(bindingComponent, root, vs, gfTextView, linearLayout, gfTextView2, gfTextView3, linearLayout2, constraintLayout, imageView, gfTextView4, constraintLayout2, imageView2, gfTextView5, constraintLayout3, imageView3, gfTextView6, constraintLayout4, constraintLayout5, imageView4, gfTextView7, constraintLayout6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no variables to apply, a rebind consists only of clearing the flag.
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read is under the instance lock, matching the writes in executeBindings and
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever set. The flag is written inside the lock, and requestRebind is
            // called after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }
}
