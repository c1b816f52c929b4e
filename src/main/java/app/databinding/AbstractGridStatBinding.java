package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.GridLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding for a grid of eight stat texts. The grid layout argument sits between the sixth and
 * the seventh stat, and the constructor keeps that order.
 */
public abstract class AbstractGridStatBinding extends ViewDataBinding {
    public final GFTextView firstStat;
    public final GFTextView secondStat;
    public final GFTextView thirdStat;
    public final GFTextView fourthStat;
    public final GFTextView fifthStat;
    public final GFTextView sixthStat;

    public final GridLayout gridLayout;
    public final GFTextView seventhStat;
    public final GFTextView eighthStat;

    public AbstractGridStatBinding(DataBindingComponent bindingComponent, View root, GFTextView firstStat, GFTextView secondStat, GFTextView thirdStat, GFTextView fourthStat, GFTextView fifthStat, GFTextView sixthStat, GridLayout gridLayout, GFTextView seventhStat, GFTextView eighthStat) {
        super(bindingComponent, root, 0);
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.thirdStat = thirdStat;
        this.fourthStat = fourthStat;
        this.fifthStat = fifthStat;
        this.sixthStat = sixthStat;
        this.gridLayout = gridLayout;
        this.seventhStat = seventhStat;
        this.eighthStat = eighthStat;
    }
}
