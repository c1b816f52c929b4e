/*
 * Binds an inflated native ad screen to typed view references, with no bound variables and no
 * observed fields. The public constructor walks the view tree once with mapBindings, which gathers
 * the root and each view listed in sViewsWithIds into a 21-slot array. The private constructor
 * casts chosen slots and hands them to NativeAdBinding3. After construction the only state that
 * changes is one dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.ads.AdmobNativeView;

public final class AdScreenBinding extends NativeAdBinding3 {

    /**
     * Starts at -1, but the constructor ends with invalidateAll, which leaves it at 1. Only zero
     * versus nonzero matters, because hasPendingBindings treats any nonzero value as pending.
     */
    public long mDirtyFlags = -1;

    // Maps view ids to their slot in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365095, 2);
        sViewsWithIds.put(2131365090, 3);
        sViewsWithIds.put(2131365094, 4);
        sViewsWithIds.put(2131365091, 5);
        sViewsWithIds.put(2131365092, 6);
        sViewsWithIds.put(2131365093, 7);
        sViewsWithIds.put(2131365084, 8);
        sViewsWithIds.put(2131365077, 9);
        sViewsWithIds.put(2131365079, 10);
        sViewsWithIds.put(2131365078, 11);
        sViewsWithIds.put(2131365085, 12);
        sViewsWithIds.put(2131365087, 13);
        sViewsWithIds.put(2131365086, 14);
        sViewsWithIds.put(2131365088, 15);
        sViewsWithIds.put(2131365076, 16);
        sViewsWithIds.put(2131365089, 17);
        sViewsWithIds.put(2131365081, 18);
        sViewsWithIds.put(2131365082, 19);
        sViewsWithIds.put(2131365080, 20);
    }

    public AdScreenBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // The length 21 covers slot 0 for the root plus the highest slot in sViewsWithIds, which
        // is 20. The null argument means no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private AdScreenBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Each cast fixes the view type expected at that slot. If a layout change puts another
        // view type under a mapped id, construction fails here with ClassCastException; for
        // example, the view mapped to slot 16 must be a LottieAnimationView. Argument order
        // matters as much as the casts, since several neighbouring parameters share a type.
        super(bindingComponent, root,
                (LottieAnimationView) bindings[16], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[10],
                (GFTextView) bindings[20], (View) bindings[18], (ConstraintLayout) bindings[1],
                (GFTextView) bindings[8], (ImageView) bindings[12], (View) bindings[14], (View) bindings[13],
                (AdmobNativeView) bindings[17], (View) bindings[3], (GFNavigationTop) bindings[5],
                (GFTextView) bindings[6], (FrameLayout) bindings[4], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        adView.setTag(null);
        // setRootTag attaches this binding to root so it can be recovered from the view.
        // invalidateAll then marks the binding dirty so the first rebind has something to clear.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view is written here; clearing the flag under the lock is the whole rebind, and after
        // it hasPendingBindings returns false.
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
