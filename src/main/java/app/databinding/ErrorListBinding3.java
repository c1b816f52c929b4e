/*
 * Concrete binding for a layout with a text view, a layout, an error template, an animation view
 * and a recycler view, all passed up to the parent unchanged. Its own state is one dirty flag that
 * invalidateAll sets to 1 while asking for a rebind and executeBindings resets to 0 without
 * touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final
class ErrorListBinding3 
extends RecyclerListBinding5 
{
    /**
     * Seven view ids, each mapped to its own slot from 1 to 7.
     */
    public static final
    SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        SparseIntArray ids = sViewsWithIds;
        ids.put(2131362313, 1);
        ids.put(2131362309, 2);
        ids.put(2131362310, 3);
        ids.put(2131362308, 4);
        ids.put(2131362307, 5);
        ids.put(2131362312, 6);
        ids.put(2131362311, 7);
    }
    
    public
    long dirtyFlags;
    
    @Override
    public final
    void executeBindings() {
        synchronized (this) {
            
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final
    boolean hasPendingBindings() {
        synchronized (this) {
            
            // Any nonzero value counts as pending; with the field's default of 0 this is false
            // until invalidateAll runs, and false again after executeBindings.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final
    void invalidateAll() {
        synchronized (this) {
            
            this.dirtyFlags = 1L;
        };
        requestRebind();
    }
    
    public
    ErrorListBinding3(DataBindingComponent bindingComponent, View root, GFTextView textView, ConstraintLayout layout, GFErrorTemplate errorTemplate, LottieAnimationView animationView, RecyclerView recyclerView) {
        super(bindingComponent, root, textView, layout, errorTemplate, animationView, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report is never a reason to rebind.
        return false;
    }
}
