/*
 * Holds the views of a tempo distribution card as public final fields of a ViewDataBinding, each
 * taken once from the constructor. The toggle button, the root layout and the title text are each
 * exposed under two field names that point at the same object. A change made through either name
 * therefore shows through the other.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.tempo_distribution.graph.DailyReportTempoDistributionGraphView;

public abstract class AbstractDailyReportTempoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final GFToggleButton toggleButton;
    public final GFToggleButton dailyReportTempoDistributionGraphToggleButton;
    public final GFTextView titleText;
    public final DailyReportTempoDistributionGraphView graphView;
    // The same views under the names the tempo distribution card reads.
    public final ConstraintLayout dailyReportTempoDistributionGraphMainLayout;
    public final GFTextView dailyReportTempoDistributionGraphToggleButtonTitle;

    public AbstractDailyReportTempoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, GFToggleButton toggleButton, GFTextView titleText, DailyReportTempoDistributionGraphView graphView) {
        // The 0 is the local observable field count, so the binding watches no observables.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toggleButton = toggleButton;
        // Both fields hold one button. Because they are final and set only here, the two names can
        // never drift apart.
        this.dailyReportTempoDistributionGraphToggleButton = this.toggleButton;
        this.titleText = titleText;
        this.graphView = graphView;
        this.dailyReportTempoDistributionGraphMainLayout = rootLayout;
        this.dailyReportTempoDistributionGraphToggleButtonTitle = titleText;
    }
}
