/*
 * Binds a detail layout on top of TextHeaderBinding, forwarding root, the bindingComponent and
 * eight views to it unchanged. The class defines no variables. Its only state is a dirty flag,
 * which invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class NavigationDetailBinding extends TextHeaderBinding  {

    /**
     * Maps ten ids, from progress_image to size, to indices 1 through 10, filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_image, 1);
        sViewsWithIds.put(R.id.swing_title, 2);
        sViewsWithIds.put(R.id.swing_value, 3);
        sViewsWithIds.put(R.id.face_title, 4);
        sViewsWithIds.put(R.id.face_value, 5);
        sViewsWithIds.put(R.id.path_title, 6);
        sViewsWithIds.put(R.id.recommend, 7);
        sViewsWithIds.put(R.id.path_value, 8);
        sViewsWithIds.put(R.id.speed, 9);
        sViewsWithIds.put(R.id.size, 10);
    }

    public NavigationDetailBinding(
            View root,
    View location_view, ImageView title, DataBindingComponent bindingComponent, GFNavigationTop detailTitle, GFTextView pathTitle, GFTextView pathValue, GFTextView badgeView, GFTextView recommend, GFTextView speed) {
        // In this constructor root comes before bindingComponent, and that argument order is
        // forwarded unchanged to the superclass.
        super(root, location_view, title, bindingComponent, detailTitle, pathTitle, pathValue, badgeView, recommend, speed);
    }
    
    /**
     * Defaults to 0, so hasPendingBindings returns false until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags;

        
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
