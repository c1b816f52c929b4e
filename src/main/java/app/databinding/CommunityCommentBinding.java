/*
 * Binds the views of one inflated layout to typed fields. A static table maps 53 view ids to slots
 * 1 to 53, and mapBindings fills a 54-slot array from the view tree. The private constructor casts
 * chosen slots and hands them to the base class in the base constructor's parameter order. A
 * single dirty flag tracks whether a rebind is pending: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. No variable or observed
 * field drives any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.community.common.CommunityCommentInputBox;

public final class CommunityCommentBinding extends CommunityCommentBindingBase {

	// View ids mapped to their slot in the array returned by mapBindings
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	/**
	 * Starts at -1 so the binding reads as pending. The constructor's invalidateAll then sets it
	 * to 1, and executeBindings returns it to 0. In this class every read and write happens under
	 * the instance lock.
	 */
	public long dirtyFlags = -1L;

	static {
		// Slot 0 has no id entry here. The ids fill slots 1 to 53, so the array size passed to
		// mapBindings is 54. For example, R.id.toggleSnackbar lands in slot 53 and reaches the
		// base class as a GFSnackBar.
		viewIndexes.put(R.id.deleteCommentDialogCloseBtn, 1);
		viewIndexes.put(R.id.deleteCommentDialogContentText, 2);
		viewIndexes.put(R.id.deleteCommentDialogLayout, 3);
		viewIndexes.put(R.id.deleteCommentDialogTitleText, 4);
		viewIndexes.put(R.id.dialogChildEmptyListLayout, 5);
		viewIndexes.put(R.id.dialogChildEmptyListText, 6);
		viewIndexes.put(R.id.dialogChildEmptyLocalLayout, 7);
		viewIndexes.put(R.id.dialogChildEmptyTitleText, 8);
		viewIndexes.put(R.id.dialogChildListCloseBtn, 9);
		viewIndexes.put(R.id.dialogChildListPasteBtn, 10);
		viewIndexes.put(R.id.dialogCloseBtn, 11);
		viewIndexes.put(R.id.dialogInfoText, 12);
		viewIndexes.put(R.id.dialogLayout, 13);
		viewIndexes.put(R.id.dialogListEmptyText, 14);
		viewIndexes.put(R.id.dialogTitleText, 15);
		viewIndexes.put(R.id.layoutFirstCommentAlert, 16);
		viewIndexes.put(R.id.layoutFirstCommentImg, 17);
		viewIndexes.put(R.id.layoutFirstCommentMsgCmtText, 18);
		viewIndexes.put(R.id.layoutFirstCommentMsgStr1Text, 19);
		viewIndexes.put(R.id.layoutFirstCommentMsgStr1ValueText, 20);
		viewIndexes.put(R.id.layoutFirstCommentMsgStr2Text, 21);
		viewIndexes.put(R.id.layoutFirstCommentMsgStr2ValueText, 22);
		viewIndexes.put(R.id.layoutFirstCommentMsgStr3Text, 23);
		viewIndexes.put(R.id.layoutFirstCommentMsgStr3ValueText, 24);
		viewIndexes.put(R.id.layoutFirstCommentMsgText, 25);
		viewIndexes.put(R.id.layoutFirstCommentMsgValueText, 26);
		viewIndexes.put(R.id.layoutFirstCommentSubMsg1ValueText, 27);
		viewIndexes.put(R.id.layoutFirstCommentSubMsg2Text, 28);
		viewIndexes.put(R.id.layoutFirstCommentSubMsg2ValueText, 29);
		viewIndexes.put(R.id.layoutFirstCommentSubMsg3Text, 30);
		viewIndexes.put(R.id.layoutFirstCommentSubMsg3ValueText, 31);
		viewIndexes.put(R.id.layoutFirstCommentSubMsgText, 32);
		viewIndexes.put(R.id.layoutFirstCommentXPressionText, 33);
		viewIndexes.put(R.id.noCategoryLayout, 34);
		viewIndexes.put(R.id.communityCommentToolbar, 35);
		viewIndexes.put(R.id.noCategoryHeaderCloseBtn, 36);
		viewIndexes.put(R.id.noCategoryHeaderText, 37);
		viewIndexes.put(R.id.noCategoryLinkLayout, 38);
		viewIndexes.put(R.id.noCategoryLinkLayout1, 39);
		viewIndexes.put(R.id.noCategoryLinkLayoutText, 40);
		viewIndexes.put(R.id.noCategoryLinkLayoutText1, 41);
		viewIndexes.put(R.id.noCategoryLinkTagLayout, 42);
		viewIndexes.put(R.id.noCategoryLinkTagScroll, 43);
		viewIndexes.put(R.id.noCategoryLinkTagScroll1, 44);
		viewIndexes.put(R.id.noCategoryNextBtn, 45);
		viewIndexes.put(R.id.noCategoryNextBtn1, 46);
		viewIndexes.put(R.id.noCategorySearchEdittext, 47);
		viewIndexes.put(R.id.noCategorySelectText, 48);
		viewIndexes.put(R.id.noCategoryTitleText, 49);
		viewIndexes.put(R.id.selectCancelBtn, 50);
		viewIndexes.put(R.id.selectCompleteBtn, 51);
		viewIndexes.put(R.id.swipeRefresh, 52);
		viewIndexes.put(R.id.toggleSnackbar, 53);
	}

	/**
	 * Walks the root's view tree once with mapBindings, passing null for included layouts, and
	 * passes the filled array to the private constructor.
	 */
	public CommunityCommentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, viewIndexes));
	}

	private CommunityCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot is cast to the type the base constructor expects at that position, so a view
		// of another type in a slot throws ClassCastException. A slot left empty because the
		// layout lacks its id is passed on as null. Slot 7, for instance, goes in as the first
		// view argument, typed GFTextView.
		super(bindingComponent, root, (GFTextView) bindings[7], (View) bindings[44], (View) bindings[34], (TextView) bindings[42], (CommunityCommentInputBox) bindings[47], (View) bindings[49], (View) bindings[46], (View) bindings[48], (RecyclerView) bindings[43], (View) bindings[41], (Button) bindings[45], (GFTextView) bindings[35], (ConstraintLayout) bindings[36], (GFTextView) bindings[38], (ConstraintLayout) bindings[39], (GFTextView) bindings[40], (GFTextView) bindings[5], (GFTextView) bindings[8], (GFTextView) bindings[32], (LinearLayout) bindings[31], (ImageView) bindings[33], (GFTextView) bindings[30], (LinearLayout) bindings[29], (GFTextView) bindings[26], (LinearLayout) bindings[25], (GFTextView) bindings[20], (LinearLayout) bindings[19], (FlexboxLayout) bindings[18], (GFTextView) bindings[28], (LinearLayout) bindings[27], (GFTextView) bindings[22], (LinearLayout) bindings[21], (GFTextView) bindings[24], (LinearLayout) bindings[23], (GFErrorTemplate) bindings[52], (GFTextView) bindings[17], (LinearLayout) bindings[15], (ConstraintLayout) bindings[3], (LottieAnimationView) bindings[51], (View) bindings[50], (ConstraintLayout) bindings[0], (GFNavigationTop) bindings[1], (NestedScrollView) bindings[2], (GFTextView) bindings[4], (GFTextView) bindings[14], (GFTextView) bindings[13], (GFTextView) bindings[6], (GFSnackBar) bindings[53], (GFTextView) bindings[11], (LinearLayout) bindings[10], (View) bindings[12], (ConstraintLayout) bindings[9]);
		// Clears this view's tag once mapBindings has finished reading tags. It then records this
		// binding on the root and marks everything dirty, so a first rebind is requested.
		this.emptyLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Only clears the pending flag. No view values are computed, so running the bindings just
		// ends the pending state.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// Read under the same lock that invalidateAll and executeBindings take, because Java does
		// not promise that a plain 64-bit long is written atomically.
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
		// Called after the lock is released. The flag is already 1 by then, so a rebind that runs
		// at once still sees pending work.
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without keeping either, and executeBindings reads
        // neither.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
}
