package app.databinding;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding exposing one title text view.
 */
public abstract class TitleBinding3 extends g0.h_2
{
    public final GFTextView titleText;

    public TitleBinding3(g0.c_2 bindingComponent, View view, GFTextView titleText) {
        // The 0 is passed to the base constructor as-is.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }
}
