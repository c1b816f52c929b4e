/*
 * Concrete binding for the swing image download grid, a layout with twelve icon views, a zoomable
 * image, a navigation bar and a snack bar. The constructor forwards all sixteen views to
 * SwingImageGridBindingBase in argument order. This class adds a static id-to-slot map and
 * dirty-flag handling: invalidateAll sets the flag under a lock and asks for a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ortiz.touchview.TouchImageView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadIconView;

public final class SwingImageDownloadGridBinding extends SwingImageGridBindingBase {
    public long dirtyFlags;
    /**
     * Static, so it is built once when the class is initialized.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.swing_grid_layout, 1);
        viewIdMap.put(R.id.swing_grid_top_bar, 2);
        // Slots follow the text order of the ids, not the icon numbers. icon_1 is slot 3, icon_10
        // to icon_12 take slots 4 to 6, icon_2 is slot 7, icon_2_1 is slot 8, and icon_3 to icon_9
        // take slots 9 to 15.
        viewIdMap.put(R.id.swing_image_download_icon_1, 3);
        viewIdMap.put(R.id.swing_image_download_icon_10, 4);
        viewIdMap.put(R.id.swing_image_download_icon_11, 5);
        viewIdMap.put(R.id.swing_image_download_icon_12, 6);
        viewIdMap.put(R.id.swing_image_download_icon_2, 7);
        viewIdMap.put(R.id.swing_image_download_icon_2_1, 8);
        viewIdMap.put(R.id.swing_image_download_icon_3, 9);
        viewIdMap.put(R.id.swing_image_download_icon_4, 10);
        viewIdMap.put(R.id.swing_image_download_icon_5, 11);
        viewIdMap.put(R.id.swing_image_download_icon_6, 12);
        viewIdMap.put(R.id.swing_image_download_icon_7, 13);
        viewIdMap.put(R.id.swing_image_download_icon_8, 14);
        viewIdMap.put(R.id.swing_image_download_icon_9, 15);
        // zoom_layout ends the map at slot 16.
        viewIdMap.put(R.id.zoom_layout, 16);
    }

    public SwingImageDownloadGridBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            SwingImageDownloadIconView iconView1, SwingImageDownloadIconView iconView2,
            SwingImageDownloadIconView iconView3, SwingImageDownloadIconView iconView4,
            SwingImageDownloadIconView iconView5, SwingImageDownloadIconView iconView6,
            SwingImageDownloadIconView iconView7, SwingImageDownloadIconView iconView8,
            SwingImageDownloadIconView iconView9, SwingImageDownloadIconView iconView10,
            SwingImageDownloadIconView iconView11, SwingImageDownloadIconView iconView12,
            TouchImageView zoomImageView, GFNavigationTop navigationTop, GFSnackBar snackBar) {
        // Icons are passed in numeric order, iconView1 to iconView12, whatever their map slots.
        super(bindingComponent, root, layout, iconView1, iconView2, iconView3, iconView4, iconView5, iconView6, iconView7, iconView8, iconView9, iconView10, iconView11, iconView12, zoomImageView, navigationTop, snackBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so nothing here marks the binding dirty.
        return false;
    }
}
