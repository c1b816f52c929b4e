/*
 * Binds a list screen that has a segmented button by walking its view tree. mapBindings fills a
 * 9-slot array, and the private constructor casts six slots into SegmentBinding3's views. It then
 * clears the tag on headerLayout, marks the root with this binding and calls invalidateAll to
 * schedule a first rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

public final class SegmentedListBinding extends SegmentBinding3 {
	// Maps layout view ids to their index in the bound views array
	public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
	static {
		VIEW_ID_INDEX_MAP.put(2131362847, 1);
		VIEW_ID_INDEX_MAP.put(2131362843, 2);
		VIEW_ID_INDEX_MAP.put(2131362845, 3);
		VIEW_ID_INDEX_MAP.put(2131362844, 4);
		VIEW_ID_INDEX_MAP.put(2131362836, 5);
		VIEW_ID_INDEX_MAP.put(2131362837, 6);
		VIEW_ID_INDEX_MAP.put(2131362846, 7);
		VIEW_ID_INDEX_MAP.put(2131362841, 8);
	}
	public long dirtyFlags = -1L;

	public SegmentedListBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, SegmentedListBinding.VIEW_ID_INDEX_MAP));
	}

	private SegmentedListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
		// Slot 0 holds the root, so the root itself arrives as the first ConstraintLayout. The
		// RecyclerView comes from array[8] and the segmented button from array[7].
		super(bindingComponent, view, (ConstraintLayout)array[0], (ConstraintLayout)array[5], (GFTextView)array[6], (RecyclerView)array[8], (ConstraintLayout)array[2], (GFSegmentedButtonV2)array[7]);
		// This must follow super, since headerLayout is read from the parent binding; its tag is
		// then set to null.
		this.headerLayout.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
