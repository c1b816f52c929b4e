/*
 * Concrete binding for the error, loading and list layout; the three views arrive ready-made in
 * the constructor. A dirty flag is set by invalidateAll and cleared by executeBindings. There are
 * no variables or observed fields, so executing changes no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class ErrorListBindingImpl2 extends ErrorListBinding2 {
    /**
     * Maps each view id to its slot: recyclerView to 1, loadingAnimation to 2 and errorTemplate to
     * 3. Slot 0 has no id entry.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.loadingAnimation, 2);
        viewIdMap.put(R.id.errorTemplate, 3);
    }

    public ErrorListBindingImpl2(DataBindingComponent bindingComponent, View view, GFErrorTemplate errorTemplate, LottieAnimationView lottieAnimationView, RecyclerView recyclerView) {
        super(bindingComponent, view, errorTemplate, lottieAnimationView, recyclerView);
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
            // Set to 1 so that hasPendingBindings reports true until the next executeBindings
            // resets it to 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
