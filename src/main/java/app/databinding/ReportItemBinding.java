/*
 * Keeps four divider views of a report item as fields, taken from the constructor's parameters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReportItemBinding extends ViewDataBinding {

    @NonNull public final View bottomView;
    @NonNull public final View footerView;
    @NonNull public final View middleView;
    @NonNull public final View topView;

    /**
     * Of the ten views passed in, only the four line dividers are stored, and their names shift.
     * lineDividerOne becomes topView, lineDividerFour becomes middleView, lineDividerThree becomes
     * bottomView and lineDividerFive becomes footerView. Callers pass them in parameter order, not
     * field order.
     */
    public ReportItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleLabel,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView labelFour,
            android.view.View lineDividerFive, android.view.View lineDividerFour,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView labelOne, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView labelThree,
            android.view.View lineDividerOne, android.view.View lineDividerThree,
            androidx.constraintlayout.widget.Guideline topGuide, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView labelTwo) {
        super(bindingComponent, root, 0 );
        this.topView = lineDividerOne;
        this.middleView = lineDividerFour;
        this.bottomView = lineDividerThree;
        this.footerView = lineDividerFive;
    }

}
