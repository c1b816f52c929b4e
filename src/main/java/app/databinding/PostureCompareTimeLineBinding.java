/*
 * Builds a four-slot bindings array from root and passes slots 1 to 3 to the base as the time
 * line, divider and container. It then tracks pending rebinds with a flag that starts at -1 and is
 * set to 1 by the constructor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class PostureCompareTimeLineBinding extends PostureCompareTimeLineBaseBinding  {
	
	public PostureCompareTimeLineBinding	(DataBindingComponent bindingComponent, View root) {
		// The slot numbers come from SPARSE_VIEW_IDS, whose keys map to 1, 2 and 3; the
		// constructor casts slot 0 to LinearLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, SPARSE_VIEW_IDS));
	}
	
	private PostureCompareTimeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 
		((kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLine) bindings[1])
		, ((android.view.View) bindings[3])
		, ((android.widget.LinearLayout) bindings[2])
		);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		//rebind
		setRootTag(root);
		// This body runs after the field initializer, so invalidateAll changes dirtyFlags from -1
		// to 1 and requests a rebind.
		invalidateAll();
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
	public long dirtyFlags = -1L;
	static {
		SPARSE_VIEW_IDS.put(2131364082,1);
		SPARSE_VIEW_IDS.put(2131364084,2);
		SPARSE_VIEW_IDS.put(2131364083,3);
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
