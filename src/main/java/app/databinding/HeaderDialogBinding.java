/*
 * Concrete binding for a screen whose eight views the caller has already found; they pass
 * unchanged to HeaderScreenBindingBase. It carries no variables or observed fields, so dirtyFlags
 * is its only state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class HeaderDialogBinding extends HeaderScreenBindingBase {
	// Maps layout view ids to their index in the bound views array
	public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
	static {
		VIEW_ID_INDEX_MAP.put(2131362402, 1);
		VIEW_ID_INDEX_MAP.put(2131362405, 2);
		VIEW_ID_INDEX_MAP.put(2131362404, 3);
		VIEW_ID_INDEX_MAP.put(2131362401, 4);
		VIEW_ID_INDEX_MAP.put(2131362398, 5);
		VIEW_ID_INDEX_MAP.put(2131362399, 6);
		VIEW_ID_INDEX_MAP.put(2131362400, 7);
	}
	public long dirtyFlags;

	/**
	 * Neither setRootTag nor invalidateAll runs here, so dirtyFlags starts at 0 and
	 * hasPendingBindings returns false until invalidateAll is called.
	 */
	public HeaderDialogBinding(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout constraintLayout, final GFButton gfButton, final GFButton gfButton2, final FrameLayout frameLayout, final GFHeader gfHeader, final CoordinatorLayout coordinatorLayout, final GFTextView textView, final GFTextView textView2) {
		super(bindingComponent, view, constraintLayout, gfButton, gfButton2, frameLayout, gfHeader, coordinatorLayout, textView, textView2);
	}

	@Override
	public final void executeBindings() {
		// Clearing under the binding's lock pairs with the locked read in hasPendingBindings, so a
		// rebind on one thread and a check on another see one value.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
