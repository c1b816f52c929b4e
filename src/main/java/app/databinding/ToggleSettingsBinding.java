/*
 * Binds a settings-style layout. mapBindings fills a 31-slot array using a table of 30 ids in
 * slots 1 to 30. The private constructor casts chosen slots to the types its base class expects,
 * clears the tag on the slot 0 layout, links the binding to the root and requests a first rebind.
 * After that, one lock-guarded flag records whether a rebind is pending. invalidateAll sets it,
 * executeBindings clears it without updating any view, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class ToggleSettingsBinding extends ToggleNavigationBindingBase {

	// View ids mapped to their slot in the array returned by mapBindings
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	/**
	 * Starts at -1, meaning pending. The constructor's invalidateAll sets it to 1, and
	 * executeBindings brings it to 0.
	 */
	public long dirtyFlags = -1L;

	static {
		// Slot numbers index the array mapBindings returns, so they must stay below the size 31
		// passed to it.
		viewIndexes.put(R.id.guidesSoundToggle, 1);
		viewIndexes.put(R.id.notificationLaunchToggle, 2);
		viewIndexes.put(R.id.notificationToggle, 3);
		viewIndexes.put(R.id.notificationPushToggle, 4);
		viewIndexes.put(R.id.orientationChangeToggle, 5);
		viewIndexes.put(R.id.orientationCaption2Text, 6);
		viewIndexes.put(R.id.voiceAlertInstructionText, 7);
		viewIndexes.put(R.id.voiceCaptionText, 8);
		viewIndexes.put(R.id.versionTitleText, 9);
		viewIndexes.put(R.id.versionTitleToggle, 10);
		viewIndexes.put(R.id.versionNewCaptionToggle, 11);
		viewIndexes.put(R.id.versionNewCaptionText, 12);
		viewIndexes.put(R.id.versionOldCaptionToggle, 13);
		viewIndexes.put(R.id.versionOldCaptionText, 14);
		viewIndexes.put(R.id.versionLayout, 15);
		viewIndexes.put(R.id.versionDetailTitleText, 16);
		viewIndexes.put(R.id.versionDetailText, 17);
		viewIndexes.put(R.id.versionCaptionText, 18);
		viewIndexes.put(R.id.versionManualButtonLayout, 19);
		viewIndexes.put(R.id.toolbarLayout, 20);
		viewIndexes.put(R.id.toolbar, 21);
		viewIndexes.put(R.id.toolbarTitleText, 22);
		viewIndexes.put(R.id.toolbarBackBtn, 23);
		viewIndexes.put(R.id.titleText, 24);
		viewIndexes.put(R.id.headImage, 25);
		viewIndexes.put(R.id.settingSnackBar, 26);
		viewIndexes.put(R.id.recordNewTitleToggle, 27);
		viewIndexes.put(R.id.recordNewCaptionToggle, 28);
		viewIndexes.put(R.id.modelTitleText, 29);
		viewIndexes.put(R.id.modelTitleToggle, 30);
	}

	/**
	 * One pass over the root's views, with no included layouts, produces the slot array for the
	 * private constructor.
	 */
	public ToggleSettingsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIndexes));
	}

	private ToggleSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are cast by position to the base parameter types, so a mismatch throws
		// ClassCastException. Example: R.id.modelTitleToggle sits in slot 30 and arrives as the
		// final GFSnackBar argument, and R.id.guidesSoundToggle in slot 1 arrives sixth as a
		// GFNavigationTop. Slot 0 is not passed to the base; its ConstraintLayout only has its tag
		// cleared.
		super(bindingComponent, root, (GFToggleButton) bindings[10], (View) bindings[29], (GFToggleButton) bindings[17], (GFTextView) bindings[6], (ConstraintLayout) bindings[2], (GFNavigationTop) bindings[1], (View) bindings[23], (GFToggleButton) bindings[21], (View) bindings[19], (View) bindings[15], (GFToggleButton) bindings[13], (View) bindings[27], (GFToggleButton) bindings[25], (GFToggleButton) bindings[8], (GFSnackBar) bindings[30]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Linking the binding to the root comes after the tag is cleared. invalidateAll then asks
		// for the first rebind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Resets the pending flag; no view is written.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// Synchronized so the 64-bit read is atomic and matches the writes in the other two
		// methods.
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
		// Runs outside the lock, once the flag already shows pending work.
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps none of the values.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so nothing here ever re-dirties the binding.
        return false;
    }
}
