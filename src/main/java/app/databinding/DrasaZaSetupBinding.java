/*
 * Binds a layout whose 55 id-bearing views sit in slots 1 to 55 of a 56-slot array built by
 * mapBindings. The private constructor casts selected slots to the types the base class expects
 * and passes them on in the base's parameter order, then tags the root and requests a first
 * rebind. One dirty flag, guarded by the instance lock, is the only state. invalidateAll raises
 * it, executeBindings lowers it, and hasPendingBindings reports it; no bound value is ever
 * computed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CustomOutlineProgressView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView;

public final class DrasaZaSetupBinding extends AbstractDrasaZaBinding {

	// View ids mapped to their slot in the array returned by mapBindings
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	/**
	 * Nonzero means a rebind is pending. The -1 start is replaced by 1 when the constructor calls
	 * invalidateAll, and executeBindings sets it back to 0.
	 */
	public long dirtyFlags = -1L;

	static {
		// The numbers must stay below the size passed to mapBindings (56), because they index the
		// array it returns. Slot 0 carries no id here.
		viewIndexes.put(R.id.floatingStopBtnContainer, 1);
		viewIndexes.put(R.id.floatingStopBtnImg, 2);
		viewIndexes.put(R.id.floatingStopBtnText, 3);
		viewIndexes.put(R.id.floatingStopBtn, 4);
		viewIndexes.put(R.id.floatingStopBtnTitle, 5);
		viewIndexes.put(R.id.floatingStopBtnGuide, 6);
		viewIndexes.put(R.id.floatingStopBtnSubTitle, 7);
		viewIndexes.put(R.id.camPreviewView, 8);
		viewIndexes.put(R.id.camPreviewContainer, 9);
		viewIndexes.put(R.id.camPreviewDivider, 10);
		viewIndexes.put(R.id.testShotBottomRecyclerView, 11);
		viewIndexes.put(R.id.testShotCamInfoImg, 12);
		viewIndexes.put(R.id.testShotStatusIconImg, 13);
		viewIndexes.put(R.id.testShotStatusTitleText, 14);
		viewIndexes.put(R.id.testShotStatusContentText, 15);
		viewIndexes.put(R.id.testShotShotBallImg, 16);
		viewIndexes.put(R.id.testShotShotBall2Img, 17);
		viewIndexes.put(R.id.testShotShotBall3Img, 18);
		viewIndexes.put(R.id.testShotStatusLayout, 19);
		viewIndexes.put(R.id.testShotBottomDivider, 20);
		viewIndexes.put(R.id.testShotReStartTitleText, 21);
		viewIndexes.put(R.id.testShotReStartText, 22);
		viewIndexes.put(R.id.testShotSettingTitleText, 23);
		viewIndexes.put(R.id.testShotSettingGroup, 24);
		viewIndexes.put(R.id.testShotPortraitDefaultRadioBtn, 25);
		viewIndexes.put(R.id.testShotPortraitDefaultRecyclerView, 26);
		viewIndexes.put(R.id.testShotImpactDevStartBtn, 27);
		viewIndexes.put(R.id.testShotImpactDeveloperText, 28);
		viewIndexes.put(R.id.testShotImpactGuideStartBtn, 29);
		viewIndexes.put(R.id.testShotImpactGuideText, 30);
		viewIndexes.put(R.id.testShotPortraitLandscapeRadioBtn, 31);
		viewIndexes.put(R.id.testShotPortraitLandscapeImg, 32);
		viewIndexes.put(R.id.testShotHorizontalRecyclerView, 33);
		viewIndexes.put(R.id.testShotImpactHorizontalDevStartBtn, 34);
		viewIndexes.put(R.id.testShotHorizontalDevText, 35);
		viewIndexes.put(R.id.testShotImpactHorizontalGuideStartBtn, 36);
		viewIndexes.put(R.id.testShotHorizontalGuideText, 37);
		viewIndexes.put(R.id.testShotSettingGuideText, 38);
		viewIndexes.put(R.id.testShotReStartBtn, 39);
		viewIndexes.put(R.id.testShotStopBtn, 40);
		viewIndexes.put(R.id.testShotSettingLeftNotationLine, 41);
		viewIndexes.put(R.id.testShotSettingLeftNotationTitleText, 42);
		viewIndexes.put(R.id.testShotSettingLeftNotationContentText, 43);
		viewIndexes.put(R.id.testShotPreviewContainer, 44);
		viewIndexes.put(R.id.testPreviewView, 45);
		viewIndexes.put(R.id.testPreviewTitleContainer, 46);
		viewIndexes.put(R.id.testPreviewDivider, 47);
		viewIndexes.put(R.id.testPreviewStopBtnContainer, 48);
		viewIndexes.put(R.id.testPreviewStopBtn, 49);
		viewIndexes.put(R.id.testPreviewStopBtnText, 50);
		viewIndexes.put(R.id.testPreviewPublishBtnContainer, 51);
		viewIndexes.put(R.id.testPreviewPublishBtnContent, 52);
		viewIndexes.put(R.id.testPreviewPublishBtn, 53);
		viewIndexes.put(R.id.testPreviewPublishBtnText, 54);
		viewIndexes.put(R.id.handleLayout, 55);
	}

	/**
	 * Scans the root once, with no included layouts, and delegates the resulting array to the
	 * private constructor.
	 */
	public DrasaZaSetupBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, null, viewIndexes));
	}

	private DrasaZaSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are matched to the base constructor by position, so reordering either side
		// silently swaps views or throws ClassCastException on a type mismatch. Example:
		// R.id.testShotStopBtn maps to slot 40, which is cast to ImageView and passed as the fifth
		// view argument.
		super(bindingComponent, root, (ConstraintLayout) bindings[25], (ImageView) bindings[24], (FrameLayout) bindings[53], (View) bindings[52], (ImageView) bindings[40], (FrameLayout) bindings[50], (ImageView) bindings[37], (Group) bindings[18], (GFNavigationTop) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (ConstraintLayout) bindings[3], (View) bindings[2], (GFTextView) bindings[7], (ConstraintLayout) bindings[4], (View) bindings[26], (GFTextView) bindings[34], (GFTextView) bindings[33], (GFTextView) bindings[30], (GFTextView) bindings[29], (ConstraintLayout) bindings[27], (GFTextView) bindings[32], (GFTextView) bindings[31], (GFTextView) bindings[35], (ConstraintLayout) bindings[28], (FrameLayout) bindings[51], (LinearLayout) bindings[23], (ConstraintLayout) bindings[20], (View) bindings[19], (GFTextView) bindings[22], (CustomOutlineProgressView) bindings[21], (GFTextView) bindings[48], (DrasaZaSettingSelectView) bindings[49], (SkeletonLineView) bindings[11], (GFSnackBar) bindings[54], (ImageView) bindings[39], (ImageView) bindings[43], (ImageView) bindings[44], (ConstraintLayout) bindings[42], (GFTextView) bindings[55], (View) bindings[46], (View) bindings[47], (ConstraintLayout) bindings[45], (TextureView) bindings[10], (ConstraintLayout) bindings[9], (View) bindings[12]);
		// Clears the tag on this layout after mapBindings has read the tree. setRootTag then links
		// this binding to the root view, and invalidateAll requests the first rebind.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Resets the flag only, so after any rebind hasPendingBindings returns false until the
		// next invalidateAll.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// The lock makes the 64-bit read atomic and consistent with the writes in invalidateAll
		// and executeBindings.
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
		// Scheduling happens outside the lock, after the flag is already set, so the requested
		// pass finds pending work.
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, and nothing here reads it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never mark this binding dirty.
        return false;
    }
}
