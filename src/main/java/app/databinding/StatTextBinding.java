package app.databinding;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Binding holding a title text and two dividers.
 */
public abstract class StatTextBinding extends g0.h_2 {
    public final GFTextView titleText;
    public final View firstDivider;
    public final View secondDivider;

    public StatTextBinding(g0.c_2 bindingComponent, View view, GFTextView textView, View divider, View otherDivider) {
        super(bindingComponent, view, 0);

        this.titleText = textView;
        this.firstDivider = divider;
        this.secondDivider = otherDivider;
    }
}
