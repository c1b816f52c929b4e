package app.databinding;

import android.view.View;

import g0.c_2;
import g0.h_2;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

/**
 * Base binding that holds only an error template view.
 */
public abstract class ErrorTemplateBinding2 extends h_2 {

    // views
    public final GFErrorTemplate errorTemplate;

    public ErrorTemplateBinding2(c_2 bindingComponent, View root,
                                 GFErrorTemplate errorTemplate) {
        super(bindingComponent, root, 0);
        this.errorTemplate = errorTemplate;
    }
}
