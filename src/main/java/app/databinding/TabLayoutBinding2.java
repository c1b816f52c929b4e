/*
 * Binds a list item layout whose eleven views the caller passes in already typed, so no id lookup
 * or casting happens here. A 15-entry id table is declared alongside. A single flag, read and
 * written under the instance lock, records whether a rebind is pending: invalidateAll raises it
 * and schedules a rebind, executeBindings lowers it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

public final class TabLayoutBinding2 extends TabLayoutBindingBase {

	// View ids mapped to their binding slot
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	/**
	 * Defaults to 0, so a fresh instance reports no pending bindings until invalidateAll runs.
	 */
	public long dirtyFlags;

	static {
		// Slots run from 1 to 15, with no slot 0 entry.
		viewIndexes.put(R.id.myRecordListTouchView, 1);
		viewIndexes.put(R.id.myRecordDuplicatedCameraBackBtn, 2);
		viewIndexes.put(R.id.myRecordFilteredCallBackBtn, 3);
		viewIndexes.put(R.id.myRecordWarningImage, 4);
		viewIndexes.put(R.id.myRecordFilteredTouchView, 5);
		viewIndexes.put(R.id.myRecordWarningText, 6);
		viewIndexes.put(R.id.myRecordAttributeTag, 7);
		viewIndexes.put(R.id.myRecordAttributeDuplication, 8);
		viewIndexes.put(R.id.myRecordAttributeTagHmp, 9);
		viewIndexes.put(R.id.myRecordAttributeDuplicationHmp, 10);
		viewIndexes.put(R.id.myRecordName, 11);
		viewIndexes.put(R.id.myRecordRadioBtn, 12);
		viewIndexes.put(R.id.myRecordView, 13);
		viewIndexes.put(R.id.myRecordFrontShakeImg, 14);
		viewIndexes.put(R.id.myRecordSettingBtn, 15);
	}

	/**
	 * Because the parameters are already typed, a view of the wrong type fails at compile time
	 * rather than with a ClassCastException. The caller must keep the base class's argument order.
	 */
	public TabLayoutBinding2(DataBindingComponent bindingComponent, View root,
            Group myRecordAttributeTag, ConstraintLayout myRecordDuplicatedCameraBackBtn, FrameLayout myRecordFilteredTouchView,
            ConstraintLayout myRecordListTouchView, GFTabV2 myRecordName, View myRecordRadioBtn, GFTextView myRecordView, GFNavigationTop myRecordFilteredCallBackBtn, View myRecordWarningText,
            ImageView myRecordWarningImage, GFSnackBar myRecordFrontShakeImg) {
		// Nothing after this call tags the root or requests a rebind, so the flag stays 0 after
		// construction.
		super(bindingComponent, root, myRecordAttributeTag, myRecordDuplicatedCameraBackBtn, myRecordFilteredTouchView, myRecordListTouchView, myRecordName, myRecordRadioBtn, myRecordView, myRecordFilteredCallBackBtn, myRecordWarningText, myRecordWarningImage, myRecordFrontShakeImg);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// The lock gives an atomic read of the 64-bit flag that matches the synchronized
			// writes.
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
		// Scheduled after the flag is 1 and the lock is free.
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole rebind, since no view values are set.
			dirtyFlags = 0L;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so observed fields never trigger a rebind.
        return false;
    }
}
