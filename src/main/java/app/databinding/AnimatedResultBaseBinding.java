/*
 * Holds typed references to the views of an animated result screen. A subclass's constructor hands
 * the views in, and the constructor here also searches the root for the rest. Many fields are
 * second names for one view: the constructor copies an already assigned field into another. So
 * aiReportHeaderRhythmIcon and animationView are the same object, and so are titleText and
 * infoText. Eight fields are not passed in at all; they are found by id under root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an animated result screen. It holds its views and tracks no observable
 * fields.
 */
public abstract class AnimatedResultBaseBinding extends ViewDataBinding {

    @NonNull public final com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * The same LottieAnimationView object as animationView; the constructor fills it from that
     * field, not from a parameter.
     */
    @NonNull public final com.airbnb.lottie.LottieAnimationView aiReportHeaderRhythmIcon;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout aiReportHeaderNoteLayout;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigationTop;
    /**
     * Found by id under root rather than passed in.
     */
    @NonNull public final android.view.View aiReportHeaderPoseScoreMaskingView;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView detailText;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportHeaderRhythmMaskingView;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView footerText;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportHeaderRhythmTitle;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subtitleText;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportHeaderRhythmValue;
    @NonNull public final android.view.View detailView;
    /**
     * The same object as detailView.
     */
    @NonNull public final android.view.View ixraToRoot;
    /**
     * Filled from the textTitleValue parameter and typed as a GFTextView, unlike navigationTop.
     */
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView navigationBar;
    @NonNull public final android.widget.ImageView valueIconOne;
    @NonNull public final android.view.View valueView;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView infoText;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView extraText;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView writeDateText;
    @NonNull public final androidx.cardview.widget.CardView cardView;
    @NonNull public final com.airbnb.lottie.LottieAnimationView loadingAnimationView;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull public final android.widget.LinearLayout detailLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout aiReportHeaderSwingAgainLayout;
    @NonNull public final com.airbnb.lottie.LottieAnimationView secondAnimationView;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valueText;
    @NonNull public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView actionText;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout aiReportHeaderAbnormalityLayout;
    @NonNull public final android.widget.ImageView valueIcon;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout aiReportHeaderAllaRenLayout;

    /**
     * Parameter names do not always match the fields they fill, for example textTitleValue becomes
     * navigationBar. Views missing from the parameter list are searched for under root, so root
     * must already hold its children when this runs.
     */
    public AnimatedResultBaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            com.airbnb.lottie.LottieAnimationView animationView,
            androidx.constraintlayout.widget.ConstraintLayout layout,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigationTop,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView detailText, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView footerText,
            androidx.constraintlayout.widget.ConstraintLayout innerLayout,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subtitleText, android.view.View detailView,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTitleValue, android.widget.ImageView valueIconOne,
            android.view.View valueView, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView infoText,
            kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView extraText, androidx.cardview.widget.CardView cardView,
            com.airbnb.lottie.LottieAnimationView loadingAnimationView,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.LinearLayout detailLayout) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        // Java's definite assignment rule forbids reading this.animationView before it is set, so
        // this line must stay after the one above. The same holds for every alias line in this
        // constructor.
        this.aiReportHeaderRhythmIcon = this.animationView;
        this.layout = layout;
        this.aiReportHeaderNoteLayout = this.layout;
        this.navigationTop = navigationTop;
        // findViewById searches root and its descendants and returns null when no view carries the
        // id. In that case this field and the other looked-up fields hold null.
        this.aiReportHeaderPoseScoreMaskingView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_header_pose_score_masking_view);
        this.detailText = detailText;
        this.aiReportHeaderRhythmMaskingView = this.detailText;
        this.footerText = footerText;
        this.aiReportHeaderRhythmTitle = this.footerText;
        this.innerLayout = innerLayout;
        this.subtitleText = subtitleText;
        this.aiReportHeaderRhythmValue = this.subtitleText;
        this.detailView = detailView;
        this.ixraToRoot = this.detailView;
        this.navigationBar = textTitleValue;
        this.valueIconOne = valueIconOne;
        this.valueView = valueView;
        this.infoText = infoText;
        this.titleText = this.infoText;
        this.extraText = extraText;
        this.writeDateText = this.extraText;
        this.cardView = cardView;
        this.loadingAnimationView = loadingAnimationView;
        this.footerLayout = footerLayout;
        this.detailLayout = detailLayout;
        // From here on each field comes from an id lookup under root. If the tree holds the id
        // more than once, the lookup yields the first matching view it reaches.
        this.aiReportHeaderSwingAgainLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_header_swing_again_layout);
        this.secondAnimationView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.second_animation_view);
        this.valueText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.value_text);
        this.actionText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.action_text);
        this.aiReportHeaderAbnormalityLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_header_abnormality_layout);
        this.valueIcon = root.findViewById(kr.co.jaltabex.zenlevik.R.id.value_icon);
        this.aiReportHeaderAllaRenLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_header_alla_ren_layout);
    }

}
