/*
 * Turns a 36-slot bindings array, which mapBindings fills from root using SPARSE_VIEW_IDS, into
 * the superclass's view fields, then tracks whether a rebind is pending. The public constructor
 * builds the array before any instance exists. The private constructor casts each slot, hands the
 * views on and marks everything dirty. Afterwards invalidateAll sets dirtyFlags to 1 and requests
 * a rebind, executeBindings resets it to 0 without touching any view, and hasPendingBindings
 * reports whether it is nonzero, all under this object's monitor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class DailyReportBinding3 extends DailyReportBinding2  {
	
	public DailyReportBinding3	(DataBindingComponent bindingComponent, View root) {
		// mapBindings runs as an argument, before this object exists, so it can use only static
		// state such as SPARSE_VIEW_IDS; 36 is the array length, so the private constructor may
		// read slots 0 through 35.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, SPARSE_VIEW_IDS));
	}
	
	private DailyReportBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast throws ClassCastException if the layout has a different view type in that
		// slot, and a slot that no view filled is passed on as null. The order follows the
		// superclass parameters, not the slot numbers.
		super(bindingComponent, root, 
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
		, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3])
		, ((kr.co.jaltabex.zenlevik.view.coach.report.daily_report.common.DailyReportDataNotExistView) bindings[35])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[2])
		, ((androidx.constraintlayout.widget.Group) bindings[30])
		, ((androidx.constraintlayout.widget.Group) bindings[10])
		, ((androidx.constraintlayout.widget.Group) bindings[25])
		, ((android.view.View) bindings[8])
		, ((android.view.View) bindings[6])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[34])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[14])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[29])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[19])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[24])
		, ((android.widget.ProgressBar) bindings[33])
		, ((android.widget.ProgressBar) bindings[13])
		, ((android.widget.ProgressBar) bindings[28])
		, ((android.widget.ProgressBar) bindings[18])
		, ((android.widget.ProgressBar) bindings[23])
		, ((android.widget.ImageView) bindings[32])
		, ((android.widget.ImageView) bindings[12])
		, ((android.widget.ImageView) bindings[27])
		, ((android.widget.ImageView) bindings[17])
		, ((android.widget.ImageView) bindings[22])
		, ((androidx.constraintlayout.widget.Group) bindings[15])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[4])
		, ((androidx.constraintlayout.widget.Group) bindings[20])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[31])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[11])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[26])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[16])
		, ((kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[21])
		);
		// Clears the plain tag on mainLayout, a superclass field; setRootTag then records this
		// binding on root so it can be found from that view.
		this.mainLayout.setTag(null);
		//rebind
		setRootTag(root);
		// Field initializers run between super and this body, so dirtyFlags is -1 here;
		// invalidateAll then sets it to 1 and asks for a rebind.
		invalidateAll();
	}
	/**
	 * Only resets the flag and writes nothing into any view, so a requested rebind ends with
	 * hasPendingBindings returning false.
	 */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
				
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value counts as pending, so both -1 and 1 read as true.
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
	 * Starts at -1, so a pending rebind is reported even before invalidateAll runs; the
	 * constructor replaces it with 1.
	 */
	public long dirtyFlags = -1L;
	static {
		// mapBindings reads this table, and a view whose id equals a key goes to the slot given by
		// its value. The values 1 to 35 each appear once, every value stays below 36, and no key
		// maps to slot 0.
		SPARSE_VIEW_IDS.put(2131362802,1);
		SPARSE_VIEW_IDS.put(2131362775,2);
		SPARSE_VIEW_IDS.put(2131362773,3);
		SPARSE_VIEW_IDS.put(2131362800,4);
		SPARSE_VIEW_IDS.put(2131362779,5);
		SPARSE_VIEW_IDS.put(2131362782,6);
		SPARSE_VIEW_IDS.put(2131362783,7);
		SPARSE_VIEW_IDS.put(2131362780,8);
		SPARSE_VIEW_IDS.put(2131362781,9);
		SPARSE_VIEW_IDS.put(2131362777,10);
		SPARSE_VIEW_IDS.put(2131362804,11);
		SPARSE_VIEW_IDS.put(2131362795,12);
		SPARSE_VIEW_IDS.put(2131362790,13);
		SPARSE_VIEW_IDS.put(2131362785,14);
		SPARSE_VIEW_IDS.put(2131362799,15);
		SPARSE_VIEW_IDS.put(2131362806,16);
		SPARSE_VIEW_IDS.put(2131362797,17);
		SPARSE_VIEW_IDS.put(2131362792,18);
		SPARSE_VIEW_IDS.put(2131362787,19);
		SPARSE_VIEW_IDS.put(2131362801,20);
		SPARSE_VIEW_IDS.put(2131362807,21);
		SPARSE_VIEW_IDS.put(2131362798,22);
		SPARSE_VIEW_IDS.put(2131362793,23);
		SPARSE_VIEW_IDS.put(2131362788,24);
		SPARSE_VIEW_IDS.put(2131362778,25);
		SPARSE_VIEW_IDS.put(2131362805,26);
		SPARSE_VIEW_IDS.put(2131362796,27);
		SPARSE_VIEW_IDS.put(2131362791,28);
		SPARSE_VIEW_IDS.put(2131362786,29);
		SPARSE_VIEW_IDS.put(2131362776,30);
		SPARSE_VIEW_IDS.put(2131362803,31);
		SPARSE_VIEW_IDS.put(2131362794,32);
		SPARSE_VIEW_IDS.put(2131362789,33);
		SPARSE_VIEW_IDS.put(2131362784,34);
		SPARSE_VIEW_IDS.put(2131362774,35);
	}

    /**
     * Returns true for any variable id and value, and stores neither.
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
