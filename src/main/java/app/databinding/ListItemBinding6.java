/*
 * Concrete binding that receives the root view and eleven already-located views and hands them to
 * CardBinding2 unchanged. No variables are bound and no fields are observed. The only state is
 * dirtyFlags, which invalidateAll sets to 1 before scheduling a rebind and executeBindings resets
 * to 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ListItemBinding6 extends CardBinding2 {
	// Maps layout view ids to their index in the bound views array
	public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
	static {
		VIEW_ID_INDEX_MAP.put(2131364776, 1);
		VIEW_ID_INDEX_MAP.put(2131364770, 2);
		VIEW_ID_INDEX_MAP.put(2131364771, 3);
		VIEW_ID_INDEX_MAP.put(2131364772, 4);
		VIEW_ID_INDEX_MAP.put(2131364794, 5);
		VIEW_ID_INDEX_MAP.put(2131364793, 6);
		VIEW_ID_INDEX_MAP.put(2131364871, 7);
		VIEW_ID_INDEX_MAP.put(2131364773, 8);
		VIEW_ID_INDEX_MAP.put(2131364774, 9);
		VIEW_ID_INDEX_MAP.put(2131364775, 10);
	}
	public long dirtyFlags;

	/**
	 * The constructor neither tags the root nor calls invalidateAll, so a new instance reports no
	 * pending bindings until invalidateAll runs.
	 */
	public ListItemBinding6(final DataBindingComponent bindingComponent, final View view, final LinearLayout linearLayout, final View view2, final View view3, final LinearLayout linearLayout2, final View view4, final View view5, final GFTextView textView, final ConstraintLayout constraintLayout, final GFTextView textView2, final View view6, final View view7) {
		super(bindingComponent, view, linearLayout, view2, view3, linearLayout2, view4, view5, textView, constraintLayout, textView2, view6, view7);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true for every variableId tells the library each variable was accepted, though
        // nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever marks this binding dirty.
        return false;
    }
}
