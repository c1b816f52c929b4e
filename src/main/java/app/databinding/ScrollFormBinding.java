/*
 * Abstract base binding for a scrolling form with a header, toggle, action row, text input,
 * loading overlay, error template, navigation bar and snack bar. Subclasses pass in 22 views,
 * which the constructor stores. Several of them also get a second name, and two loading views are
 * looked up by id under the root instead of being passed in. Aliases share one view object, so a
 * change made through either name shows on the same view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class ScrollFormBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final GFTextView actionButton;
    public final View inputDivider;
    public final View loadingOverlay;
    public final GFErrorTemplate errorTemplate;
    public final ConstraintLayout actionLayout;
    public final GFTextView subtitleText;
    public final ImageView actionIcon;
    public final EditText inputField;
    public final EditText chooseTimeText;
    public final GFTextView titleText;
    public final GFToggleButton toggleButton;
    public final View toggleDivider;
    public final LinearLayout headerLayout;
    /**
     * Same LinearLayout as headerLayout.
     */
    public final LinearLayout communityPrecautionsTextLayout;
    public final GFNavigationTop navigationBar;
    /**
     * Looked up by id in the constructor rather than passed in; it is null if the root's hierarchy
     * has no such view.
     */
    public final android.view.View galraTecLoadingBackground;
    public final View titleDivider;
    public final kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall galraTecLoadingLoadingView;
    public final LottieAnimationView loadingAnimation;
    public final ImageView iconImage;
    public final GFSnackBar snackBar;
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final GFTextView actionText;
    public final View toggleView;
    // The note writing screen's names for the same views (SydeTroWritingActivity and its collectors).
    public final GFTextView galraTecCurrentTime;
    public final ConstraintLayout galraTecCurrentTimeRadioIconLayout;
    public final GFTextView galraTecChooseTime;
    public final ConstraintLayout galraTecChooseTimeRadioIconLayout;
    public final GFTextView saveButton;
    public final View footerText;
    public final View inputContainer;

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout headerLayout, GFTextView titleText, View titleDivider, GFTextView subtitleText,
            ImageView iconImage, ConstraintLayout contentLayout, View toggleView, GFToggleButton toggleButton,
            View toggleDivider, GFTextView actionText, ImageView actionIcon, ConstraintLayout actionLayout,
            GFTextView actionButton, EditText inputField, View inputDivider, GFErrorTemplate errorTemplate,
            View loadingOverlay, LottieAnimationView loadingAnimation, GFNavigationTop navigationBar,
            View bottomDivider, NestedScrollView scrollView, GFSnackBar snackBar
) {
        // 0: no observable fields for the library to track.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        // Aliases read this.<field> and so must stay after the assignment they copy.
        this.communityPrecautionsTextLayout = this.headerLayout;
        this.titleText = titleText;
        this.titleDivider = titleDivider;
        // findViewById searches under the root as given. If the view is absent, this field is null
        // and any call on it throws NullPointerException.
        this.galraTecLoadingLoadingView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.galra_tec_loading_loading_view);
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.toggleView = toggleView;
        this.toggleButton = toggleButton;
        this.toggleDivider = toggleDivider;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.actionLayout = actionLayout;
        this.actionButton = actionButton;
        this.inputField = inputField;
        // chooseTimeText is inputField itself; in FullScreenFormBinding that is the EditText from
        // slot 4.
        this.chooseTimeText = this.inputField;
        this.inputDivider = inputDivider;
        this.errorTemplate = errorTemplate;
        this.loadingOverlay = loadingOverlay;
        this.loadingAnimation = loadingAnimation;
        this.navigationBar = navigationBar;
        this.galraTecLoadingBackground = root.findViewById(kr.co.jaltabex.zenlevik.R.id.galra_tec_loading_background);
        this.bottomDivider = bottomDivider;
        this.scrollView = scrollView;
        this.snackBar = snackBar;
        // These names point at views already stored above: current time is subtitleText, choose
        // time is actionText, and their radio layouts are contentLayout and actionLayout. In
        // FullScreenFormBinding, the current time view therefore comes from slot 19.
        this.galraTecCurrentTime = subtitleText;
        this.galraTecCurrentTimeRadioIconLayout = contentLayout;
        this.galraTecChooseTime = actionText;
        this.galraTecChooseTimeRadioIconLayout = actionLayout;
        // Save is actionButton, footer is bottomDivider and input container is inputDivider. In
        // FullScreenFormBinding, saveButton is slot 27.
        this.saveButton = actionButton;
        this.footerText = bottomDivider;
        this.inputContainer = inputDivider;
    }
}
