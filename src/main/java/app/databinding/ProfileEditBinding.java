/*
 * Exposes the views of a profile editing screen to subclasses. These are a header, navigation,
 * name, email, phone, hint and counter texts, an image list, a player view with overlay, a Lottie
 * view, and loading and error views. Five lanmeZo fields reuse views passed for other fields. Four
 * more lanmeZo views are found by id in the root, so they are null where the layout lacks them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;
import kr.co.jaltabex.zenlevik.view.pro_setting.main.image_list.ProProfileImageListView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    /**
     * Same view as contentLayout.
     */
    public final LinearLayout lanmeZoContainer;
    public final GFTextView titleText;
    public final ConstraintLayout headerLayout;
    /**
     * Same view as errorTemplate.
     */
    public final GFErrorTemplate lanmeZoErrorLayout;
    /**
     * Same view as playerView.
     */
    public final PlayerView lanmeZoPlayerView;
    /**
     * Same view as overlay.
     */
    public final View lanmeZoPlayerViewBackground;
    public final GFErrorTemplate errorTemplate;
    public final CommonLoadingWithBall loadingView;
    /**
     * Same view as loadingView.
     */
    public final CommonLoadingWithBall lanmeZoLoading;
    public final View divider;
    public final GFNavigationTop navigationTop;
    public final LottieAnimationView lottieView;
    public final PlayerView playerView;
    public final View overlay;
    public final GFTextView nameText;
    public final GFTextView emailText;
    public final GFTextView phoneText;
    public final TextView hintText;
    public final TextView counterText;
    public final ProProfileImageListView imageListView;
    public final ConstraintLayout footerLayout;
    public final android.view.View lanmeZoLoadingBackground;
    public final android.view.View lanmeZoDetailButton;
    public final GFTextView lanmeZoBottomButton;
    public final android.view.View lanmeZoBottomAdvancedButton;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View view, LinearLayout contentLayout, GFTextView titleText, ConstraintLayout headerLayout, GFErrorTemplate errorTemplate, CommonLoadingWithBall loadingView, View divider, GFNavigationTop navigationTop, LottieAnimationView lottieView, PlayerView playerView, View overlay, GFTextView nameText, GFTextView emailText, GFTextView phoneText, TextView hintText, TextView counterText, ProProfileImageListView imageListView, ConstraintLayout footerLayout) {
        // No observable local fields are tracked.
        super(bindingComponent, view, 0);
        // Each lookup searches the root and its descendants and yields null for an absent id.
        this.lanmeZoLoadingBackground = view.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_loading_background);
        this.lanmeZoDetailButton = view.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_button);
        // Assigned to a GFTextView field, so a view of another type under this id throws
        // ClassCastException.
        this.lanmeZoBottomButton = view.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_bottom_button);
        this.lanmeZoBottomAdvancedButton = view.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_bottom_advanced_button);

        this.contentLayout = contentLayout;
        this.lanmeZoContainer = this.contentLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.lanmeZoErrorLayout = errorTemplate;
        this.lanmeZoPlayerView = playerView;
        this.lanmeZoPlayerViewBackground = overlay;
        this.errorTemplate = errorTemplate;
        this.loadingView = loadingView;
        this.lanmeZoLoading = this.loadingView;
        this.divider = divider;
        this.navigationTop = navigationTop;
        this.lottieView = lottieView;
        this.playerView = playerView;
        this.overlay = overlay;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.hintText = hintText;
        this.counterText = counterText;
        this.imageListView = imageListView;
        this.footerLayout = footerLayout;
    }
}
