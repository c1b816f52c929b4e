/*
 * Base binding that keeps one view as contentView. Its static inflate method builds a
 * loading-with-progress layout and returns that layout's generated binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class GolfViewBindingBase extends ViewDataBinding {

    public GolfViewBindingBase(DataBindingComponent bindingComponent,
                               View root, View view) {
        super(bindingComponent, root, 0);
        this.contentView = view;
    }
    public final View contentView;

    public static GolfViewBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_custom_loading_with_progress under root, attaching it only when
        // attachToRoot is true. The result is cast to this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_custom_loading_with_progress, root, attachToRoot);
    }
}
