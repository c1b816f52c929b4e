/*
 * Concrete binding that receives an already-found EditText, ImageView and two text views and
 * passes them unchanged to SearchBinding2. With no bound variables, dirtyFlags is its only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class SearchInputBinding extends SearchBinding2 {
	// Maps layout view ids to their index in the bound views array
	public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
	static {
		VIEW_ID_INDEX_MAP.put(2131363227, 1);
		VIEW_ID_INDEX_MAP.put(2131363224, 2);
		VIEW_ID_INDEX_MAP.put(2131363225, 3);
		VIEW_ID_INDEX_MAP.put(2131363226, 4);
	}
	public long dirtyFlags;

	/**
	 * No invalidateAll call here, so a new instance starts with dirtyFlags at 0 and no pending
	 * bindings.
	 */
	public SearchInputBinding(final DataBindingComponent bindingComponent, final View view, final EditText editText, final ImageView imageView, final GFTextView textView, final GFTextView textView2) {
		super(bindingComponent, view, editText, imageView, textView, textView2);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// The read is locked like the writes in executeBindings and invalidateAll, so a flag set
		// on one thread is seen on another.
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
