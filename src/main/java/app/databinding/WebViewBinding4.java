package app.databinding;

import android.view.View;

/**
 * Builds a 7-slot bindings array, with slot 0 as the root ConstraintLayout.
 */
public final class WebViewBinding4 extends WebViewBaseBinding2  {
	
	public WebViewBinding4	(g0.c_2 bindingComponent, View root) {
		// The count of 7 covers the slots in SPARSE_VIEW_IDS, which run up to 6.
		this(bindingComponent, root, g0.h_2.C(bindingComponent, root, 7, null, SPARSE_VIEW_IDS));
	}
	
	private WebViewBinding4(g0.c_2 bindingComponent, View root, Object[] bindings) {
		// Only slots 1 to 5 reach the superclass. Slot 6 is found but no field holds it.
		super(bindingComponent, root, 
		((kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop) bindings[1])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate) bindings[4])
		, ((android.view.View) bindings[5])
		, ((android.webkit.WebView) bindings[3])
		, ((android.widget.ProgressBar) bindings[2])
		);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
		SPARSE_VIEW_IDS.put(2131365062,1);
		SPARSE_VIEW_IDS.put(2131365067,2);
		SPARSE_VIEW_IDS.put(2131365066,3);
		SPARSE_VIEW_IDS.put(2131365063,4);
		SPARSE_VIEW_IDS.put(2131365065,5);
		SPARSE_VIEW_IDS.put(2131365064,6);
	}
}
