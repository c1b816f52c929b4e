/*
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings sets it to 0 without
 * touching any view, and hasPendingBindings reports whether the flag is nonzero. Each read or
 * write of the flag inside these methods holds this object's monitor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

/**
 * Adds dirty tracking on top of SolleVelScoreBaseBinding. Its eight views come from the
 * caller, not from a bindings array.
 */
public final class SolleVelScoreBinding extends SolleVelScoreBaseBinding  {
	
	public SolleVelScoreBinding	(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout fragmentSolleVelScoreRootl, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentSolleVelScoreTxtTitle, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentSolleVelScoreTxtValue, android.widget.ImageView fragmentSolleVelScoreImgValue, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentSolleVelScoreTxtSubTitle, kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph fragmentSolleVelScoreScoreGraph, kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag fragmentSolleVelScoreGfTag, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView solleVelScoreView8) {
		// Several parameters share the GFTextView type, so passing them in a different order still
		// compiles but stores views under the wrong fields.
		super(bindingComponent, root, fragmentSolleVelScoreRootl, fragmentSolleVelScoreTxtTitle, fragmentSolleVelScoreTxtValue, fragmentSolleVelScoreImgValue, fragmentSolleVelScoreTxtSubTitle, fragmentSolleVelScoreScoreGraph, fragmentSolleVelScoreGfTag, solleVelScoreView8);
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
	 * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings is
	 * false until something does.
	 */
	public long dirtyFlags;
	static {
		// Eight keys map to slots 1 through 8, one each.
		SPARSE_VIEW_IDS.put(2131362145,1);
		SPARSE_VIEW_IDS.put(2131362143,2);
		SPARSE_VIEW_IDS.put(2131362144,3);
		SPARSE_VIEW_IDS.put(2131362149,4);
		SPARSE_VIEW_IDS.put(2131362141,5);
		SPARSE_VIEW_IDS.put(2131362147,6);
		SPARSE_VIEW_IDS.put(2131362146,7);
		SPARSE_VIEW_IDS.put(2131362148,8);
	}

    /**
     * Returns true for any variable and stores nothing.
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
