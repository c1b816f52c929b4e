/*
 * Keeps final references to a screen of sliders, toggles, titles, containers and touch areas
 * inside a nested scroll view under a top navigation bar. Every field is set from a constructor
 * argument. Many arguments are stored twice, under a short name and a longer name, so both fields
 * hold one view. Nothing is looked up or bound to data, and the superclass is told there are no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.CustomNestedScrollView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;

/** Base binding holding the views of the settings screen. */
public abstract class SettingsBinding2 extends ViewDataBinding {

    /**
     * slider1 has no second name, and neither have slider2, slider3 or slider4.
     */
    public final GFSliderV2 slider1;

    /**
     * textView1 is the same view as obroTorAnalysisSliderTitle.
     */
    public final GFTextView textView1;
    public final GFTextView obroTorAnalysisSliderTitle;
    /**
     * view1 is also obroTorAnalysisSliderTouchArea, which is set near the end of the constructor.
     */
    public final View view1;
    /**
     * constraintLayout1 keeps only its own name. The posture container declared beside it is taken
     * from the constraintLayout2 argument.
     */
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout obroTorFocusDrillPostureSliderContainer;

    public final GFSliderV2 slider2;
    public final ConstraintLayout constraintLayout2;
    /**
     * textView2 and obroTorFocusDrillPostureSliderTitle are one object.
     */
    public final GFTextView textView2;
    public final GFTextView obroTorFocusDrillPostureSliderTitle;
    /**
     * view2 is also obroTorFocusDrillPostureSliderTouchArea. view3 has no other name.
     */
    public final View view2;
    public final View view3;
    /**
     * toggleButton1 is the same object as obroTorFocusDrillPostureToggle.
     */
    public final GFToggleButton toggleButton1;

    public final GFSliderV2 slider3;

    /**
     * constraintLayout3 and obroTorFocusDrillRhythmFirstSliderContainer share one view, as do
     * textView3 and the rhythm-first title.
     */
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout obroTorFocusDrillRhythmFirstSliderContainer;

    public final GFTextView textView3;
    public final GFTextView obroTorFocusDrillRhythmFirstSliderTitle;
    /**
     * view4 doubles as obroTorFocusDrillRhythmFirstSliderTouchArea. view5 has no other name.
     */
    public final View view4;
    public final View view5;
    /**
     * toggleButton2 is also obroTorFocusDrillRhythmFirstToggle.
     */
    public final GFToggleButton toggleButton2;

    public final GFSliderV2 slider4;

    /**
     * constraintLayout4 and textView4 each share their view with the rhythm-second container and
     * title.
     */
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout obroTorFocusDrillRhythmSecondSliderContainer;

    public final GFTextView textView4;
    public final GFTextView obroTorFocusDrillRhythmSecondSliderTitle;
    /**
     * view6 is also obroTorFocusDrillRhythmSecondSliderTouchArea, while view7 has no other name.
     */
    public final View view6;

    public final View view7;
    /**
     * toggleButton3 is also obroTorFocusDrillRhythmSecondToggle.
     */
    public final GFToggleButton toggleButton3;

    /**
     * constraintLayout5 and obroTorMultiRecordSliderContainer are one object.
     */
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout obroTorMultiRecordSliderContainer;

    /**
     * view8 keeps only its short name. toggleButton4 is also obroTorMultiRecordToggle.
     */
    public final View view8;
    public final GFToggleButton toggleButton4;

    /**
     * nestedScrollView1, navigationTop1 and view9 have no second names.
     */
    public final CustomNestedScrollView nestedScrollView1;

    public final GFNavigationTop navigationTop1;
    public final View view9;

    /** The feedback-duration screen's names: each drill's toggle (paired with its slider as above) and slider touch area. */
    public final GFToggleButton obroTorFocusDrillPostureToggle;
    public final GFToggleButton obroTorFocusDrillRhythmFirstToggle;
    public final GFToggleButton obroTorFocusDrillRhythmSecondToggle;
    public final GFToggleButton obroTorMultiRecordToggle;
    public final View obroTorAnalysisSliderTouchArea;
    public final View obroTorFocusDrillPostureSliderTouchArea;
    public final View obroTorFocusDrillRhythmFirstSliderTouchArea;
    public final View obroTorFocusDrillRhythmSecondSliderTouchArea;

    /**
     * Views are matched by position. Neighbouring parameters often share a type such as View,
     * GFTextView or ConstraintLayout, so swapped arguments compile and bind the wrong view without
     * error.
     */
    public SettingsBinding2(DataBindingComponent bindingComponent, View root,
                               final GFSliderV2 slider1, final GFTextView textView1, final View view1,
                               final ConstraintLayout constraintLayout1, final GFSliderV2 slider2, final ConstraintLayout constraintLayout2,
                               final GFTextView textView2, final View view2, final View view3,
                               final GFToggleButton toggleButton1, final GFSliderV2 slider3, final ConstraintLayout constraintLayout3,
                               final GFTextView textView3, final View view4, final View view5,
                               final GFToggleButton toggleButton2, final GFSliderV2 slider4, final ConstraintLayout constraintLayout4,
                               final GFTextView textView4, final View view6, final View view7,
                               final GFToggleButton toggleButton3, final ConstraintLayout constraintLayout5, final View view8,
                               final GFToggleButton toggleButton4, final CustomNestedScrollView nestedScrollView1,
                               final GFNavigationTop navigationTop1, final View view9) {
        // The zero registers no observable fields.
        super(bindingComponent, root, 0);
        this.slider1 = slider1;
        this.textView1 = textView1;
        // This alias reads this.textView1 right after it is assigned. A blank final field cannot
        // be read before it is definitely assigned, so this line must stay below the one above it.
        this.obroTorAnalysisSliderTitle = this.textView1;
        this.view1 = view1;
        this.constraintLayout1 = constraintLayout1;
        // Reads the constraintLayout2 parameter rather than the field, so it works even though the
        // field is only assigned two lines later.
        this.obroTorFocusDrillPostureSliderContainer = constraintLayout2;
        this.slider2 = slider2;
        this.constraintLayout2 = constraintLayout2;
        this.textView2 = textView2;
        this.obroTorFocusDrillPostureSliderTitle = this.textView2;
        this.view2 = view2;
        this.view3 = view3;
        this.toggleButton1 = toggleButton1;
        this.slider3 = slider3;
        this.constraintLayout3 = constraintLayout3;
        this.obroTorFocusDrillRhythmFirstSliderContainer = this.constraintLayout3;
        this.textView3 = textView3;
        this.obroTorFocusDrillRhythmFirstSliderTitle = this.textView3;
        this.view4 = view4;
        this.view5 = view5;
        this.toggleButton2 = toggleButton2;
        this.slider4 = slider4;
        this.constraintLayout4 = constraintLayout4;
        this.obroTorFocusDrillRhythmSecondSliderContainer = this.constraintLayout4;
        this.textView4 = textView4;
        this.obroTorFocusDrillRhythmSecondSliderTitle = this.textView4;
        this.view6 = view6;
        this.view7 = view7;
        this.toggleButton3 = toggleButton3;
        this.constraintLayout5 = constraintLayout5;
        this.obroTorMultiRecordSliderContainer = this.constraintLayout5;
        this.view8 = view8;
        this.toggleButton4 = toggleButton4;
        this.nestedScrollView1 = nestedScrollView1;
        this.navigationTop1 = navigationTop1;
        this.view9 = view9;
        // The toggle and touch-area names are set from the raw parameters, so their place at the
        // end of the constructor carries no ordering need.
        this.obroTorFocusDrillPostureToggle = toggleButton1;
        this.obroTorFocusDrillRhythmFirstToggle = toggleButton2;
        this.obroTorFocusDrillRhythmSecondToggle = toggleButton3;
        this.obroTorMultiRecordToggle = toggleButton4;
        this.obroTorAnalysisSliderTouchArea = view1;
        this.obroTorFocusDrillPostureSliderTouchArea = view2;
        this.obroTorFocusDrillRhythmFirstSliderTouchArea = view4;
        this.obroTorFocusDrillRhythmSecondSliderTouchArea = view6;
    }
}
