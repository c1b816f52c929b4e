/*
 * Concrete card-grid binding whose only state is a dirty flag: invalidateAll sets it and asks for
 * a rebind, executeBindings clears it without writing to any view, and hasPendingBindings reports
 * whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final
class CardGridItemBinding 
extends CardGridBinding 
{
    /**
     * Maps seven view ids one-to-one to slots 1 through 7.
     */
    public static final
    SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        SparseIntArray ids = sViewsWithIds;
        ids.put(2131363266, 1);
        ids.put(2131363268, 2);
        ids.put(2131363265, 3);
        ids.put(2131363269, 4);
        ids.put(2131363271, 5);
        ids.put(2131363272, 6);
        ids.put(2131363270, 7);
    }
    
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll first runs.
     */
    public
    long dirtyFlags;
    
    @Override
    public final
    void executeBindings() {
        synchronized (this) {
            
            // Clearing under the same lock that invalidateAll uses means a set that lands first is
            // absorbed, and hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final
    boolean hasPendingBindings() {
        synchronized (this) {
            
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
        // Runs after the synchronized block, so the rebind request is made without holding this
        // binding's lock.
        requestRebind();
    }
    
    public
    CardGridItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, GFTextView primaryText, GFTextView secondaryText, ImageView icon, ConstraintLayout iconLayout, GFTextView footerText) {
        super(bindingComponent, root, firstLayout, secondLayout, thirdLayout, primaryText, secondaryText, icon, iconLayout, footerText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, so a caller always sees the variable as
        // handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
