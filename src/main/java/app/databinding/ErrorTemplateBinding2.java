/*
 * Exposes one error template view for a layout, on top of ViewDataBinding with no observable
 * fields. Subclasses supply the view through the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract class ErrorTemplateBinding2 extends ViewDataBinding {

    // views
    public final GFErrorTemplate errorTemplate;

    public ErrorTemplateBinding2(DataBindingComponent bindingComponent, View root,
                                 GFErrorTemplate errorTemplate) {
        // The 0 is the count of observable fields the base class tracks, so none are watched.
        super(bindingComponent, root, 0);
        this.errorTemplate = errorTemplate;
    }
}
