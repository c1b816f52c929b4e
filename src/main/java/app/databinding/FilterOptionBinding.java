/*
 * Binding for a screen with a divider, a radio group and a top navigation bar, all passed straight
 * to the superclass. mDirtyFlags is its only state. invalidateAll sets it to 1 and schedules a
 * rebind, and hasPendingBindings reports whether it is nonzero. executeBindings sets it back to 0
 * without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public final class FilterOptionBinding extends RadioNavigationBinding {

    /**
     * Pairs eight keys with slots 1 to 8; no key takes slot 0.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(2131364631, 1);
        VIEW_INDEX_MAP.put(2131364625, 2);
        VIEW_INDEX_MAP.put(2131364630, 3);
        VIEW_INDEX_MAP.put(2131364628, 4);
        VIEW_INDEX_MAP.put(2131364627, 5);
        VIEW_INDEX_MAP.put(2131364626, 6);
        VIEW_INDEX_MAP.put(2131364629, 7);
        VIEW_INDEX_MAP.put(2131364624, 8);
    }

    public FilterOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View divider,
            RadioGroup radioGroup, GFNavigationTop navigationTop) {
        super(bindingComponent, root, divider, radioGroup, navigationTop);
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's lock before the rebind is requested, so a rebind
        // that starts at once already sees it set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id by returning true and stores no value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
