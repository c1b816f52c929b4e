/*
 * Wraps a five-view item row whose views the caller supplies ready-made rather than having them
 * looked up. It tracks only a pending-rebind flag that invalidateAll sets and executeBindings
 * clears, and it computes no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ItemCardBinding2 extends IconRowBindingBase2 {

	// View ids mapped to their binding slot
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	/**
	 * Has no initializer, so it starts at 0, and hasPendingBindings reports false until
	 * invalidateAll is first called.
	 */
	public long dirtyFlags;

	static {
		viewIndexes.put(R.id.swingChangeItemLeftDivider, 1);
		viewIndexes.put(R.id.swingChangeItemIcon, 2);
		viewIndexes.put(R.id.swingChangeItemRightDivider, 3);
		viewIndexes.put(R.id.swingChangeItemTitle, 4);
	}

	/**
	 * Forwards the five views unchanged in the base order. Unlike the mapping constructors, it
	 * neither tags the root nor requests a rebind.
	 */
	public ItemCardBinding2(DataBindingComponent bindingComponent, View root,
            ConstraintLayout swingChangeItemLayout, View swingChangeItemLeftDivider, ImageView swingChangeItemIcon, View swingChangeItemRightDivider, GFTextView swingChangeItemTitle) {
		super(bindingComponent, root, swingChangeItemLayout, swingChangeItemLeftDivider, swingChangeItemIcon, swingChangeItemRightDivider, swingChangeItemTitle);
	}

	@Override
	public final boolean hasPendingBindings() {
		// The lock keeps the 64-bit flag read consistent with the synchronized writes below.
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		// Requested only after the flag is set and the lock is released.
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
