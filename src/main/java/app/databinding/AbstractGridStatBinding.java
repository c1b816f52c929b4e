/*
 * Stores eight step label views and their grid as public final fields of a ViewDataBinding, giving
 * each constructor argument a swing step name.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.GridLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class AbstractGridStatBinding extends ViewDataBinding {
    public final GFTextView firstStat;
    public final GFTextView addressStepButton;
    public final GFTextView backSwingStepButton;
    public final GFTextView downSwingStepButton;
    public final GFTextView finishStepButton;
    public final GFTextView followThroughStepButton;
    public final GFTextView impactStepButton;

    public final GridLayout gridLayout;
    public final GFTextView takeBackStepButton;
    public final GFTextView topStepButton;

    /**
     * Arguments are taken by position in the alphabetical order of the step names: firstStat is
     * address, secondStat backSwing, and so on to sixthStat impact. gridLayout comes next, then
     * seventhStat for takeBack and eighthStat for top. Only the first view is also kept as
     * firstStat.
     */
    public AbstractGridStatBinding(DataBindingComponent bindingComponent, View root, GFTextView firstStat, GFTextView secondStat, GFTextView thirdStat, GFTextView fourthStat, GFTextView fifthStat, GFTextView sixthStat, GridLayout gridLayout, GFTextView seventhStat, GFTextView eighthStat) {
        super(bindingComponent, root, 0);
        this.firstStat = firstStat;
        this.addressStepButton = this.firstStat;
        this.backSwingStepButton = secondStat;
        this.downSwingStepButton = thirdStat;
        this.finishStepButton = fourthStat;
        this.followThroughStepButton = fifthStat;
        this.impactStepButton = sixthStat;
        this.gridLayout = gridLayout;
        this.takeBackStepButton = seventhStat;
        this.topStepButton = eighthStat;
    }
}
