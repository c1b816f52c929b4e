/*
 * Binds an inflated snack bar layout. mapBindings fills a five-slot array with the root and the
 * four views in sViewsWithIds, and the private constructor casts them into the base class.
 * Afterwards a dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * changing state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class SnackBarBinding2 extends SnackBarBaseBinding {

    /**
     * Starts at -1, but the constructor ends with invalidateAll, which sets it to 1, so a new
     * binding reports pending bindings.
     */
    public long mDirtyFlags = -1;

    // Maps view ids to their slot in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362562, 1);
        sViewsWithIds.put(2131362565, 2);
        sViewsWithIds.put(2131362563, 3);
        sViewsWithIds.put(2131362564, 4);
    }

    public SnackBarBinding2(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // The length 5 is slot 0 for the root plus slots 1 to 4 from the map. The null argument
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SnackBarBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Slot 1 becomes background, slot 3 divider, slot 4 animation and slot 2 the GFSnackBar.
        // Through the base class's second names, slot 3 is also sydeTroMoreButtonContent. The root
        // in slot 0 must be a ConstraintLayout.
        super(bindingComponent, root,
                (View) bindings[1], (View) bindings[3], (LottieAnimationView) bindings[4], (GFSnackBar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        return false;
    }
}
