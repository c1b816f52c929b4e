package app.databinding;

import android.view.View;

/**
 * Adds dirty tracking to TabLayoutBinding; the tabs view comes in ready-made, not looked up from a
 * bindings array.
 */
public final class TabV2Binding extends TabLayoutBinding  {
	
	public TabV2Binding	(g0.c_2 bindingComponent, View root, kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2 tabs) {
		super(bindingComponent, root, tabs);
	}
	@Override
	public final void r() {
		synchronized (this) {
			dirtyFlags = 0;
		}
				
	}
	
	@Override
	public final boolean x() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void z() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		D();
	}
	//Init
	public static final android.util.SparseIntArray SPARSE_VIEW_IDS = new android.util.SparseIntArray();
	/**
	 * Starts at 0, so x() is false until z() is called.
	 */
	public long dirtyFlags;
	static {
		SPARSE_VIEW_IDS.put(2131364495,1);
	}
}
