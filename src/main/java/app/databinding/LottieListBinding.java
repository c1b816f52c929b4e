/*
 * Holds the views of a layout that combines a list, an error template, a Lottie animation and a
 * title, plus a set of further views looked up by id. Five fields come straight from constructor
 * arguments, and three of those are mirrored into a second field name. The remaining twelve are
 * found with findViewById on root. findViewById returns null when an id is absent from the
 * inflated tree, so callers must be ready for any looked-up field to be null.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract class LottieListBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout layout;
    public final ConstraintLayout coachRealizationNoteListEmptyLayout;

    public final RecyclerView recyclerView;
    public final RecyclerView coachRealizationNoteListRecyclerView;
    public final GFErrorTemplate errorTemplate;
    public final android.view.View drasaZaFeedbackLayoutBackground;
    public final LottieAnimationView lottieView;
    public final android.view.View drasaZaReadyLayoutBackground;
    public final GFTextView titleView;
    public final GFTextView drasaZaRemainingCountText;
    public final androidx.constraintlayout.widget.ConstraintLayout coachRealizationNoteListErrorLayout;
    public final com.airbnb.lottie.LottieAnimationView coachRealizationNoteListLoadingLottieView;
    public final androidx.constraintlayout.widget.Group drasaZaGuideLineGroup;
    public final android.view.View drasaZaProgressDivider;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView drasaZaProgressText;
    public final androidx.constraintlayout.widget.ConstraintLayout drasaZaReadyLayout;
    public final android.view.View drasaZaSwingGuideTextImageForAddress;
    public final android.view.View drasaZaSwingGuideTextImageForSwingStart;
    public final androidx.constraintlayout.widget.ConstraintLayout drasaZaSwingGuideTextLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout drasaZaTimeCountLayout;

    /**
     * The parameter names differ from the fields they fill: detailTitle becomes titleView,
     * bottomNavigationRoot becomes layout, appCompatImageView becomes lottieView, and badgeView
     * becomes recyclerView.
     */
    public LottieListBinding(final DataBindingComponent bindingComponent, final View root,
            final GFTextView detailTitle,
            final ConstraintLayout bottomNavigationRoot, final GFErrorTemplate errorTemplate,
            final LottieAnimationView appCompatImageView,
            final RecyclerView badgeView) {
        super(bindingComponent, root, 0);
        // These lookups run right after the base constructor and search the root passed in, one id
        // each. They are independent of the argument views, so
        // coachRealizationNoteListLoadingLottieView is found by its own id rather than taken from
        // lottieView.
        this.coachRealizationNoteListErrorLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.coach_realization_note_list_error_layout);
        this.coachRealizationNoteListLoadingLottieView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.coach_realization_note_list_loading_lottie_view);
        this.drasaZaGuideLineGroup = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_guide_line_group);
        this.drasaZaProgressDivider = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_progress_divider);
        this.drasaZaProgressText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_progress_text);
        this.drasaZaReadyLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_ready_layout);
        this.drasaZaSwingGuideTextImageForAddress = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_swing_guide_text_image_for_address);
        this.drasaZaSwingGuideTextImageForSwingStart = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_swing_guide_text_image_for_swing_start);
        this.drasaZaSwingGuideTextLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_swing_guide_text_layout);
        this.drasaZaTimeCountLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_time_count_layout);
        // drasaZaRemainingCountText shares the title view reference, so text set through either
        // name lands on the same view.
        this.titleView = detailTitle;
        this.drasaZaRemainingCountText = this.titleView;
        // coachRealizationNoteListEmptyLayout is the same constraint layout as layout. By
        // contrast, coachRealizationNoteListErrorLayout above comes from an id lookup rather than
        // from errorTemplate.
        this.layout = bottomNavigationRoot;
        this.coachRealizationNoteListEmptyLayout = this.layout;
        this.errorTemplate = errorTemplate;
        // The two background lookups sit among the argument assignments. Their position does not
        // matter, because each statement reads only root or a parameter.
        this.drasaZaFeedbackLayoutBackground = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_feedback_layout_background);
        this.lottieView = appCompatImageView;
        this.drasaZaReadyLayoutBackground = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_ready_layout_background);
        // coachRealizationNoteListRecyclerView aliases the same RecyclerView as recyclerView.
        this.recyclerView = badgeView;
        this.coachRealizationNoteListRecyclerView = this.recyclerView;
    }


}
