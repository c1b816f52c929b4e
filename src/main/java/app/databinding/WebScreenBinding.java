/*
 * Builds a WebScreenBaseBinding from an inflated root. mapBindings gathers the root and 13
 * id-mapped views into a 14-slot array, and the private constructor casts each slot and forwards
 * it. The binding is then tagged on the root and marked dirty. There are no variables, so later
 * rebinds only clear mDirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class WebScreenBinding extends WebScreenBaseBinding  {

    /**
     * Keys are view ids and values are slots 1 to 13, which the private constructor reads; slot 0
     * is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362929, 1);
        sViewsWithIds.put(2131362930, 2);
        sViewsWithIds.put(2131362922, 3);
        sViewsWithIds.put(2131362924, 4);
        sViewsWithIds.put(2131362923, 5);
        sViewsWithIds.put(2131362934, 6);
        sViewsWithIds.put(2131362933, 7);
        sViewsWithIds.put(2131362931, 8);
        sViewsWithIds.put(2131362932, 9);
        sViewsWithIds.put(2131362926, 10);
        sViewsWithIds.put(2131362925, 11);
        sViewsWithIds.put(2131362927, 12);
        sViewsWithIds.put(2131362928, 13);
    }

    public WebScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The count 14 covers slot 0 plus the 13 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private WebScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example, the WebView comes from slot 3 and
        // the navigation bar from slot 1. Each cast throws ClassCastException if the view at that
        // id has another type.
        super(bindingComponent, root, (android.webkit.WebView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer set all bits once super returned; this call sets the flag to
        // 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables to bind; only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since the flag is never 0 before
     * then.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
