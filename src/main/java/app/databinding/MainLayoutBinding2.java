/*
 * Hands seventeen caller-supplied views unchanged to MainActivityBinding and adds the dirty-flag
 * bookkeeping. invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings sets it
 * back to 0 without writing any view, and hasPendingBindings reports whether it is nonzero. All
 * three use this object's monitor for the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class MainLayoutBinding2 extends MainActivityBinding  {
	
	/**
	 * The arguments follow the superclass order exactly; swapping two views of the same type would
	 * still compile but would bind the wrong views.
	 */
	public MainLayoutBinding2	(DataBindingComponent bindingComponent, View root, android.widget.FrameLayout mainGlobalFlayoutMain, android.widget.LinearLayout mainGlobalLlayoutHeader, android.view.View mainGlobalVdim, com.google.android.material.bottomnavigation.BottomNavigationView mainGlobalNavigationbottam, android.view.View mainGlobalVShadow, kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar openLaunchingNaatSbarView, android.widget.Button uploadListBtnNaat, kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar uploadFailRetryNaat, kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar uploadFailRetryFail, android.widget.FrameLayout offlineStatus, androidx.constraintlayout.widget.ConstraintLayout infoApplyCancelClNaat, com.airbnb.lottie.LottieAnimationView uploadProgressBarNaat, kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar bleStatus, androidx.constraintlayout.widget.ConstraintLayout offlineStatusClNaat, android.widget.LinearLayout layoutLobbyForgotNaat, kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar bottomSnackbar, kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar mockDynamicBleNaat) {
		super(bindingComponent, root, mainGlobalFlayoutMain, mainGlobalLlayoutHeader, mainGlobalVdim, mainGlobalNavigationbottam, mainGlobalVShadow, openLaunchingNaatSbarView, uploadListBtnNaat, uploadFailRetryNaat, uploadFailRetryFail, offlineStatus, infoApplyCancelClNaat, uploadProgressBarNaat, bleStatus, offlineStatusClNaat, layoutLobbyForgotNaat, bottomSnackbar, mockDynamicBleNaat);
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
		// requestRebind runs after the lock is released, so the flag already reads 1 when the
		// rebind is requested.
		requestRebind();
	}
	//Init
	public static final android.util.SparseIntArray SPARSE_VIEW_IDS = new android.util.SparseIntArray();
	/**
	 * It has no initializer and the constructor never calls invalidateAll, so a new instance
	 * reports nothing pending.
	 */
	public long dirtyFlags;
	static {
		// Sixteen keys map to slots 2 through 17, one each, and no key maps to slot 0 or 1.
		SPARSE_VIEW_IDS.put(2131363576,2);
		SPARSE_VIEW_IDS.put(2131363583,3);
		SPARSE_VIEW_IDS.put(2131363577,4);
		SPARSE_VIEW_IDS.put(2131363574,5);
		SPARSE_VIEW_IDS.put(2131363578,6);
		SPARSE_VIEW_IDS.put(2131363584,7);
		SPARSE_VIEW_IDS.put(2131363586,8);
		SPARSE_VIEW_IDS.put(2131363585,9);
		SPARSE_VIEW_IDS.put(2131363580,10);
		SPARSE_VIEW_IDS.put(2131363612,11);
		SPARSE_VIEW_IDS.put(2131363579,12);
		SPARSE_VIEW_IDS.put(2131363582,13);
		SPARSE_VIEW_IDS.put(2131363617,14);
		SPARSE_VIEW_IDS.put(2131363587,15);
		SPARSE_VIEW_IDS.put(2131363618,16);
		SPARSE_VIEW_IDS.put(2131363581,17);
	}

    /**
     * Accepts any variable id and value by returning true, and keeps neither.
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
