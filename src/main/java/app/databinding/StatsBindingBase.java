/*
 * Abstract binding base for the rhythm-tempo report detail layout. The constructor stores the
 * passed views in final fields and also finds six views itself with findViewById on the root, so
 * those fields depend on the inflated tree rather than on the caller. The static inflate method
 * inflates that layout through DataBindingUtil and returns its binding as this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class StatsBindingBase extends ViewDataBinding {

    public final GFTextView statusView;
    /**
     * Typed as plain View, so any view class with that id fits; the five lookups typed GFTextView
     * are cast on assignment and throw ClassCastException if the found view is of another class.
     */
    public final View practiceIxraToReportPostureProblemLayout;
    public final GFTextView practiceIxraToReportPostureProblemTitle;
    public final GFTextView practiceIxraToReportDetailBackSwingGoal;
    public final GFTextView practiceIxraToReportDetailDownSwingGoal;
    public final GFTextView practiceIxraToReportDetailTopGoal;
    public final GFTextView captionView;
    public final GFTextView detailView;
    public final View dividerTwo;
    public final GFTextView footerView;
    public final GFTextView footerUnitView;
    public final GFTextView infoView;
    public final GFTextView actionView;
    public final GFTextView unitView;
    public final GFTextView labelView;
    public final View dividerView;
    public final GFTextView unitTwoView;
    public final GFTextView valueTwo;
    public final GFTextView valueView;
    public final GFTextView subtitleView;
    public final GFTextView titleView;
    public final ConstraintLayout container;

    public StatsBindingBase(
        DataBindingComponent bindingComponent,
        View root,
        GFTextView titleView,
        GFTextView subtitleView,
        GFTextView valueView,
        GFTextView unitView,
        View dividerView,
        GFTextView labelView,
        GFTextView valueTwo,
        GFTextView unitTwoView,
        View dividerTwo,
        GFTextView captionView,
        GFTextView detailView,
        GFTextView footerView,
        GFTextView footerUnitView,
        ConstraintLayout container,
        GFTextView infoView,
        GFTextView actionView
    ) {
        // A local field count of 0 means no observable objects are registered.
        super(bindingComponent, root, 0);
        // findViewById searches root and its descendants and returns null when no view has the id,
        // so each of these six fields can be null for a layout without that id; check before use.
        this.statusView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.status_view);
        this.practiceIxraToReportPostureProblemLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_report_posture_problem_layout);
        this.practiceIxraToReportPostureProblemTitle = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_report_posture_problem_title);
        this.practiceIxraToReportDetailBackSwingGoal = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_report_detail_back_swing_goal);
        this.practiceIxraToReportDetailDownSwingGoal = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_report_detail_down_swing_goal);
        this.practiceIxraToReportDetailTopGoal = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_report_detail_top_goal);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.dividerView = dividerView;
        this.labelView = labelView;
        this.valueTwo = valueTwo;
        this.unitTwoView = unitTwoView;
        this.dividerTwo = dividerTwo;
        this.captionView = captionView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.footerUnitView = footerUnitView;
        this.container = container;
        this.infoView = infoView;
        this.actionView = actionView;
    }

    public static final int noneValue = 0;

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters and may be null.
     */
    public static StatsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_practice_rhythm_tempo_report_detail, root, attachToRoot);
    }
}
