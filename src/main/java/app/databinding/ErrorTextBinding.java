/*
 * Holds an error text layout's views: an error template, a divider, and title and value text
 * views. The constructor stores each argument in its matching field. The 0 given to the base class
 * means no observable fields are watched, so updates go through these view fields directly.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract class ErrorTextBinding extends ViewDataBinding {

    // views
    public final View divider;
    public final GFErrorTemplate errorTemplate;
    public final GFTextView titleView;
    public final GFTextView valueView;
    
    public ErrorTextBinding(DataBindingComponent bindingComponent, View root
        , GFErrorTemplate errorTemplate, View divider, GFTextView titleView, GFTextView valueView
    ) {
        super(bindingComponent, root, 0);
        this.errorTemplate = errorTemplate;
        this.divider = divider;
        this.titleView = titleView;
        this.valueView = valueView;
    }


}
