/*
 * Concrete subclass of TitleRowsBaseBinding that receives its views ready-made and forwards them
 * unchanged, keeping one dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No variables exist, so a binding
 * pass writes nothing into the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TitleRowsBinding extends TitleRowsBaseBinding {

    /**
     * Maps five view ids to slots 1 to 5.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131362559, 1);
        VIEW_ID_INDEX.put(2131362560, 2);
        VIEW_ID_INDEX.put(2131362558, 3);
        VIEW_ID_INDEX.put(2131362557, 4);
        VIEW_ID_INDEX.put(2131362555, 5);
    }
    /**
     * Has no initializer and the constructor does not call invalidateAll, so a new instance
     * reports no pending bindings.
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

    public TitleRowsBinding(DataBindingComponent bindingComponent, View root, GFTextView headerText, LinearLayout firstRow,
            LinearLayout secondRow, LinearLayout thirdRow, GFTextView footerText) {
        super(bindingComponent, root, headerText, firstRow, secondRow, thirdRow, footerText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never trigger a rebind.
        return false;
    }
}
