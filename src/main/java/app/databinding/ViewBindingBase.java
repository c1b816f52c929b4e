package app.databinding;

import android.view.View;

/**
 * Forwards an untyped binding component, unlike its siblings, which take g0.c_2.
 */
public abstract class ViewBindingBase extends g0.h_2 {
	
	public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
