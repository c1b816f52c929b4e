/*
 * Stores a slider screen's views for ViewDataBinding subclasses and also looks up a view with the
 * user_profile_avg_stroke_slider id under the root. The eight passed-in views are kept exactly as
 * given, while the looked-up one is found once at construction, independently of the slider
 * parameter.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.CustomNestedScrollView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class SliderBindingBase extends ViewDataBinding {
    public final View divider;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2 userProfileAvgStrokeSlider;

    public final ImageView icon;

    public final GFNavigationTop navigation;

    public final GFSliderV2 slider;

    public final CustomNestedScrollView scrollView;

    public final GFTextView subtitleText;

    public final GFTextView titleText;

    public final GFTextView valueText;

    public SliderBindingBase(DataBindingComponent _bindingComponent, View _root, GFTextView titleText,
            View divider, ImageView icon, GFTextView subtitleText, CustomNestedScrollView scrollView,
            GFTextView valueText, GFSliderV2 slider, GFNavigationTop navigation) {
        // The trailing 0 is passed unchanged to ViewDataBinding; no other argument is given here.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.divider = divider;
        // Found by id under _root rather than passed in; it is null if no such view exists, and a
        // null _root throws NullPointerException here.
        this.userProfileAvgStrokeSlider = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.user_profile_avg_stroke_slider);
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.valueText = valueText;
        this.slider = slider;
        this.navigation = navigation;
    }
}
