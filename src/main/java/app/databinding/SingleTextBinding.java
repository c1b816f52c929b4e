package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Binding holding one text view.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int defaultState = 0;
    public final GFTextView titleText;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view, GFTextView textView) {
        super(bindingComponent, view, 0);

        this.titleText = textView;
    }
}
