/*
 * Stores the views of a segmented-button screen for ViewDataBinding subclasses and gives eight of
 * them a second name, each pointing at the same object as its primary field. The second names do
 * not follow the primary names: tit is subtitleText, subtitle is footerText, foot is titleText,
 * and divider has no second name.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

public abstract class SegmentBindingBase extends ViewDataBinding {
    public final ConstraintLayout layout;

    public final GFTextView titleText;

    public final View divider;

    public final ImageView icon;

    public final GFNavigationTop navigation;

    public final GFTextView subtitleText;

    public final GFTextView valueText;

    public final GFSegmentedButtonV2 segmentedButton;

    public final GFTextView footerText;
    // The gallery onboarding's names for the same views (SwingGalleryFragment).
    public final ConstraintLayout inner;
    /**
     * Same object as titleText, not footerText.
     */
    public final GFTextView foot;
    public final ImageView jalviRaGalleryOnBoardingImage;
    public final GFNavigationTop top;
    public final GFTextView tit;
    public final GFTextView jalviRaGalleryOnBoardingPrev;
    public final GFSegmentedButtonV2 jalviRaGalleryOnBoardingSelector;
    /**
     * Same object as footerText, so setting text through subtitle changes footerText too.
     */
    public final GFTextView subtitle;

    public SegmentBindingBase(DataBindingComponent _bindingComponent, View _root, ConstraintLayout layout,
            GFTextView titleText, View divider, ImageView icon, GFNavigationTop navigation,
            GFTextView subtitleText, GFTextView valueText, GFSegmentedButtonV2 segmentedButton,
            GFTextView footerText) {
        // The 0 is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.titleText = titleText;
        this.divider = divider;
        this.icon = icon;
        this.navigation = navigation;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.segmentedButton = segmentedButton;
        this.footerText = footerText;
        // Each alias copies a parameter rather than a field, so changing which parameter one alias
        // takes affects only that alias.
        this.inner = layout;
        this.foot = titleText;
        this.jalviRaGalleryOnBoardingImage = icon;
        this.top = navigation;
        this.tit = subtitleText;
        this.jalviRaGalleryOnBoardingPrev = valueText;
        this.jalviRaGalleryOnBoardingSelector = segmentedButton;
        this.subtitle = footerText;
    }
}
