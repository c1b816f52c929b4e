package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Binding holding two layouts and a caption.
 */
public abstract class TwoLayoutTextBinding extends g0.h_2 {
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final GFTextView captionText;

    public TwoLayoutTextBinding(g0.c_2 bindingComponent, View view, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, GFTextView textView) {
        super(bindingComponent, view, 0);

        this.firstLayout = constraintLayout1;
        this.secondLayout = constraintLayout2;
        this.captionText = textView;
    }
}
