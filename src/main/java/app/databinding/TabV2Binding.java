/*
 * Passes one GFTabV2 to TabLayoutBinding and keeps a dirty flag, which invalidateAll sets to 1 and
 * executeBindings clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class TabV2Binding extends TabLayoutBinding  {
	
	public TabV2Binding	(DataBindingComponent bindingComponent, View root, kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2 tabs) {
		super(bindingComponent, root, tabs);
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
	 * Starts at 0 and the constructor never calls invalidateAll, so nothing is pending until it is
	 * called.
	 */
	public long dirtyFlags;
	static {
		// One key, mapped to slot 1.
		SPARSE_VIEW_IDS.put(2131364495,1);
	}

    /**
     * Accepts every variable by returning true and keeps none of them.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
