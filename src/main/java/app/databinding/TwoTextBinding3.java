/*
 * Concrete binding for a two-text layout: the constructor forwards both text views to
 * TwoTextBinding2, and the class adds only the dirty-flag cycle and variable handling that stores
 * nothing.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TwoTextBinding3 extends TwoTextBinding2 {

    /**
     * Maps two ids to slots 1 and 2; the views are passed in, not looked up through this map.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.two_text_two_one, 1);
        idIndexMap.put(R.id.two_text_two_zero, 2);
    }

    /**
     * Defaults to 0, so nothing is pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    /**
     * secondText and zeroText are both GFTextView, so swapping them compiles; they must reach the
     * superclass in this order.
     */
    public TwoTextBinding3(
        DataBindingComponent bindingComponent,
        View root,
        GFTextView secondText,
        GFTextView zeroText
    ) {
        super(bindingComponent, root, secondText, zeroText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
