/*
 * Stores the views of a screen with toggles, a Lottie animation, a snack bar and several
 * ConstraintLayout sections for ViewDataBinding subclasses. Several fields share one object:
 * toggle2 is also userSettingRecordingAudioToggle and recordingToggle, and lottieView is also
 * userSettingDeleteDataLoading. The constructor's parameter order differs from the field order, so
 * a caller must follow the parameter list, not the field list.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class ToggleBindingBase extends ViewDataBinding {
    public final View actionDivider;

    public final ConstraintLayout actionLayout;

    public final ConstraintLayout bottomBar;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout extraLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout listLayout;

    public final ConstraintLayout rootLayout;

    public final View divider;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton userSettingRecordingAudioToggle;
    public final GFToggleButton recordingToggle;

    public final LottieAnimationView lottieView;
    public final LottieAnimationView userSettingDeleteDataLoading;

    public final GFNavigationTop navigation;

    public final NestedScrollView scrollView;

    public final GFSnackBar snackBar;

    public final GFToggleButton toggle;

    public final GFToggleButton toggle2;

    public final GFTextView titleText;

    public final GFTextView valueText;

    /**
     * Takes nineteen views; actionLayout2, the ConstraintLayout just before divider, is stored as
     * rootLayout, while the first parameter keeps the name actionLayout.
     */
    public ToggleBindingBase(DataBindingComponent _bindingComponent, View _root, ConstraintLayout actionLayout,
            View actionDivider, GFToggleButton toggle, ConstraintLayout bottomBar, ConstraintLayout bottomLayout,
            GFTextView titleText, LottieAnimationView lottieView, ConstraintLayout contentLayout,
            ConstraintLayout extraLayout, NestedScrollView scrollView, ConstraintLayout footerLayout,
            GFToggleButton toggle2, ConstraintLayout headerLayout, GFTextView valueText, GFSnackBar snackBar,
            ConstraintLayout actionLayout2, View divider, GFNavigationTop navigation, ConstraintLayout listLayout) {
        // The 0 is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, 0);
        this.actionDivider = actionDivider;
        this.actionLayout = actionLayout;
        this.bottomBar = bottomBar;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.extraLayout = extraLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        // rootLayout gets the sixteenth parameter, not the first, so the two layout fields can
        // hold different views.
        this.rootLayout = actionLayout2;
        this.divider = divider;
        // The recording-audio toggle is the sixth row's (toggle2), the one the settings collector sets.
        this.userSettingRecordingAudioToggle = toggle2;
        // A third name for toggle2 besides userSettingRecordingAudioToggle; all three fields hold
        // one object.
        this.recordingToggle = toggle2;
        this.lottieView = lottieView;
        // Reads this.lottieView, so it must stay below the line that assigns it; Java rejects
        // reading a blank final field before assignment.
        this.userSettingDeleteDataLoading = this.lottieView;
        this.navigation = navigation;
        this.scrollView = scrollView;
        this.snackBar = snackBar;
        // toggle is the third parameter and, unlike toggle2, has no second name.
        this.toggle = toggle;
        this.toggle2 = toggle2;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
