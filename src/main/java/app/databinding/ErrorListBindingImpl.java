/*
 * ListErrorBinding subclass that receives five ready-made views, passes them to its base, and
 * tracks rebind requests in one flag word. dirtyFlags starts at zero and the constructor does not
 * call invalidateAll, so hasPendingBindings returns false until some caller invalidates. The
 * viewIdToIndex table maps seven ids to slots 1 to 7.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class ErrorListBindingImpl extends ListErrorBinding  {

    // Maps layout view ids to binding slot indices
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362394,1);
        viewIdToIndex.put(2131362390,2);
        viewIdToIndex.put(2131362391,3);
        viewIdToIndex.put(2131362389,4);
        viewIdToIndex.put(2131362388,5);
        viewIdToIndex.put(2131362393,6);
        viewIdToIndex.put(2131362392,7);
    }
    /**
     * Left at its default of zero, so a fresh binding reports no pending bindings.
     */
    public long dirtyFlags;

    public ErrorListBindingImpl(DataBindingComponent bindingComponent, View root, GFTextView textView, ConstraintLayout layout,
            GFErrorTemplate errorTemplate, LottieAnimationView lottieView, RecyclerView recyclerView) {
        // Views go straight to the base in the order received. Nothing here checks them, casts
        // them, or tags the root.
        super(bindingComponent, root, textView, layout, errorTemplate, lottieView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 under the lock, dropping any older bits, then requests a
                // rebind without holding the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is all a rebind does; the five views are not touched.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
