/*
 * Adds dirty tracking to SolleVelBinding for a score card. invalidateAll sets the flag to 1 and
 * asks the base to rebind, executeBindings clears it without changing any view, and
 * hasPendingBindings returns whether it is nonzero. Each of these works on the flag while holding
 * this object's monitor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

/**
 * Forwards fourteen caller-provided views to SolleVelBinding in the same order.
 */
public final class ScoreCardBinding5 extends SolleVelBinding  {
	
	public ScoreCardBinding5	(DataBindingComponent bindingComponent, View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentScoreCardTxt1depth, android.widget.ImageView fragmentScoreCardImgRefrence, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentScoreCardTxt3depth, android.widget.LinearLayout fragmentScoreCardLlTitle, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentScoreCardTxtValue, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentScoreCardTxtUnit, android.view.View fragmentScoreCardVRefrence, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentScoreCardTxtRefrenceValue, kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph fragmentScoreCardScoreGraph, kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag fragmentScoreCardGfTag, androidx.constraintlayout.widget.ConstraintLayout fragmentScoreCardClContent, androidx.constraintlayout.widget.ConstraintLayout fragmentScoreCardCl3depth, android.view.View fragmentScoreCardV3depth, androidx.constraintlayout.widget.ConstraintLayout fragmentScoreCardCl1depth) {
		super(bindingComponent, root, fragmentScoreCardTxt1depth, fragmentScoreCardImgRefrence, fragmentScoreCardTxt3depth, fragmentScoreCardLlTitle, fragmentScoreCardTxtValue, fragmentScoreCardTxtUnit, fragmentScoreCardVRefrence, fragmentScoreCardTxtRefrenceValue, fragmentScoreCardScoreGraph, fragmentScoreCardGfTag, fragmentScoreCardClContent, fragmentScoreCardCl3depth, fragmentScoreCardV3depth, fragmentScoreCardCl1depth);
	}
	/**
	 * Leaves every view as it is; its only effect is the flag reset that ends a pending rebind.
	 */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
				
	}
	
	/**
	 * Reads the flag under the same lock that executeBindings and invalidateAll take for their
	 * writes, so it sees a write made on another thread.
	 */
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
	 * Defaults to 0 and the constructor never calls invalidateAll, so a new binding has nothing
	 * pending.
	 */
	public long dirtyFlags;
	static {
		// Sixteen keys map to slots 1 through 16, one each.
		SPARSE_VIEW_IDS.put(2131362127,1);
		SPARSE_VIEW_IDS.put(2131362026,2);
		SPARSE_VIEW_IDS.put(2131362027,3);
		SPARSE_VIEW_IDS.put(2131362133,4);
		SPARSE_VIEW_IDS.put(2131362078,5);
		SPARSE_VIEW_IDS.put(2131362126,6);
		SPARSE_VIEW_IDS.put(2131362044,7);
		SPARSE_VIEW_IDS.put(2131362098,8);
		SPARSE_VIEW_IDS.put(2131362097,9);
		SPARSE_VIEW_IDS.put(2131362099,10);
		SPARSE_VIEW_IDS.put(2131362079,11);
		SPARSE_VIEW_IDS.put(2131362155,12);
		SPARSE_VIEW_IDS.put(2131362045,13);
		SPARSE_VIEW_IDS.put(2131362048,14);
		SPARSE_VIEW_IDS.put(2131362046,15);
		SPARSE_VIEW_IDS.put(2131362047,16);
	}

    /**
     * Returns true for any id and value, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Reports no field change as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
