/*
 * Holds direct references to the views of a screen layout as public final fields that callers read
 * after construction. The constructor fills every field from its own argument and registers no
 * observable fields with the binding base class. Concrete subclasses supply the rebinding methods.
 * One ConstraintLayout can be reached under two field names, because the detail layout argument is
 * stored twice.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;

/**
 * All fields are final, so each view reference is fixed for the life of the binding. Adding a view
 * means adding both a constructor parameter and an assignment, or compilation fails.
 */
public abstract class GolfScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final GFTextView bottomSelectButton;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final GFSnackBar snackBar;

    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * This field holds the same object as detailLayout, because the constructor assigns the
     * detailLayout argument to both. A change made through either name affects one view.
     */
    @NonNull
    public final ConstraintLayout viewValriTixSettingSelectPostureLayout;

    @NonNull
    public final GFNavigationTop navigationTop;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final GFTextView buttonText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final View detailDivider;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final GFTag tag;

    @NonNull
    public final GFTextView snackText;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final LinearLayout badgeRow;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * This slider is separate from the slider field. Each is filled from its own constructor
     * argument, so the two can refer to different views.
     */
    @NonNull
    public final GFSliderV2 slider2;

    @NonNull
    public final ImageView pauseIcon;

    @NonNull
    public final GFSliderV2 slider;

    @NonNull
    public final GFTextView captionText;

    @NonNull
    public final GFTextView subtitleText;

    @NonNull
    public final GFTextView priceText;

    @NonNull
    public final LinearLayout chipRowThird;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final ImageView hintIcon;

    @NonNull
    public final LinearLayout chipRow;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final GFTextView chipLabel;

    @NonNull
    public final View footerBorder;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final GFTextView titleText;

    @NonNull
    public final LinearLayout tagRow;

    @NonNull
    public final View topDivider;

    @NonNull
    public final LinearLayout chipRowSecond;

    @NonNull
    public final GFTextView hintText;

    @NonNull
    public final ImageView tagBadge;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final GFTextView tagText;

    @NonNull
    public final LinearLayout infoPanel;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final ConstraintLayout chipLayout;

    @NonNull
    public final GFTextView infoText;

    @NonNull
    public final ImageView sliderIcon;

    /**
     * This is the second name for the layout also stored in
     * viewValriTixSettingSelectPostureLayout.
     */
    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final GFTextView badgeText;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final GFTextView actionText;

    @NonNull
    public final GFTextView chipText;

    public GolfScreenBinding(@NonNull DataBindingComponent component, @NonNull View root,
            @NonNull View headerDivider, @NonNull ImageView backIcon, @NonNull ImageView menuIcon,
            @NonNull View topDivider, @NonNull GFTextView titleText, @NonNull ConstraintLayout titleBar,
            @NonNull GFTextView subtitleText, @NonNull GFTextView captionText, @NonNull View bottomDivider,
            @NonNull ConstraintLayout contentLayout, @NonNull View footerDivider, @NonNull ConstraintLayout footerLayout,
            @NonNull GFNavigationTop navigationTop, @NonNull GFSliderV2 slider, @NonNull ImageView sliderIcon,
            @NonNull ImageView arrowIcon, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
            @NonNull GFTextView priceText, @NonNull LinearLayout infoPanel, @NonNull ConstraintLayout infoLayout,
            @NonNull GFTextView infoText, @NonNull ConstraintLayout detailLayout, @NonNull View detailDivider,
            @NonNull GFSliderV2 slider2, @NonNull ImageView playIcon, @NonNull ImageView pauseIcon,
            @NonNull LinearLayout buttonRow, @NonNull GFTextView buttonText, @NonNull ImageView shareIcon,
            @NonNull LinearLayout actionRow, @NonNull ConstraintLayout actionLayout, @NonNull GFTextView actionText,
            @NonNull GFTextView hintText, @NonNull ImageView hintIcon, @NonNull LinearLayout chipRow,
            @NonNull LinearLayout chipRowSecond, @NonNull LinearLayout chipRowThird,
            @NonNull ConstraintLayout chipLayout, @NonNull GFTextView chipText, @NonNull GFTextView chipLabel,
            @NonNull GFSnackBar snackBar, @NonNull GFTextView snackText, @NonNull GFTag tag,
            @NonNull ImageView tagIcon, @NonNull LinearLayout tagRow, @NonNull GFTextView tagText,
            @NonNull ImageView tagBadge, @NonNull LinearLayout badgeRow, @NonNull GFTextView badgeText,
            @NonNull FrameLayout overlayFrame, @NonNull LinearLayout footerRow, @NonNull View footerBorder,
            @NonNull GFTextView bottomSelectButton) {
        // A local field count of 0 tells the base class that this binding watches no observable
        // fields, so no field change triggers a rebind through it.
        super(component, root, 0);
        this.headerDivider = headerDivider;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.titleBar = titleBar;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        // This stores the detailLayout argument under the longer field name. The same argument is
        // assigned again to detailLayout further down.
        this.viewValriTixSettingSelectPostureLayout = detailLayout;
        this.footerDivider = footerDivider;
        this.footerLayout = footerLayout;
        this.navigationTop = navigationTop;
        this.slider = slider;
        this.sliderIcon = sliderIcon;
        this.arrowIcon = arrowIcon;
        // bottomSelectButton is the last parameter but is assigned here. The order of these
        // assignments has no effect, because each one only stores a reference.
        this.bottomSelectButton = bottomSelectButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.priceText = priceText;
        this.infoPanel = infoPanel;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        // This is the second assignment of the detailLayout argument, so both field names point at
        // one ConstraintLayout.
        this.detailLayout = detailLayout;
        this.detailDivider = detailDivider;
        this.slider2 = slider2;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.buttonRow = buttonRow;
        this.buttonText = buttonText;
        this.shareIcon = shareIcon;
        this.actionRow = actionRow;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.hintText = hintText;
        this.hintIcon = hintIcon;
        this.chipRow = chipRow;
        this.chipRowSecond = chipRowSecond;
        this.chipRowThird = chipRowThird;
        this.chipLayout = chipLayout;
        this.chipText = chipText;
        this.chipLabel = chipLabel;
        this.snackBar = snackBar;
        this.snackText = snackText;
        this.tag = tag;
        this.tagIcon = tagIcon;
        this.tagRow = tagRow;
        this.tagText = tagText;
        this.tagBadge = tagBadge;
        this.badgeRow = badgeRow;
        this.badgeText = badgeText;
        this.overlayFrame = overlayFrame;
        this.footerRow = footerRow;
        this.footerBorder = footerBorder;
    }
}
