/*
 * Binds a scrolling screen by walking its view tree once. The public constructor has mapBindings
 * fill a 44-slot array, and the private one casts slots into the forty-one views
 * VideoScreenBindingBase stores. The root is then tagged with this binding, and invalidateAll
 * schedules a first rebind. No variables or fields are bound, so dirtyFlags, guarded by the
 * binding's lock, is the only changing state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;

import com.jgabrielfreitas.core.BlurImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;

public final class ReportDetailBinding2 extends VideoScreenBindingBase {
	// Maps layout view ids to their index in the bound views array
	public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
	static {
		VIEW_ID_INDEX_MAP.put(2131364881, 1);
		VIEW_ID_INDEX_MAP.put(2131364880, 2);
		VIEW_ID_INDEX_MAP.put(2131364783, 3);
		VIEW_ID_INDEX_MAP.put(2131364784, 4);
		VIEW_ID_INDEX_MAP.put(2131364788, 5);
		VIEW_ID_INDEX_MAP.put(2131364789, 6);
		VIEW_ID_INDEX_MAP.put(2131364738, 7);
		VIEW_ID_INDEX_MAP.put(2131364872, 8);
		VIEW_ID_INDEX_MAP.put(2131364884, 9);
		VIEW_ID_INDEX_MAP.put(2131364885, 10);
		VIEW_ID_INDEX_MAP.put(2131364877, 11);
		VIEW_ID_INDEX_MAP.put(2131364879, 12);
		VIEW_ID_INDEX_MAP.put(2131364878, 13);
		VIEW_ID_INDEX_MAP.put(2131364790, 14);
		VIEW_ID_INDEX_MAP.put(2131364792, 15);
		VIEW_ID_INDEX_MAP.put(2131364791, 16);
		VIEW_ID_INDEX_MAP.put(2131364883, 17);
		VIEW_ID_INDEX_MAP.put(2131364882, 18);
		VIEW_ID_INDEX_MAP.put(2131364785, 19);
		VIEW_ID_INDEX_MAP.put(2131364734, 20);
		VIEW_ID_INDEX_MAP.put(2131364735, 21);
		VIEW_ID_INDEX_MAP.put(2131364737, 22);
		VIEW_ID_INDEX_MAP.put(2131364736, 23);
		VIEW_ID_INDEX_MAP.put(2131364739, 24);
		VIEW_ID_INDEX_MAP.put(2131364740, 25);
		VIEW_ID_INDEX_MAP.put(2131364742, 26);
		VIEW_ID_INDEX_MAP.put(2131364741, 27);
		VIEW_ID_INDEX_MAP.put(2131364873, 28);
		VIEW_ID_INDEX_MAP.put(2131364874, 29);
		VIEW_ID_INDEX_MAP.put(2131364876, 30);
		VIEW_ID_INDEX_MAP.put(2131364875, 31);
		VIEW_ID_INDEX_MAP.put(2131364777, 32);
		VIEW_ID_INDEX_MAP.put(2131364778, 33);
		VIEW_ID_INDEX_MAP.put(2131364780, 34);
		VIEW_ID_INDEX_MAP.put(2131364779, 35);
		VIEW_ID_INDEX_MAP.put(2131364787, 36);
		VIEW_ID_INDEX_MAP.put(2131364786, 37);
		VIEW_ID_INDEX_MAP.put(2131364733, 38);
		VIEW_ID_INDEX_MAP.put(2131364753, 39);
		VIEW_ID_INDEX_MAP.put(2131364732, 40);
		VIEW_ID_INDEX_MAP.put(2131364781, 41);
		VIEW_ID_INDEX_MAP.put(2131364782, 42);
		VIEW_ID_INDEX_MAP.put(2131364886, 43);
	}
	public long dirtyFlags = -1L;

	public ReportDetailBinding2(final DataBindingComponent bindingComponent, final View view) {
		// The count of 44 covers slot 0 for the root plus indices 1 to 43 from VIEW_ID_INDEX_MAP.
		// A mapped id with no matching view in the tree leaves its slot null, and the cast passes
		// that null through to the field.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 44, null, ReportDetailBinding2.VIEW_ID_INDEX_MAP));
	}

	private ReportDetailBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
		// Arguments follow VideoScreenBindingBase's parameter order, not slot order: topSpacerView
		// comes from array[40], primaryPlayerView from array[15] and errorContainerLayout from
		// array[43]. Each cast must match the view type found in that slot, or construction throws
		// ClassCastException.
		super(bindingComponent, view, (View)array[40], (View)array[38], (ConstraintLayout)array[20], (ImageView)array[21], (GFTextView)array[23], (GFTextView)array[22], (ImageView)array[7], (ConstraintLayout)array[24], (ImageView)array[25], (GFTextView)array[27], (GFTextView)array[26], (FrameLayout)array[39], (ConstraintLayout)array[32], (ImageView)array[33], (GFTextView)array[35], (GFTextView)array[34], (FrameLayout)array[41], (GFTextView)array[42], (GFTextView)array[3], (ImageButton)array[4], (View)array[37], (View)array[36], (GFTextView)array[5], (ImageButton)array[6], (ConstraintLayout)array[14], (ImageView)array[16], (PlayerView)array[15], (ConstraintLayout)array[8], (ConstraintLayout)array[28], (ImageView)array[29], (GFTextView)array[31], (GFTextView)array[30], (ConstraintLayout)array[11], (ImageView)array[13], (PlayerView)array[12], (BlurImageView)array[2], (Group)array[18], (LoadFailView)array[17], (GFTextView)array[9], (ConstraintLayout)array[10], (FrameLayout)array[43]);
		((NestedScrollView)array[0]).setTag((Object)null);
		// Storing this binding on the root lets the library return this instance for that view
		// rather than binding it again.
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
		// requestRebind asks the library to run pending bindings later. That reaches
		// executeBindings, which returns dirtyFlags to 0.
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
