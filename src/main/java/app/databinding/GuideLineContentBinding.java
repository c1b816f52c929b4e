/*
 * Exposes the view references of a screen that combines scrolling content, navigation, a drawing
 * canvas with color and menu selectors, undo and redo buttons, and a media player. The player
 * comes with a seek bar and play, pause, mute and fullscreen buttons. All fields but one come from
 * constructor arguments. guideLineSkeletonToggle is instead looked up by id in the root view. The
 * drawing view is stored under two names, guideLineManualDrawCanvas and drawableCustomView, so
 * both reach the same object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.jgabrielfreitas.core.BlurImageView;

import kr.co.jaltabex.zenlevik.util.ui.CustomNestedScrollView;
import kr.co.jaltabex.zenlevik.util.ui.CustomTextLoadingView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.VisibleOptionSelectView;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.DalnoToCustomView;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToColorSelector;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToMenuSelector;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;

public abstract class GuideLineContentBinding extends ViewDataBinding {
    public final ImageButton backButton;
    /**
     * Same object as drawableCustomView, since both are set from the customDrawableView argument.
     */
    public final DalnoToCustomView guideLineManualDrawCanvas;
    public final DalnoToColorSelector colorSelector;
    /**
     * Not a constructor argument: it is looked up in the root by id, so it is null when the
     * inflated layout has no view with that id.
     */
    public final android.view.View guideLineSkeletonToggle;
    public final CustomNestedScrollView scrollView;
    public final GuideLineView guideLineView;
    public final View divider;
    public final CustomTextLoadingView loadingView;
    public final VisibleOptionSelectView optionSelectView;
    public final GFNavigationTop navigationTop;
    public final ConstraintLayout topLayout;
    public final DalnoToCustomView drawableCustomView;
    public final ConstraintLayout bottomLayout;
    public final DalnoToMenuSelector menuSelector;
    public final GFTag tagView;
    public final ImageButton undoButton;
    public final ImageButton redoButton;
    public final SeekBar progressSeekBar;
    public final ImageButton playButton;
    public final ImageButton pauseButton;
    public final ImageButton muteButton;
    public final FrameLayout playerFrame;
    public final ImageButton fullscreenButton;
    /**
     * Holds the thumbnailBlur argument.
     */
    public final BlurImageView blurImageView;
    public final ImageView thumbnailImage;
    public final ConstraintLayout controlsLayout;
    public final PlayerView playerView;
    public final ConstraintLayout overlayLayout;

    /**
     * Parameter order differs from field order. Each argument is matched by name in the
     * assignments below, except customDrawableView and thumbnailBlur, whose fields carry other
     * names.
     */
    public GuideLineContentBinding(DataBindingComponent bindingComponent, View view, ImageButton backButton, DalnoToColorSelector colorSelector, CustomNestedScrollView scrollView, GuideLineView guideLineView, View divider, CustomTextLoadingView loadingView, VisibleOptionSelectView optionSelectView, GFNavigationTop navigationTop, ConstraintLayout topLayout, DalnoToCustomView customDrawableView, ConstraintLayout bottomLayout, DalnoToMenuSelector menuSelector, GFTag tagView, ImageButton undoButton, ImageButton redoButton, SeekBar progressSeekBar, ImageButton playButton, ImageButton pauseButton, ImageButton muteButton, FrameLayout playerFrame, ImageButton fullscreenButton, BlurImageView thumbnailBlur, ImageView thumbnailImage, ConstraintLayout controlsLayout, PlayerView playerView, ConstraintLayout overlayLayout) {
        // No observable local fields are tracked.
        super(bindingComponent, view, 0);

        this.backButton = backButton;
        // Assigned again below as drawableCustomView, so both fields always hold the same view.
        this.guideLineManualDrawCanvas = customDrawableView;
        this.colorSelector = colorSelector;
        // findViewById searches the root and its descendants. The result lands in a plain View
        // field, so any widget type fits.
        this.guideLineSkeletonToggle = view.findViewById(kr.co.jaltabex.zenlevik.R.id.guide_line_skeleton_toggle);
        this.scrollView = scrollView;
        this.guideLineView = guideLineView;
        this.divider = divider;
        this.loadingView = loadingView;
        this.optionSelectView = optionSelectView;
        this.navigationTop = navigationTop;
        this.topLayout = topLayout;
        this.drawableCustomView = customDrawableView;
        this.bottomLayout = bottomLayout;
        this.menuSelector = menuSelector;
        this.tagView = tagView;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.progressSeekBar = progressSeekBar;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.muteButton = muteButton;
        this.playerFrame = playerFrame;
        this.fullscreenButton = fullscreenButton;
        this.blurImageView = thumbnailBlur;
        this.thumbnailImage = thumbnailImage;
        this.controlsLayout = controlsLayout;
        this.playerView = playerView;
        this.overlayLayout = overlayLayout;
    }
}
