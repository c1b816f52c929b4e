/*
 * Concrete binding for a web content screen. The caller passes an error template, a loading view,
 * a top navigation bar, a snack bar, a WebView and an image, and they go unchanged to
 * WebContentBinding. Nothing is bound; dirtyFlags alone records whether invalidateAll has
 * requested a rebind that executeBindings has not yet cleared.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public final class WebErrorScreenBinding extends WebContentBinding {
	// Maps layout view ids to their index in the bound views array
	public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
	static {
		VIEW_ID_INDEX_MAP.put(2131363675, 1);
		VIEW_ID_INDEX_MAP.put(2131363677, 2);
		VIEW_ID_INDEX_MAP.put(2131363674, 3);
		VIEW_ID_INDEX_MAP.put(2131363678, 4);
		VIEW_ID_INDEX_MAP.put(2131363673, 5);
		VIEW_ID_INDEX_MAP.put(2131363676, 6);
	}
	public long dirtyFlags;

	/**
	 * Without an invalidateAll call here, dirtyFlags keeps its default of 0, and
	 * hasPendingBindings is false for a new instance.
	 */
	public WebErrorScreenBinding(final DataBindingComponent bindingComponent, final View view, final GFErrorTemplate gfErrorTemplate, final CommonLoadingWithBall commonLoadingWithBall, final GFNavigationTop gfNavigationTop, final GFSnackBar gfSnackBar, final WebView webView, final ImageView imageView) {
		super(bindingComponent, view, gfErrorTemplate, commonLoadingWithBall, gfNavigationTop, gfSnackBar, webView, imageView);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		// requestRebind is called outside the lock, so the library's scheduling does not run while
		// this binding's monitor is held.
		this.requestRebind();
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
