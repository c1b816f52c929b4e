/*
 * Abstract holder for the views of a report-section layout. The constructor copies each view
 * argument into a public final field and keeps no other state. Several fields are named unlike
 * their arguments: for example, the Group passed as summaryGroup lands in
 * dailyReportPostureProblemFifthGroup, so callers must go by the assignment, not the parameter
 * name. Two fields are aliases that point at the same object as another field. No data is bound,
 * and super is told there are 0 observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.common.DailyReportDataNotExistView;

public abstract class DailyReportBinding2 extends ViewDataBinding {
    public final ConstraintLayout mainLayout;
    /**
     * Same object as mainLayout, assigned in the constructor.
     */
    public final ConstraintLayout dailyReportPostureProblemContentLayout;

    public final ConstraintLayout contentLayout;

    public final DailyReportDataNotExistView noDataView;

    public final GFTextView titleText;

    /**
     * Holds the Group passed as summaryGroup.
     */
    public final Group dailyReportPostureProblemFifthGroup;

    /**
     * Holds the Group passed as chartGroup.
     */
    public final Group dailyReportPostureProblemFirstGroup;

    /**
     * Holds the Group passed as headerGroup.
     */
    public final Group dailyReportPostureProblemFourthGroup;

    public final View divider;

    public final View separator;

    public final GFTextView dateText;

    public final GFTextView totalText;

    public final GFTextView scoreText;

    public final GFTextView rateText;

    public final GFTextView timeText;

    public final ProgressBar progressOne;

    public final ProgressBar progressTwo;

    public final ProgressBar progressThree;

    public final ProgressBar progressFour;

    public final ProgressBar progressFive;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    /**
     * Holds the Group passed as detailGroup.
     */
    public final Group dailyReportPostureProblemSecondGroup;

    public final GFTextView detailText;
    /**
     * Same object as detailText, so text set through either field shows in one view.
     */
    public final GFTextView dailyReportPostureProblemSubTitle;

    /**
     * Holds the Group passed as extraGroup.
     */
    public final Group dailyReportPostureProblemThirdGroup;

    public final GFTextView extraTextOne;

    public final GFTextView extraTextTwo;

    public final GFTextView extraTextThree;

    public final GFTextView extraTextFour;

    public final GFTextView extraTextFive;

    /**
     * Arguments are positional. Swapping two of the same type, such as progressOne and progressTwo
     * or extraTextOne and extraTextTwo, still compiles but wires the wrong view into each field.
     */
    public DailyReportBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout mainLayout, ConstraintLayout contentLayout, DailyReportDataNotExistView noDataView, GFTextView titleText, Group summaryGroup, Group chartGroup, Group headerGroup, View divider, View separator, GFTextView dateText, GFTextView totalText, GFTextView scoreText, GFTextView rateText, GFTextView timeText, ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree, ProgressBar progressFour, ProgressBar progressFive, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, Group detailGroup, GFTextView detailText, Group extraGroup, GFTextView extraTextOne, GFTextView extraTextTwo, GFTextView extraTextThree, GFTextView extraTextFour, GFTextView extraTextFive) {
        super(bindingComponent, root, 0);
        this.mainLayout = mainLayout;
        // This alias must follow the mainLayout assignment, because Java rejects reading a blank
        // final field through this before it is assigned.
        this.dailyReportPostureProblemContentLayout = this.mainLayout;
        this.contentLayout = contentLayout;
        this.noDataView = noDataView;
        this.titleText = titleText;
        this.dailyReportPostureProblemFifthGroup = summaryGroup;
        this.dailyReportPostureProblemFirstGroup = chartGroup;
        this.dailyReportPostureProblemFourthGroup = headerGroup;
        this.divider = divider;
        this.separator = separator;
        this.dateText = dateText;
        this.totalText = totalText;
        this.scoreText = scoreText;
        this.rateText = rateText;
        this.timeText = timeText;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.progressFour = progressFour;
        this.progressFive = progressFive;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.dailyReportPostureProblemSecondGroup = detailGroup;
        this.detailText = detailText;
        this.dailyReportPostureProblemSubTitle = this.detailText;
        this.dailyReportPostureProblemThirdGroup = extraGroup;
        this.extraTextOne = extraTextOne;
        this.extraTextTwo = extraTextTwo;
        this.extraTextThree = extraTextThree;
        this.extraTextFour = extraTextFour;
        this.extraTextFive = extraTextFive;
    }

}
