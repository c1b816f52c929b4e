/*
 * A concrete binding that passes six views to its superclass unchanged and keeps only a dirty flag
 * of its own. hasPendingBindings reads that flag under the same lock that invalidateAll and
 * executeBindings use to write it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ListItemBinding5 extends ProfileCardBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_menu_kendo_description, 1);
        sViewsWithIds.put(R.id.settings_menu_club_keyword, 2);
        sViewsWithIds.put(R.id.settings_menu_kendo_correction_button, 3);
        sViewsWithIds.put(R.id.settings_menu_kendo_button, 4);
        sViewsWithIds.put(R.id.settings_menu_zenlevik_button, 5);
        sViewsWithIds.put(R.id.settings_menu_zenlevik_description, 6);
    }

    /**
     * Zero until invalidateAll runs, because the constructor does not set it; 1 after
     * invalidateAll, and back to 0 after executeBindings.
     */
    public long mDirtyFlags;

    public ListItemBinding5(DataBindingComponent bindingComponent, View root_, GFTextView gFTextView, ImageView imageView, LinearLayout linearLayout, GFTextView gFTextView2, GFTextView gFTextView3, GFNavigationTop gFNavigationTop) {
        // Arguments are passed on in the order received: a text view, an image view, a linear
        // layout, two more text views, then the GFNavigationTop.
        super(bindingComponent, root_, gFTextView, imageView, linearLayout, gFTextView2, gFTextView3, gFNavigationTop);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this reports that nothing changed.
        return false;
    }
}
