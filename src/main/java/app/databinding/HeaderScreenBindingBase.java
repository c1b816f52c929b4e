/*
 * Stores the eight views of a header-and-buttons layout in final fields and can inflate that
 * layout through the data binding library. The zero passed to ViewDataBinding means no observable
 * fields are tracked, so these fields are plain view handles.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class HeaderScreenBindingBase extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final GFButton primaryButton;
	public final GFButton secondaryButton;
	public final FrameLayout contentContainerLayout;
	public final GFHeader headerView;
	public final CoordinatorLayout coordinatorLayout;
	public final GFTextView titleTextView;
	public final GFTextView messageTextView;

	public HeaderScreenBindingBase(final DataBindingComponent bindingComponent, final View root_,
			final ConstraintLayout rootLayout, final GFButton primaryButton,
			final GFButton secondaryButton, final FrameLayout contentContainerLayout,
			final GFHeader headerView, final CoordinatorLayout coordinatorLayout,
			final GFTextView titleTextView, final GFTextView messageTextView) {
		super(bindingComponent, root_, 0);
		this.rootLayout = rootLayout;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.contentContainerLayout = contentContainerLayout;
		this.headerView = headerView;
		this.coordinatorLayout = coordinatorLayout;
		this.titleTextView = titleTextView;
		this.messageTextView = messageTextView;
	}

    /**
     * DataBindingUtil.inflate builds the binding class the library generated for
     * view_base_bottom_sheet, and the generic return is cast to HeaderScreenBindingBase. That
     * class must extend this one, or the call fails with ClassCastException. With attachToRoot
     * true the new view is added to root; with false, root only supplies layout parameters.
     */
    public static HeaderScreenBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_base_bottom_sheet, root, attachToRoot);
    }
}
