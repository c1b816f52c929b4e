/*
 * Abstract holder for the main screen's views. Most views arrive as constructor arguments, four
 * are looked up by id under root, and three fields are aliases of views passed in. Of the six
 * snack bar arguments, two are also exposed under a second name. No data is bound; the class only
 * exposes the views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final FrameLayout containerFrame;

    public final LinearLayout headerLayout;

    public final View dimView;
    /**
     * Not passed in. The constructor fills it by id from root, and it is null when no view there
     * has that id.
     */
    public final FrameLayout mainBottomBanner;

    public final BottomNavigationView bottomNavigation;

    public final View shadowView;

    public final GFSnackBar snackBarOne;
    /**
     * Same object as snackBarOne.
     */
    public final GFSnackBar mainFavoriteClickedSnackBar;

    public final Button closeButton;

    public final GFSnackBar snackBarTwo;

    public final GFSnackBar snackBarThree;

    public final FrameLayout fragmentContainer;
    /**
     * Same object as fragmentContainer.
     */
    public final FrameLayout mainGolfAnimationLoadingCardView;
    public final FrameLayout mainBottomBannerContainer;

    public final ConstraintLayout rootLayout;

    public final LottieAnimationView lottieView;
    public final View mainBottomDefaultBanner;

    public final GFSnackBar snackBarFour;
    /**
     * Same object as snackBarFour.
     */
    public final GFSnackBar mainInAppReviewConfirmSnackBar;

    public final ConstraintLayout loadingLayout;

    public final LinearLayout menuLayout;

    public final GFSnackBar snackBarFive;

    public final GFSnackBar snackBarSix;

    public final View mainCoachFabRefreshButton;

    /**
     * Arguments are positional, and six share the type GFSnackBar. Swapping any two of them
     * compiles silently, so a reorder here must be matched by every subclass call.
     */
    public MainActivityBinding(DataBindingComponent bindingComponent, View root, FrameLayout containerFrame, LinearLayout headerLayout, View dimView, BottomNavigationView bottomNavigation, View shadowView, GFSnackBar snackBarOne, Button closeButton, GFSnackBar snackBarTwo, GFSnackBar snackBarThree, FrameLayout fragmentContainer, ConstraintLayout rootLayout, LottieAnimationView lottieView, GFSnackBar snackBarFour, ConstraintLayout loadingLayout, LinearLayout menuLayout, GFSnackBar snackBarFive, GFSnackBar snackBarSix) {
        super(bindingComponent, root, 0);
        this.containerFrame = containerFrame;
        this.headerLayout = headerLayout;
        this.dimView = dimView;
        // The generic findViewById takes FrameLayout from the field type. A view of another type
        // at that id throws ClassCastException on this line.
        this.mainBottomBanner = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_bottom_banner);
        this.bottomNavigation = bottomNavigation;
        this.shadowView = shadowView;
        this.snackBarOne = snackBarOne;
        this.mainFavoriteClickedSnackBar = this.snackBarOne;
        this.closeButton = closeButton;
        this.snackBarTwo = snackBarTwo;
        this.snackBarThree = snackBarThree;
        this.fragmentContainer = fragmentContainer;
        this.mainGolfAnimationLoadingCardView = this.fragmentContainer;
        this.mainBottomBannerContainer = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_bottom_banner_container);
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.mainBottomDefaultBanner = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_bottom_default_banner);
        this.snackBarFour = snackBarFour;
        this.mainInAppReviewConfirmSnackBar = this.snackBarFour;
        this.loadingLayout = loadingLayout;
        this.menuLayout = menuLayout;
        this.snackBarFive = snackBarFive;
        this.snackBarSix = snackBarSix;
        // Lookups and plain assignments interleave freely here, because each line reads only root
        // or its own argument. Aliases are the exception: they must follow the field they copy.
        this.mainCoachFabRefreshButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_coach_fab_refresh_button);
    }

}
