/*
 * Binds an inflated screen by locating its views itself. The public constructor has mapBindings
 * walk the view tree into an 11-slot array, and the private constructor casts those slots into
 * MainBinding's fields. It then tags the root and lets invalidateAll schedule a first rebind.
 * executeBindings only clears dirtyFlags, since nothing is bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

public final class MainScreenBinding2 extends MainBinding {
	// Maps layout view ids to their index in the bound views array
	public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
	static {
		VIEW_ID_INDEX_MAP.put(2131362446, 1);
		VIEW_ID_INDEX_MAP.put(2131362608, 2);
		VIEW_ID_INDEX_MAP.put(2131362427, 3);
		VIEW_ID_INDEX_MAP.put(2131362609, 4);
		VIEW_ID_INDEX_MAP.put(2131362426, 5);
		VIEW_ID_INDEX_MAP.put(2131362429, 6);
		VIEW_ID_INDEX_MAP.put(2131362428, 7);
		VIEW_ID_INDEX_MAP.put(2131362431, 8);
		VIEW_ID_INDEX_MAP.put(2131362430, 9);
		VIEW_ID_INDEX_MAP.put(2131362607, 10);
	}
	public long dirtyFlags = -1L;

	public MainScreenBinding2(final DataBindingComponent bindingComponent, final View view) {
		// mapBindings puts the root at slot 0 and each view whose id is in VIEW_ID_INDEX_MAP at
		// its mapped slot. For example, the view mapped to 5 lands in array[5] and is passed on as
		// the Button.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, MainScreenBinding2.VIEW_ID_INDEX_MAP));
	}

	private MainScreenBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
		super(bindingComponent, view, (Button)array[5], (FrameLayout)array[3], (ConstraintLayout)array[7], (View)array[6], (LottieAnimationView)array[8], (GFNavigationTop)array[1], (GFSnackBar)array[10], (GFTabV2)array[2], (LinearLayout)array[4]);
		((ConstraintLayout)array[0]).setTag((Object)null);
		// setRootTag stores this binding on the root view, so the library can hand back this
		// instance for that view instead of binding it again.
		this.setRootTag(view);
		// The initializer set dirtyFlags to -1 once super returned; invalidateAll replaces that
		// with 1 and requests a rebind, so hasPendingBindings stays true until executeBindings
		// runs.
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
