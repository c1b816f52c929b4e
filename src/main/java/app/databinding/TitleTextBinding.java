package app.databinding;

import android.view.View;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding for a layout with a title text and its container; the 0 passed up means no
 * observable fields are tracked.
 */
public abstract class TitleTextBinding extends ViewBindingHolder {
    public final GFTextView titleText;
    public final View container;

    public TitleTextBinding(BindingComponent bindingComponent, View p, View container, GFTextView titleText) {
        super(bindingComponent, p, 0);
        this.titleText = titleText;
        this.container = container;
    }
}
