/*
 * Binding class for an error-template layout that adds the data-binding lifecycle to the views
 * RecyclerErrorBinding holds. It binds no variables and writes no view properties. invalidateAll
 * raises a dirty flag and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is set, each under the object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class ErrorTemplateBinding extends RecyclerErrorBinding {

    /**
     * Maps each listed view resource id to a slot index in a bindings array, from 1 to 7, leaving
     * slot 0 free.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.success_mask, 1);
        idIndexMap.put(R.id.success_icon, 2);
        idIndexMap.put(R.id.text_area, 3);
        idIndexMap.put(R.id.text_sub, 4);
        idIndexMap.put(R.id.text_main, 5);
        idIndexMap.put(R.id.lottie, 6);
        idIndexMap.put(R.id.group, 7);
    }

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll runs; any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset here; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            
            dirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    public ErrorTemplateBinding(
        DataBindingComponent bindingComponent,
        View root,
        GFTextView titleText,
        ConstraintLayout container,
        GFErrorTemplate errorTemplate,
        LottieAnimationView animationView,
        RecyclerView recyclerView
    ) {
        super(bindingComponent, root, titleText, container, errorTemplate, animationView, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value without storing anything, so no variable set on this
        // binding reaches the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
