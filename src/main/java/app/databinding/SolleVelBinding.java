/*
 * Abstract holder for the views of a score report layout. The constructor stores each passed view
 * in a public final field, looks one more view up by id under root, and gives five passed views a
 * second field name. No data is bound, and super receives 0 observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph;

public abstract class SolleVelBinding extends ViewDataBinding {
    public final GFTextView titleText;
    /**
     * Same object as titleText.
     */
    public final GFTextView aiReportPostureMainProblemTitle;

    public final ImageView iconView;
    /**
     * Same object as iconView.
     */
    public final ImageView aiReportPostureMainProblemTitleIcon;

    public final GFTextView subtitleText;

    public final LinearLayout infoLayout;
    /**
     * Same object as infoLayout.
     */
    public final LinearLayout aiReportPostureProblemAnotherProblemPerfectLayout;
    /**
     * Not passed in. It is found by id under root and is null when no view there has that id.
     */
    public final LinearLayout aiReportPostureProblemTitleLayout;

    public final GFTextView valueText;
    /**
     * Holds the same GFTextView as valueText.
     */
    public final GFTextView otherProblemButton;

    public final GFTextView unitText;

    public final View headerView;

    public final GFTextView labelText;

    public final SolleVelScoreBarGraph scoreGraph;

    public final GFTag tagView;

    public final ConstraintLayout contentLayout;
    /**
     * Same object as contentLayout.
     */
    public final ConstraintLayout aiReportTheOthersProblemLayout;

    public final ConstraintLayout footerLayout;

    public final View separatorView;

    public final ConstraintLayout bottomLayout;

    /**
     * Arguments are positional, and several share a type, such as titleText, subtitleText,
     * valueText, unitText and labelText. Swapping any of these compiles silently.
     */
    public SolleVelBinding(DataBindingComponent bindingComponent, View root, GFTextView titleText, ImageView iconView, GFTextView subtitleText, LinearLayout infoLayout, GFTextView valueText, GFTextView unitText, View headerView, GFTextView labelText, SolleVelScoreBarGraph scoreGraph, GFTag tagView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View separatorView, ConstraintLayout bottomLayout) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.aiReportPostureMainProblemTitle = this.titleText;
        this.iconView = iconView;
        this.aiReportPostureMainProblemTitleIcon = this.iconView;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.aiReportPostureProblemAnotherProblemPerfectLayout = this.infoLayout;
        // A view of a type other than LinearLayout at this id throws ClassCastException on
        // assignment.
        this.aiReportPostureProblemTitleLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_title_layout);
        this.valueText = valueText;
        this.otherProblemButton = this.valueText;
        this.unitText = unitText;
        this.headerView = headerView;
        this.labelText = labelText;
        this.scoreGraph = scoreGraph;
        this.tagView = tagView;
        this.contentLayout = contentLayout;
        this.aiReportTheOthersProblemLayout = this.contentLayout;
        this.footerLayout = footerLayout;
        this.separatorView = separatorView;
        this.bottomLayout = bottomLayout;
    }

}
