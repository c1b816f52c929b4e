/*
 * Holds final references to the views of a screen layout, passed in by a subclass constructor: a
 * navigation bar, a tab bar, a bottom bar, a loading animation and a snack bar, among others.
 * communityTabView is not a separate view. It is assigned the same tabBar argument, so both fields
 * name one GFTabV2.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

public abstract class MainBinding extends ViewDataBinding {
public final Button actionButton;
public final FrameLayout frameContainer;
public final ConstraintLayout rootLayout;
public final View dimView;
public final LottieAnimationView loadingAnimation;
public final GFNavigationTop navigationBar;
public final GFSnackBar snackBar;
public final GFTabV2 tabBar;
public final GFTabV2 communityTabView;
public final LinearLayout bottomBar;



    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView
        ,Button actionButton,FrameLayout frameContainer,ConstraintLayout rootLayout,View dimView,LottieAnimationView loadingAnimation,GFNavigationTop navigationBar,GFSnackBar snackBar,GFTabV2 tabBar,LinearLayout bottomBar
    ) {
        // Passes 0 observed local fields, so no field listeners are registered for this binding.
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
this.frameContainer = frameContainer;
this.rootLayout = rootLayout;
this.dimView = dimView;
this.loadingAnimation = loadingAnimation;
this.navigationBar = navigationBar;
this.snackBar = snackBar;
this.tabBar = tabBar;
// Any state change on tabBar also shows through communityTabView, since both fields hold the same
// reference.
this.communityTabView = tabBar;
this.bottomBar = bottomBar;
    }
}
