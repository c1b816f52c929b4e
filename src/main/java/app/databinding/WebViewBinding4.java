/*
 * Builds a seven-slot bindings array from root through SPARSE_VIEW_IDS, casts slots 1 to 5 into
 * the base's web-view fields and clears the plain tag of slot 0. It then records itself on root
 * and marks its bindings dirty. From then on executeBindings zeroes dirtyFlags, and invalidateAll
 * sets it and requests a rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class WebViewBinding4 extends WebViewBaseBinding2  {
	
	public WebViewBinding4	(DataBindingComponent bindingComponent, View root) {
		// The six keys map to slots 1 through 6, so a length of 7 also leaves room for slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, SPARSE_VIEW_IDS));
	}
	
	private WebViewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order differs from argument order: the navigation bar is slot 1, the progress bar
		// 2, the WebView 3, the error template 4 and the plain View 5. A wrong view type in any
		// slot throws ClassCastException here.
		super(bindingComponent, root, 
		((kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop) bindings[1])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate) bindings[4])
		, ((android.view.View) bindings[5])
		, ((android.webkit.WebView) bindings[3])
		, ((android.widget.ProgressBar) bindings[2])
		);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		//rebind
		setRootTag(root);
		// dirtyFlags already holds -1 from its initializer; invalidateAll sets it to 1 and
		// schedules a rebind.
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
		SPARSE_VIEW_IDS.put(2131365062,1);
		SPARSE_VIEW_IDS.put(2131365067,2);
		SPARSE_VIEW_IDS.put(2131365066,3);
		SPARSE_VIEW_IDS.put(2131365063,4);
		SPARSE_VIEW_IDS.put(2131365065,5);
		SPARSE_VIEW_IDS.put(2131365064,6);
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
