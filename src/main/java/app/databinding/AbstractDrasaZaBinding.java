package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CustomOutlineProgressView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView;

/**
 * Base binding that holds every view of the swing record screen as a final field.
 */
public abstract class AbstractDrasaZaBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView firstImage;
    public final ImageView drasaZaDirectionShadowImage;
    public final FrameLayout firstFrame;
    public final View firstDivider;
    public final ImageView secondImage;
    public final FrameLayout secondFrame;
    public final ImageView thirdImage;
    public final Group settingGroup;
    public final GFNavigationTop navigationTop;
    public final ConstraintLayout headerLayout;
 public final ImageView headerImage;
    public final ConstraintLayout contentLayout;
    public final View contentDivider;
    public final GFTextView titleText;
    public final GFTextView drasaZaMissionMessageText;
    public final ConstraintLayout titleLayout;
    public final View footerDivider;
    public final GFTextView footerText;
    public final GFTextView drasaZaOptionClubTypeText;
    public final  GFTextView subtitleText;
    public final GFTextView drasaZaOptionHandDirectionText;
    public final GFTextView valueText;
    public final GFTextView unitText;
    public final ConstraintLayout statsLayout;
    public final ConstraintLayout drasaZaOptionTextLayout;
    public final GFTextView labelText;
    public final GFTextView summaryText;
    public final GFTextView detailText;
    public final ConstraintLayout chartLayout;
    public final FrameLayout chartFrame;
    public final LinearLayout actionLayout;
    public final ConstraintLayout bottomLayout;
    public final View bottomDivider;
    public final GFTextView bottomText;
    public final CustomOutlineProgressView progressView;
      public final GFTextView progressText;
    public final DrasaZaSettingSelectView settingSelectView;
    public final DrasaZaSettingSelectView drasaZaSettingSelectView;
    public final SkeletonLineView skeletonView;
     public final GFSnackBar snackBar;
     public final GFSnackBar drasaZaSnackBar;
    public final ImageView leftImage;
    public final ImageView drasaZaSwingGuideTextImageForSwingStart;
    public final ImageView rightImage;
    public final ConstraintLayout overlayLayout;
    public final GFTextView overlayText;
      public final View overlayDivider;
    public final View extraDivider;
    public final ConstraintLayout extraLayout;
          public final TextureView videoTexture;
    public final ConstraintLayout videoLayout;
   public final View videoOverlay;
    public final ImageView drasaZaSwingGuideTextImageForAddress;
    public final android.view.View drasaZaGuide;
    public final android.view.View drasaZaFeedbackLayoutBackground;
    // The ready, progress and swing-guide views the record screen's state callback (app.callbacks.DispatchLambda case 2) shows and hides.
    public final androidx.constraintlayout.widget.ConstraintLayout drasaZaTimeCountLayout;
    public final android.view.View drasaZaReadyLayoutBackground;
    public final androidx.constraintlayout.widget.ConstraintLayout drasaZaReadyLayout;
    public final GFTextView drasaZaProgressText;
    public final android.view.View drasaZaProgressDivider;
    public final GFTextView drasaZaRemainingCountText;
    public final androidx.constraintlayout.widget.Group drasaZaGuideLineGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout drasaZaSwingGuideTextLayout;

    /**
     * Each parameter is stored in the field of the same name. A caller must pass the views in
     * exactly this order, because many neighbouring parameters share a type and a swap would not
     * be caught at compile time.
     */
    public AbstractDrasaZaBinding(
            DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            ImageView firstImage,
            FrameLayout firstFrame,
            View firstDivider,
            ImageView secondImage,
            FrameLayout secondFrame,
            ImageView thirdImage,
            Group settingGroup,
            GFNavigationTop navigationTop,
            ConstraintLayout headerLayout,
            ImageView headerImage,
            ConstraintLayout contentLayout,
            View contentDivider,
            GFTextView titleText,
            ConstraintLayout titleLayout,
            View footerDivider,
            GFTextView footerText,
            GFTextView subtitleText,
            GFTextView valueText,
            GFTextView unitText,
            ConstraintLayout statsLayout,
            GFTextView labelText,
            GFTextView summaryText,
            GFTextView detailText,
            ConstraintLayout chartLayout,
            FrameLayout chartFrame,
            LinearLayout actionLayout,
            ConstraintLayout bottomLayout,
            View bottomDivider,
            GFTextView bottomText,
            CustomOutlineProgressView progressView,
            GFTextView progressText,
            DrasaZaSettingSelectView settingSelectView,
            SkeletonLineView skeletonView,
            GFSnackBar snackBar,
            ImageView leftImage,
            ImageView centerImage,
            ImageView rightImage,
            ConstraintLayout overlayLayout,
            GFTextView overlayText,
            View overlayDivider,
            View extraDivider,
            ConstraintLayout extraLayout,
            TextureView videoTexture,
            ConstraintLayout videoLayout,
            View videoOverlay
    ) {
        // The third argument 0 is passed to ViewDataBinding for this layout.
        super(bindingComponent, root, 0);
        this.drasaZaSwingGuideTextImageForAddress = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_swing_guide_text_image_for_address);
        this.drasaZaGuide = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_guide);
        this.drasaZaFeedbackLayoutBackground = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_feedback_layout_background);
        this.drasaZaTimeCountLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_time_count_layout);
        this.drasaZaReadyLayoutBackground = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_ready_layout_background);
        this.drasaZaReadyLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_ready_layout);
        this.drasaZaProgressText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_progress_text);
        this.drasaZaProgressDivider = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_progress_divider);
        this.drasaZaRemainingCountText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_remaining_count_text);
        this.drasaZaGuideLineGroup = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_guide_line_group);
        this.drasaZaSwingGuideTextLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_swing_guide_text_layout);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.drasaZaDirectionShadowImage = this.firstImage;
        this.firstFrame = firstFrame;
        this.firstDivider = firstDivider;
        this.secondImage = secondImage;
        this.secondFrame = secondFrame;
        this.thirdImage = thirdImage;
        this.settingGroup = settingGroup;
        this.navigationTop = navigationTop;
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
        this.contentLayout = contentLayout;
        this.contentDivider = contentDivider;
        this.titleText = titleText;
        this.drasaZaMissionMessageText = this.titleText;
        this.titleLayout = titleLayout;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.drasaZaOptionClubTypeText = this.footerText;
        this.subtitleText = subtitleText;
        this.drasaZaOptionHandDirectionText = this.subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.statsLayout = statsLayout;
        this.drasaZaOptionTextLayout = this.statsLayout;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.chartLayout = chartLayout;
        this.chartFrame = chartFrame;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.bottomDivider = bottomDivider;
        this.bottomText = bottomText;
        this.progressView = progressView;
        this.progressText = progressText;
        this.settingSelectView = settingSelectView;
        this.drasaZaSettingSelectView = this.settingSelectView;
        this.skeletonView = skeletonView;
        this.snackBar = snackBar;
        this.drasaZaSnackBar = this.snackBar;
        this.leftImage = leftImage;
        this.drasaZaSwingGuideTextImageForSwingStart = centerImage;
        this.rightImage = rightImage;
        this.overlayLayout = overlayLayout;
        this.overlayText = overlayText;
        this.overlayDivider = overlayDivider;
        this.extraDivider = extraDivider;
        this.extraLayout = extraLayout;
        this.videoTexture = videoTexture;
        this.videoLayout = videoLayout;
        this.videoOverlay = videoOverlay;
    }
}
