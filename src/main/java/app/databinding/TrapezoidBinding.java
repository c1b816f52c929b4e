/*
 * Concrete binding for a constraint layout holding a text view, a plain view and a
 * TrapezoidRectView, all passed up to the parent unchanged. Its only state is a dirty flag that
 * invalidateAll sets to 1 while asking for a rebind and executeBindings clears to 0 without
 * writing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.util.ui.TrapezoidRectView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final
class TrapezoidBinding 
extends TrapezoidCardBinding 
{
    /**
     * Three view ids in slots 1 to 3.
     */
    public static final
    SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        SparseIntArray ids = sViewsWithIds;
        ids.put(2131364212, 1);
        ids.put(2131364214, 2);
        ids.put(2131364213, 3);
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
            
            if (this.dirtyFlags == 0L) {
                // Default 0 means nothing is pending until invalidateAll runs.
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
    TrapezoidBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, GFTextView textView, View view, TrapezoidRectView trapezoidView) {
        super(bindingComponent, root, layout, textView, view, trapezoidView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, so any set call reports the variable as handled even
        // though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
