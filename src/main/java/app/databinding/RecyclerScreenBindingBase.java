/*
 * Keeps a screen's root ConstraintLayout and its RecyclerView as final fields.
 * ixraToYoutubeMainLayout names the same layout object as rootLayout, so either name reaches one
 * view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBindingBase extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout ixraToYoutubeMainLayout;
	public final RecyclerView listRecyclerView;

	public RecyclerScreenBindingBase(final DataBindingComponent bindingComponent,
			final View root_, final ConstraintLayout rootLayout,
			final RecyclerView listRecyclerView) {
		// Zero observed fields, so this binding never rebinds on data changes.
		super(bindingComponent, root_, 0);
		this.rootLayout = rootLayout;
		this.ixraToYoutubeMainLayout = this.rootLayout;
		this.listRecyclerView = listRecyclerView;
	}
}
