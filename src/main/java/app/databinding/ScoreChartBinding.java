/*
 * Exposes the views of a score chart screen: a root layout, the chart view, three labels and a
 * chart frame. Three extra fields alias passed views: dailyReportAnalysisLayout is the same object
 * as root, dailyReportAnalysisScoreMoreTitle as labelA, and dailyReportAnalysisScoreVideoView as
 * labelB. navigationBar is not passed in but found by id under view, so it is null when no
 * descendant has that id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.analysis_score.chart.DailyReportAnalysisScoreChartView;

public abstract class ScoreChartBinding extends ViewDataBinding
{
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigationBar;
    public final ConstraintLayout root;
    public final ConstraintLayout dailyReportAnalysisLayout;
    public final DailyReportAnalysisScoreChartView scoreChart;
    public final GFTextView labelA;
    public final GFTextView dailyReportAnalysisScoreMoreTitle;
    public final GFTextView labelB;
    public final GFTextView dailyReportAnalysisScoreVideoView;
    public final GFTextView labelC;
    public final FrameLayout chartFrame;

    public ScoreChartBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout root, DailyReportAnalysisScoreChartView scoreChart, GFTextView labelA, GFTextView labelB, GFTextView labelC, FrameLayout chartFrame) {
        super(bindingComponent, view, 0);
        this.navigationBar = view.findViewById(kr.co.jaltabex.zenlevik.R.id.navigation_bar);
        this.root = root;
        // The alias reads this.root after it is assigned on the line above; reordering these lines
        // would copy null.
        this.dailyReportAnalysisLayout = this.root;
        this.scoreChart = scoreChart;
        this.labelA = labelA;
        // Same object as labelA, so changes through either field affect one view.
        this.dailyReportAnalysisScoreMoreTitle = this.labelA;
        this.labelB = labelB;
        this.dailyReportAnalysisScoreVideoView = this.labelB;
        this.labelC = labelC;
        this.chartFrame = chartFrame;
    }
}
