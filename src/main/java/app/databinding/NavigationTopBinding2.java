/*
 * Concrete binding for a layout holding a single GFNavigationTop, which the constructor takes
 * ready-made and passes to NavigationTopBinding. Its only behaviour is the dirty-flag cycle:
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public final class NavigationTopBinding2 extends NavigationTopBinding {

    /**
     * Maps three literal id numbers to slots 1 to 3; this constructor receives its view rather
     * than looking it up through the map.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(2131363378, 1);
        idIndexMap.put(2131363379, 2);
        idIndexMap.put(2131363380, 3);
    }

    /**
     * Defaults to 0, so nothing is pending until invalidateAll is called.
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

    public NavigationTopBinding2(
        DataBindingComponent bindingComponent,
        View root,
        GFNavigationTop navigationBar
    ) {
        super(bindingComponent, root, navigationBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable but keeps none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
