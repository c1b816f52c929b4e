package app.databinding;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Binding holding one text view.
 */
public abstract class SingleTextBinding extends g0.h_2 {
    public static final int defaultState = 0;
    public final GFTextView titleText;

    public SingleTextBinding(g0.c_2 bindingComponent, View view, GFTextView textView) {
        super(bindingComponent, view, 0);

        this.titleText = textView;
    }
}
