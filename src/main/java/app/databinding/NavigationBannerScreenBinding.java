/*
 * Binds a screen with a top navigation bar, banner, body, overlay and snack bar. mapBindings
 * collects the views named in the static map from the inflated root into an eleven-slot array. The
 * constructor then casts selected slots to the types AbstractMainScreenBinding expects, and a
 * lock-guarded dirty flag records whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFBanner;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class NavigationBannerScreenBinding extends AbstractMainScreenBinding {
    public long dirtyFlags;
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
        viewIdMap.put(R.id.navigation_banner_main_layout, 1);
        viewIdMap.put(R.id.navigation_banner_nested_scroll_view, 2);
        viewIdMap.put(R.id.navigation_banner_content_layout, 3);
        viewIdMap.put(R.id.navigation_banner_banner, 4);
        viewIdMap.put(R.id.navigation_banner_body_layout, 5);
        viewIdMap.put(R.id.navigation_banner_empty_layout, 6);
        viewIdMap.put(R.id.navigation_banner_empty_text, 7);
        viewIdMap.put(R.id.navigation_banner_footer_divider, 8);
        viewIdMap.put(R.id.navigation_top_body_layout, 9);
        viewIdMap.put(R.id.navigation_banner_snack_bar, 10);
    }

    public NavigationBannerScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built in the this(...) argument because the super call must come first and
        // already needs views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private NavigationBannerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots are paired with fields by position, not by name. For example, slot 1,
        // navigation_banner_main_layout, becomes navigationTop; slot 3, the content layout,
        // becomes contentFrame; and slot 9, navigation_top_body_layout, becomes overlayFrame.
        super(bindingComponent, root, (FrameLayout) objArr[3], (GFNavigationTop) objArr[1], (ConstraintLayout) objArr[5], (FrameLayout) objArr[9], (GFBanner) objArr[4], (View) objArr[8], (GFSnackBar) objArr[10]);
        // The array size 11 is one more than the highest mapped index, 10.
                // views mapped by the layout but not kept as fields
        NestedScrollView scrollView = (NestedScrollView) objArr[2];
        // Slots 2, 6 and 7 are still cast, so those views must have these types or construction
        // throws ClassCastException.
        GFTextView emptyText = (GFTextView) objArr[7];
        ImageView emptyImage = (ImageView) objArr[6];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers this binding on the root after its tag is cleared. invalidateAll then sets the
        // flag to 1 and asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
