package app.databinding;

import android.view.View;

/**
 * Builds its own 4-slot bindings array, with slot 0 as the root LinearLayout and slots 1 to 3
 * taken from SPARSE_VIEW_IDS.
 */
public final class PostureCompareTimeLineBinding extends PostureCompareTimeLineBaseBinding  {
	
	public PostureCompareTimeLineBinding	(g0.c_2 bindingComponent, View root) {
		// The count of 4 must stay above the largest slot index, which is 3.
		this(bindingComponent, root, g0.h_2.C(bindingComponent, root, 4, null, SPARSE_VIEW_IDS));
	}
	
	private PostureCompareTimeLineBinding(g0.c_2 bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the superclass order: slot 1 is the time line, slot 3 the divider
		// and slot 2 the container.
		super(bindingComponent, root, 
		((kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLine) bindings[1])
		, ((android.view.View) bindings[3])
		, ((android.widget.LinearLayout) bindings[2])
		);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		//rebind
		H(root);
		z();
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
	 * Starts at -1 so that a new binding reports pending work.
	 */
	public long dirtyFlags = -1L;
	static {
		SPARSE_VIEW_IDS.put(2131364082,1);
		SPARSE_VIEW_IDS.put(2131364084,2);
		SPARSE_VIEW_IDS.put(2131364083,3);
	}
}
