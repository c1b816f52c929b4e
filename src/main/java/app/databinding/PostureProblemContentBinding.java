/*
 * Keeps references to the views of a posture-problem report card. It covers a description area
 * with masking views and groups, a score and trend block with a graph and a LottieAnimationView,
 * and one icon, layout and title per swing step. The constructor stores each argument in a field,
 * often under a second, longer name, so several fields point at the same view. Seven further views
 * are looked up under root by id and may be absent. The class is abstract and tracks no observable
 * fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PostureProblemContentBinding extends ViewDataBinding  {

    @NonNull
    public final android.widget.LinearLayout linearContainer;
    /**
     * Set from the viewTop argument; the assignment in the constructor, not the field name,
     * decides which view lands here.
     */
    @NonNull
    public final android.view.View aiReportPostureProblemDescriptionCauseAndEffectMaskingView;
    /**
     * Set from the viewBottom argument.
     */
    @NonNull
    public final android.view.View aiReportPostureProblemDescriptionExplainMaskingView;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText;
    @NonNull
    public final android.view.View viewLeft;
    @NonNull
    public final android.view.View viewRight;
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final android.view.View viewStart;
    @NonNull
    public final android.view.View viewEnd;
    /**
     * aiReportPostureProblemDescriptionMainLayout below is the same object as this layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemDescriptionMainLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textCaption;
    @NonNull
    public final android.view.View viewOverlay;
    /**
     * Receives the groupBadge argument. A ConstraintLayout Group applies one visibility setting to
     * every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group aiReportPostureProblemDescriptionMoreGroup;
    @NonNull
    public final android.widget.LinearLayout layoutRow;
    /**
     * Receives the viewSpacer argument.
     */
    @NonNull
    public final android.view.View aiReportPostureProblemDescriptionSolutionMaskingView;
    @NonNull
    public final android.view.View viewFooter;
    /**
     * Receives the groupFooter argument.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group aiReportPostureProblemDescriptionStringComponentGroup;
    /**
     * Receives the textFooter argument, so it is a GFTextView even though the other masking fields
     * are plain Views.
     */
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemDescriptionTipMaskingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFooter;
    @NonNull
    public final android.view.View viewFooterLine;
    @NonNull
    public final android.view.View viewFooterTop;
    @NonNull
    public final android.view.View viewExtra;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textScore;
    /**
     * Same object as textScore.
     */
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemScoreTrendGraphNotiTitle;
    @NonNull
    public final android.view.View viewScore;
    @NonNull
    public final android.widget.ImageView imageScore;
    @NonNull
    public final kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.score_trend_graph.PostureProblemScoreTrendGraph trendGraph;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrend;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTrend;
    /**
     * Same object as layoutTrend.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemScoreTrendHideLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrendValue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTrendValue;
    /**
     * The swing-step views come in triples of icon, layout and title, filled from the trend and
     * status parameters. For Address they are imageTrendValue, layoutTrendIcon and textTrendIcon,
     * and the title is the same object as the textTrendIcon field.
     */
    @NonNull
    public final android.widget.ImageView aiReportPostureProblemSwingStepAddressIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemSwingStepAddressLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrendIcon;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemSwingStepAddressTitle;
    /**
     * For BackSwing the triple comes from imageTrendIcon2, layoutTrendIcon2 and textTrendIcon2,
     * and the title is the same object as textTrendIcon2.
     */
    @NonNull
    public final android.widget.ImageView aiReportPostureProblemSwingStepBackSwingIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemSwingStepBackSwingLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrendIcon2;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemSwingStepBackSwingTitle;
    /**
     * For DownSwing the triple comes from imageTrendIcon3, layoutTrendIcon3 and textTrendIcon3,
     * and the title is the same object as textTrendIcon3.
     */
    @NonNull
    public final android.widget.ImageView aiReportPostureProblemSwingStepDownSwingIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemSwingStepDownSwingLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrendIcon3;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemSwingStepDownSwingTitle;
    /**
     * For Finish the triple comes from imageTrendIcon4, layoutStatus and viewStatus, and the title
     * is the same object as the viewStatus field.
     */
    @NonNull
    public final android.widget.ImageView aiReportPostureProblemSwingStepFinishIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemSwingStepFinishLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView viewStatus;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemSwingStepFinishTitle;
    /**
     * For FollowThrough the triple comes from viewStatusIcon, layoutStatusItem and textStatusItem,
     * and the title is the same object as textStatusItem.
     */
    @NonNull
    public final android.widget.ImageView aiReportPostureProblemSwingStepFollowThroughIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemSwingStepFollowThroughLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textStatusItem;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemSwingStepFollowThroughTitle;
    /**
     * For Impact the triple comes from imageStatusItem, layoutStatusExtra and textStatusExtra, and
     * the title is the same object as textStatusExtra.
     */
    @NonNull
    public final android.widget.ImageView aiReportPostureProblemSwingStepImpactIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemSwingStepImpactLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textStatusExtra;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemSwingStepImpactTitle;
    @NonNull
    public final android.widget.ImageView imageStatusExtra;
    /**
     * Same object as imageStatusExtra.
     */
    @NonNull
    public final android.widget.ImageView aiReportPostureProblemSwingStepInformationButton;
    /**
     * For TakeAway the triple comes from imageStatusExtra2, layoutStatusMore and textStatusMore,
     * and the title is the same object as textStatusMore.
     */
    @NonNull
    public final android.widget.ImageView aiReportPostureProblemSwingStepTakeAwayIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemSwingStepTakeAwayLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textStatusMore;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemSwingStepTakeAwayTitle;
    /**
     * For Top the triple comes from imageStatusMore, layoutStatusLast and textStatusLast, and the
     * title is the same object as textStatusLast.
     */
    @NonNull
    public final android.widget.ImageView aiReportPostureProblemSwingStepTopIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemSwingStepTopLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textStatusLast;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemSwingStepTopTitle;
    @NonNull
    public final android.widget.LinearLayout layoutNote;
    /**
     * Receives the textNote argument, which has no field of its own.
     */
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemToPracticeProblemToPractice;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textNote2;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textNote3;

    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemDescriptionTipLayout;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemDescriptionTip;
    public final android.widget.LinearLayout aiReportPostureProblemDescriptionCauseAndEffectLayout;
    public final android.widget.LinearLayout aiReportPostureProblemDescriptionSolutionLayout;
    public final android.widget.ImageView aiReportPostureProblemDescriptionImage;
    public final android.widget.FrameLayout aiReportPostureProblemToPracticeContainer;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportPostureProblemToPracticeProblemIncidenceTitle;

    /**
     * Most parameter names differ from the field names; the assignments below fix which argument
     * goes where. Adding or reordering a parameter therefore means updating the matching
     * assignment and every caller. Many neighbouring parameters share a type, such as viewTop and
     * viewBottom or the runs of plain Views, so a swapped argument still compiles.
     */
    public PostureProblemContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    , @NonNull android.widget.LinearLayout linearContainer
    , @NonNull android.view.View viewTop
    , @NonNull android.view.View viewBottom
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText
    , @NonNull android.view.View viewLeft
    , @NonNull android.view.View viewRight
    , @NonNull android.widget.ImageView imageIcon
    , @NonNull android.view.View viewStart
    , @NonNull android.view.View viewEnd
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutCard
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textCaption
    , @NonNull android.view.View viewOverlay
    , @NonNull androidx.constraintlayout.widget.Group groupBadge
    , @NonNull android.widget.LinearLayout layoutRow
    , @NonNull android.view.View viewSpacer
    , @NonNull android.view.View viewFooter
    , @NonNull androidx.constraintlayout.widget.Group groupFooter
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textFooter
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFooter
    , @NonNull android.view.View viewFooterLine
    , @NonNull android.view.View viewFooterTop
    , @NonNull android.view.View viewExtra
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textScore
    , @NonNull android.view.View viewScore
    , @NonNull android.widget.ImageView imageScore
    , @NonNull kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.score_trend_graph.PostureProblemScoreTrendGraph trendGraph
    , @NonNull com.airbnb.lottie.LottieAnimationView animationView
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrend
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutTrend
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrendValue
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutTrendValue
    , @NonNull android.widget.ImageView imageTrendValue
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutTrendIcon
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrendIcon
    , @NonNull android.widget.ImageView imageTrendIcon2
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutTrendIcon2
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrendIcon2
    , @NonNull android.widget.ImageView imageTrendIcon3
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutTrendIcon3
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTrendIcon3
    , @NonNull android.widget.ImageView imageTrendIcon4
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutStatus
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView viewStatus
    , @NonNull android.widget.ImageView viewStatusIcon
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutStatusItem
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textStatusItem
    , @NonNull android.widget.ImageView imageStatusItem
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutStatusExtra
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textStatusExtra
    , @NonNull android.widget.ImageView imageStatusExtra
    , @NonNull android.widget.ImageView imageStatusExtra2
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutStatusMore
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textStatusMore
    , @NonNull android.widget.ImageView imageStatusMore
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutStatusLast
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textStatusLast
    , @NonNull android.widget.LinearLayout layoutNote
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textNote
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textNote2
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textNote3) {
        // A local field count of zero means no observable objects are registered, so no field
        // change can trigger a rebind here.
        super(bindingComponent, root, 0);
        this.linearContainer = linearContainer;
        // Masking-view fields take arguments whose names give no hint of the field. Check this
        // block before relying on a field name to find a view.
        this.aiReportPostureProblemDescriptionCauseAndEffectMaskingView = viewTop;
        this.aiReportPostureProblemDescriptionExplainMaskingView = viewBottom;
        this.titleText = titleText;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.imageIcon = imageIcon;
        this.viewStart = viewStart;
        this.viewEnd = viewEnd;
        this.layoutCard = layoutCard;
        // Aliases like this one read the field through this after it is assigned. Reading a blank
        // final field through this before it is assigned does not compile, so each alias must stay
        // below its source.
        this.aiReportPostureProblemDescriptionMainLayout = this.layoutCard;
        this.textCaption = textCaption;
        this.viewOverlay = viewOverlay;
        this.aiReportPostureProblemDescriptionMoreGroup = groupBadge;
        this.layoutRow = layoutRow;
        this.aiReportPostureProblemDescriptionSolutionMaskingView = viewSpacer;
        this.viewFooter = viewFooter;
        this.aiReportPostureProblemDescriptionStringComponentGroup = groupFooter;
        this.aiReportPostureProblemDescriptionTipMaskingView = textFooter;
        this.layoutFooter = layoutFooter;
        this.viewFooterLine = viewFooterLine;
        this.viewFooterTop = viewFooterTop;
        this.viewExtra = viewExtra;
        this.textScore = textScore;
        this.aiReportPostureProblemScoreTrendGraphNotiTitle = this.textScore;
        this.viewScore = viewScore;
        this.imageScore = imageScore;
        this.trendGraph = trendGraph;
        this.animationView = animationView;
        this.textTrend = textTrend;
        this.layoutTrend = layoutTrend;
        this.aiReportPostureProblemScoreTrendHideLayout = this.layoutTrend;
        this.textTrendValue = textTrendValue;
        this.layoutTrendValue = layoutTrendValue;
        // From here on, each swing step's icon and layout come straight from arguments, and its
        // title is copied from a field assigned one line earlier.
        this.aiReportPostureProblemSwingStepAddressIcon = imageTrendValue;
        this.aiReportPostureProblemSwingStepAddressLayout = layoutTrendIcon;
        this.textTrendIcon = textTrendIcon;
        this.aiReportPostureProblemSwingStepAddressTitle = this.textTrendIcon;
        this.aiReportPostureProblemSwingStepBackSwingIcon = imageTrendIcon2;
        this.aiReportPostureProblemSwingStepBackSwingLayout = layoutTrendIcon2;
        this.textTrendIcon2 = textTrendIcon2;
        this.aiReportPostureProblemSwingStepBackSwingTitle = this.textTrendIcon2;
        this.aiReportPostureProblemSwingStepDownSwingIcon = imageTrendIcon3;
        this.aiReportPostureProblemSwingStepDownSwingLayout = layoutTrendIcon3;
        this.textTrendIcon3 = textTrendIcon3;
        this.aiReportPostureProblemSwingStepDownSwingTitle = this.textTrendIcon3;
        this.aiReportPostureProblemSwingStepFinishIcon = imageTrendIcon4;
        this.aiReportPostureProblemSwingStepFinishLayout = layoutStatus;
        this.viewStatus = viewStatus;
        this.aiReportPostureProblemSwingStepFinishTitle = this.viewStatus;
        this.aiReportPostureProblemSwingStepFollowThroughIcon = viewStatusIcon;
        this.aiReportPostureProblemSwingStepFollowThroughLayout = layoutStatusItem;
        this.textStatusItem = textStatusItem;
        this.aiReportPostureProblemSwingStepFollowThroughTitle = this.textStatusItem;
        this.aiReportPostureProblemSwingStepImpactIcon = imageStatusItem;
        this.aiReportPostureProblemSwingStepImpactLayout = layoutStatusExtra;
        this.textStatusExtra = textStatusExtra;
        this.aiReportPostureProblemSwingStepImpactTitle = this.textStatusExtra;
        this.imageStatusExtra = imageStatusExtra;
        this.aiReportPostureProblemSwingStepInformationButton = this.imageStatusExtra;
        this.aiReportPostureProblemSwingStepTakeAwayIcon = imageStatusExtra2;
        this.aiReportPostureProblemSwingStepTakeAwayLayout = layoutStatusMore;
        this.textStatusMore = textStatusMore;
        this.aiReportPostureProblemSwingStepTakeAwayTitle = this.textStatusMore;
        this.aiReportPostureProblemSwingStepTopIcon = imageStatusMore;
        this.aiReportPostureProblemSwingStepTopLayout = layoutStatusLast;
        this.textStatusLast = textStatusLast;
        this.aiReportPostureProblemSwingStepTopTitle = this.textStatusLast;
        this.layoutNote = layoutNote;
        this.aiReportPostureProblemToPracticeProblemToPractice = textNote;
        this.textNote2 = textNote2;
        this.textNote3 = textNote3;
        // The lookups run last and depend on no earlier assignment; each one searches root's
        // subtree only.
        this.aiReportPostureProblemDescriptionTipLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_description_tip_layout);
        this.aiReportPostureProblemDescriptionTip = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_description_tip);
        this.aiReportPostureProblemDescriptionCauseAndEffectLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_description_cause_and_effect_layout);
        this.aiReportPostureProblemDescriptionSolutionLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_description_solution_layout);
        this.aiReportPostureProblemDescriptionImage = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_description_image);
        this.aiReportPostureProblemToPracticeContainer = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_to_practice_container);
        this.aiReportPostureProblemToPracticeProblemIncidenceTitle = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_to_practice_problem_incidence_title);
    }

}
