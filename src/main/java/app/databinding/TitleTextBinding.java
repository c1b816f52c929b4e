/*
 * Holds a title GFTextView and its container View as public final fields, set once in the
 * constructor for subclasses such as ListItemBinding4.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TitleTextBinding extends ViewDataBinding {
    public final GFTextView titleText;
    public final View container;

    public TitleTextBinding(DataBindingComponent bindingComponent, View p, View container, GFTextView titleText) {
        super(bindingComponent, p, 0);
        this.titleText = titleText;
        this.container = container;
    }
}
