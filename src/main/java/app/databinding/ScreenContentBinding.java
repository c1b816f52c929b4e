/*
 * Gathers a large screen's views into final fields for subclasses. Most arrive as constructor
 * arguments, sixteen are found by id inside the root View, and several fields are second names for
 * a view already stored. The constructor is the only code: it runs once after the ViewDataBinding
 * super constructor, and these fields never change afterwards.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.common.CustomOutlineProgressView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.practice.posture.record.PracticePostureRecordSettingSelectView;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView;

public abstract class ScreenContentBinding extends ViewDataBinding {
    /**
     * Fields from here through valriTixCloseButton are looked up by id in the constructor rather
     * than passed in. Each is null when the inflated hierarchy has no view with that id.
     */
    public final android.view.View valriTixSwingGuideTextLayout;
    public final android.widget.ImageView valriTixSwingGuideTextImageForSwingStart;
    public final android.widget.ImageView valriTixSwingGuideTextImageForAddress;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valriTixTitle;
    public final android.view.View valriTixReadyLayoutBackground;
    public final android.view.View valriTixReadyLayout;
    public final android.view.View valriTixStartButton;
    public final android.view.View valriTixSkipButton;
    public final android.view.View valriTixReadyCameraFlipButton;
    public final android.view.View valriTixFlipButton;
    public final android.view.View valriTixDurationButton;
    public final android.view.View valriTixCloseButton;

    /**
     * This field holds the ConstraintLayout passed as root_, not the root View given to
     * ViewDataBinding. Inside the constructor, a bare root means the View parameter.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * This is the same object as root, as is valriTixBottomComponentLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout valriTixInformationLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout valriTixBottomComponentLayout;
    /**
     * Filled from the chipAssignedGroup argument; no field has that argument's name.
     */
    public final GFTag valriTixClubRequiredTag;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valriTixOptionClubText;
    public final android.widget.ImageView icon1;
    /**
     * Both this field and valriTixDirectionShadowImage point at icon1. valriTixGuide takes icon2,
     * and valriTixHeader takes icon3.
     */
    public final android.widget.ImageView valriTixPoseGuideImage;
    public final android.widget.ImageView valriTixDirectionShadowImage;
    public final android.widget.ImageView valriTixGuide;
    public final FrameLayout frame;
    public final android.widget.ImageView valriTixHeader;
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.constraintlayout.widget.Group valriTixGuideLineGroup;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation;
    public final kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall valriTixLoadingView;
    public final android.view.View divider;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutA;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valriTixOverlayText;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutB;
    public final androidx.constraintlayout.widget.ConstraintLayout valriTixProblemInformationLayout;
    public final android.view.View viewB;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valriTixProblemTitle;
    /**
     * This is a GFTextView taken from textC, not a settings selector. The
     * PracticeIxraToRecordSettingSelectView is held in tempoSettingView.
     */
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valriTixTempoSettingView;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valriTixOptionGoalRhythmText;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valriTixOptionSwingCountText;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valriTixOptionSwingDirectionText;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textG;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutC;
    public final FrameLayout valriTixVideoViewFrameLayout;
    public final LinearLayout linearA;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutD;
    public final android.view.View viewC;
    public final android.view.View valriTixVideoViewFrameLayoutBackground;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textH;
    public final CustomOutlineProgressView progressView;
    /**
     * This is the selector passed in. valriTixPostureSettingView is a separate View found by id.
     */
    public final PracticePostureRecordSettingSelectView postureSettingView;
    public final SkeletonLineView skeletonView;
    public final android.widget.ImageView imageC;
    public final android.widget.ImageView imageD;
    public final android.widget.ImageView imageE;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutE;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textI;
    public final TextureView textureView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutF;
    public final android.view.View viewD;
    public final PracticeIxraToRecordSettingSelectView tempoSettingView;
    /**
     * This field and the two below are found by id rather than passed in, so they can be null.
     */
    public final android.view.View valriTixPostureSettingView;
    public final android.view.View valriTixOptionClubSlash;
    public final android.view.View valriTixOptionSwingDirectionSlash;

    public ScreenContentBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout root_, GFTag chipAssignedGroup, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title, android.widget.ImageView icon1, android.widget.ImageView icon2, FrameLayout frame, android.widget.ImageView icon3, androidx.constraintlayout.widget.Group group, kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation, android.view.View divider, androidx.constraintlayout.widget.ConstraintLayout layoutA, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textA, androidx.constraintlayout.widget.ConstraintLayout layoutB, android.view.View viewB, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textB, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textC, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textD, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textE, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textF, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textG, androidx.constraintlayout.widget.ConstraintLayout layoutC, FrameLayout frameB, LinearLayout linearA, androidx.constraintlayout.widget.ConstraintLayout layoutD, android.view.View viewC, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textH, CustomOutlineProgressView progressView, PracticePostureRecordSettingSelectView postureSettingView, SkeletonLineView skeletonView, android.widget.ImageView imageC, android.widget.ImageView imageD, android.widget.ImageView imageE, androidx.constraintlayout.widget.ConstraintLayout layoutE, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textI, TextureView textureView, androidx.constraintlayout.widget.ConstraintLayout layoutF, android.view.View viewD, PracticeIxraToRecordSettingSelectView tempoSettingView) {
        // The 0 is the local field count: ViewDataBinding observes no fields for this binding.
        super(bindingComponent, root, 0);
        // The parameter root shadows the field of the same name, so each lookup searches the whole
        // inflated hierarchy. findViewById gives null for a missing id. Its generic return is cast
        // to the field's type, so a view of another class throws ClassCastException here.
        this.valriTixOptionClubSlash = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_option_club_slash);
        this.valriTixSwingGuideTextLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_swing_guide_text_layout);
        this.valriTixSwingGuideTextImageForSwingStart = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_swing_guide_text_image_for_swing_start);
        this.valriTixSwingGuideTextImageForAddress = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_swing_guide_text_image_for_address);
        this.valriTixTitle = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_title);
        this.valriTixReadyLayoutBackground = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_ready_layout_background);
        this.valriTixReadyLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_ready_layout);
        this.valriTixStartButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_start_button);
        this.valriTixSkipButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_skip_button);
        this.valriTixReadyCameraFlipButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_ready_camera_flip_button);
        this.valriTixFlipButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_flip_button);
        this.valriTixDurationButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_duration_button);
        this.valriTixCloseButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_close_button);
        this.valriTixOptionSwingDirectionSlash = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_option_swing_direction_slash);
        this.valriTixPostureSettingView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_posture_setting_view);
        // From this line on the field is set, so the aliases below read this.root, which is the
        // ConstraintLayout. A bare root would still mean the View parameter.
        this.root = root_;
        this.valriTixInformationLayout = this.root;
        this.valriTixBottomComponentLayout = this.root;
        this.valriTixClubRequiredTag = chipAssignedGroup;
        this.title = title;
        // valriTixOptionClubText and title are two names for one GFTextView.
        this.valriTixOptionClubText = this.title;
        this.icon1 = icon1;
        this.valriTixPoseGuideImage = this.icon1;
        this.valriTixDirectionShadowImage = this.icon1;
        this.valriTixGuide = icon2;
        this.frame = frame;
        this.valriTixHeader = icon3;
        this.group = group;
        this.valriTixGuideLineGroup = this.group;
        this.navigation = navigation;
        // This lookup reads no field assigned in this constructor, so its position among the
        // assignments does not affect the result.
        this.valriTixLoadingView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.valri_tix_loading_view);
        this.divider = divider;
        this.layoutA = layoutA;
        // From here textA to textF are stored only under new names, in this order:
        // valriTixOverlayText, valriTixProblemTitle, valriTixTempoSettingView,
        // valriTixOptionGoalRhythmText, valriTixOptionSwingCountText and
        // valriTixOptionSwingDirectionText.
        this.valriTixOverlayText = textA;
        this.layoutB = layoutB;
        this.valriTixProblemInformationLayout = this.layoutB;
        this.viewB = viewB;
        this.valriTixProblemTitle = textB;
        this.valriTixTempoSettingView = textC;
        this.valriTixOptionGoalRhythmText = textD;
        this.valriTixOptionSwingCountText = textE;
        this.valriTixOptionSwingDirectionText = textF;
        this.textG = textG;
        this.layoutC = layoutC;
        // frameB is kept only under this name.
        this.valriTixVideoViewFrameLayout = frameB;
        this.linearA = linearA;
        this.layoutD = layoutD;
        this.viewC = viewC;
        // This is the same view as viewC and must follow its assignment.
        this.valriTixVideoViewFrameLayoutBackground = this.viewC;
        this.textH = textH;
        this.progressView = progressView;
        this.postureSettingView = postureSettingView;
        this.skeletonView = skeletonView;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.layoutE = layoutE;
        this.textI = textI;
        this.textureView = textureView;
        this.layoutF = layoutF;
        this.viewD = viewD;
        this.tempoSettingView = tempoSettingView;
    }

}
