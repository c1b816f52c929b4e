package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

/**
 * Forwards an untyped binding component, unlike its siblings, which take DataBindingComponent.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
	
	public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
