/*
 * Passes an image view and a text view to ImageTextBinding2 and keeps a dirty flag, which
 * invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class ImageCaptionBinding extends ImageTextBinding2  {
	
	/**
	 * The View comes first here, ahead of the binding component, and all four arguments reach the
	 * superclass in this order.
	 */
	public ImageCaptionBinding	(View view, android.widget.ImageView realImage, DataBindingComponent bindingComponent, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView imageText) {
		super(view, realImage, bindingComponent, imageText);
	}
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
	//Init
	public static final android.util.SparseIntArray SPARSE_VIEW_IDS = new android.util.SparseIntArray();
	/**
	 * It has no initializer and the constructor never calls invalidateAll, so it starts at 0 and
	 * hasPendingBindings is false until invalidateAll runs.
	 */
	public long dirtyFlags;
	static {
		SPARSE_VIEW_IDS.put(2131363260,1);
		SPARSE_VIEW_IDS.put(2131363261,2);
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
