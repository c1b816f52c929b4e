/*
 * Abstract binding that holds the views of a layout and exposes many of them under two names. Each
 * generic field such as first or fourth is copied into a descriptive aiReportPosture field that
 * points at the same view. Two containers are not passed in but are looked up by id on the root
 * view during construction. It registers no observed local fields, and rebinding is left to
 * concrete subclasses.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {
    public final View divider;
    public final FrameLayout fifth;
    public final FrameLayout aiReportPostureAnalysisFailContainer;
    public final ConstraintLayout aiReportPostureLayout;
    public final FrameLayout first;
    public final FrameLayout aiReportPosturePerfectContainer;
    public final FrameLayout fourth;
    public final FrameLayout aiReportPostureVideoContainer;
    public final ConstraintLayout main;
    public final FrameLayout second;
    public final FrameLayout seventh;
    public final ConstraintLayout sixth;
    public final FrameLayout third;

    public final View viewFirst;
    public final FrameLayout aiReportPostureAdvancedPlanLayoutWrapper;
    public final View aiReportPostureAdvancedPlanButton;
    public final FrameLayout aiReportPostureYoutubeContainer;
    public final ConstraintLayout aiReportPostureYoutubeLayout;
    public final View aiReportPostureYoutubeLayoutGonePaddingView;
    public final View viewFourth;
    public final View viewSecond;
    public final View viewThird;
    public final FrameLayout aiReportPostureAnalysisFailLayout;
    public final View aiReportPostureYoutubeLayoutPaddingDefault;
    public final View aiReportPostureYoutubeLayoutPaddingAdvancedPlan;
    /** The containers the problem title and the problem description fragments are added to. */
    public final FrameLayout aiReportPostureProblemTitleContainer;
    public final FrameLayout aiReportPostureDescriptionContainer;

    /**
     * The parameter order differs from the field order, and firstLocationLayout, the fourth
     * argument, is stored only as aiReportPostureLayout, so callers must pass views positionally
     * as declared here.
     */
    public FrameLayoutBinding2(DataBindingComponent bindingComponent, View view, View divider, ConstraintLayout main, FrameLayout first, ConstraintLayout firstLocationLayout, FrameLayout second, FrameLayout third, View viewFirst, FrameLayout fourth, FrameLayout fifth, ConstraintLayout sixth, FrameLayout seventh, View viewSecond, View viewThird, View viewFourth) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.main = main;
        this.first = first;
        // Each descriptive field is assigned from a field set earlier in this constructor, so the
        // alias and its generic field always name the same view object.
        this.aiReportPosturePerfectContainer = this.first;
        this.aiReportPostureLayout = firstLocationLayout;
        this.second = second;
        this.third = third;
        this.viewFirst = viewFirst;
        this.fourth = fourth;
        this.aiReportPostureVideoContainer = this.fourth;
        this.fifth = fifth;
        // fifth is reachable under two descriptive names, this one and
        // aiReportPostureAnalysisFailLayout set below.
        this.aiReportPostureAnalysisFailContainer = this.fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
        this.aiReportPostureAdvancedPlanLayoutWrapper = this.second;
        this.aiReportPostureAdvancedPlanButton = this.viewFirst;
        this.aiReportPostureYoutubeContainer = this.third;
        this.aiReportPostureYoutubeLayout = this.sixth;
        this.aiReportPostureYoutubeLayoutGonePaddingView = this.viewSecond;
        this.aiReportPostureAnalysisFailLayout = this.fifth;
        this.aiReportPostureYoutubeLayoutPaddingDefault = this.viewThird;
        this.aiReportPostureYoutubeLayoutPaddingAdvancedPlan = this.viewFourth;
        // These two views are found by id rather than passed in, so each is null if the root and
        // its descendants contain no view with that id.
        this.aiReportPostureProblemTitleContainer = view.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_title_container);
        this.aiReportPostureDescriptionContainer = view.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_description_container);
    }
}
