/*
 * Concrete binding for a layout with one animation view and one text view, both passed up to the
 * parent. It tracks one dirty flag: invalidateAll sets it to 1 and asks for a rebind, and
 * executeBindings resets it to 0 without changing either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final
class LottieTextBinding2 
extends LottieMessageBinding
{
    /**
     * Two view ids, mapped to slots 1 and 2.
     */
    public static final
    SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        SparseIntArray ids = sViewsWithIds;
        ids.put(2131362637, 1);
        ids.put(2131362638, 2);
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
                // With the default of 0 this is false until the first invalidateAll, and false
                // again after executeBindings.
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
    LottieTextBinding2(DataBindingComponent bindingComponent, View root, LottieAnimationView animationView, GFTextView textView) {
        super(bindingComponent, root, animationView, textView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
