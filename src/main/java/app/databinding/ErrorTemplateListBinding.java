/*
 * Concrete binding that passes an error template, a Lottie animation view and a RecyclerView up to
 * ErrorListBinding and keeps a single dirty flag. invalidateAll sets the flag and schedules a
 * rebind, hasPendingBindings reports the flag, and executeBindings clears it. No variables are
 * bound, so a rebind writes nothing into the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class ErrorTemplateListBinding extends ErrorListBinding {

    /**
     * Maps three view ids to the slot indices 1, 2 and 3.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131362602, 1);
        VIEW_ID_INDEX.put(2131362601, 2);
        VIEW_ID_INDEX.put(2131362600, 3);
    }
    /**
     * Has no initializer and the constructor never calls invalidateAll, so the flag starts at 0
     * and a new instance reports no pending bindings.
     */
    public long mDirtyFlags;



    // Marks the binding as dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while the dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public ErrorTemplateListBinding(DataBindingComponent bindingComponent, View root, GFErrorTemplate errorTemplate,
            LottieAnimationView animationView, RecyclerView recyclerView) {
        super(bindingComponent, root, errorTemplate, animationView, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value, so any caller always sees true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
