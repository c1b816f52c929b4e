/*
 * Holds a web screen's views: a WebView, two layouts, two dividers, an error template, a Lottie
 * animation, a navigation bar, a ProgressBar and four ImageViews. All thirteen come from a
 * subclass through one positional constructor and are stored unchanged in final fields.
 * WebScreenBinding is such a subclass and takes them from its mapBindings array.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public abstract class WebScreenBaseBinding extends ViewDataBinding {

    public final WebView webView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final View divider;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final View bottomDivider;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation;
    public final ProgressBar progressBar;
    public final android.widget.ImageView imageTopLeft;
    public final android.widget.ImageView imageTopRight;
    public final android.widget.ImageView imageBottomLeft;
    public final android.widget.ImageView imageBottomRight;

    public WebScreenBaseBinding(DataBindingComponent bindingComponent, View root, WebView webView, androidx.constraintlayout.widget.ConstraintLayout container, View divider, kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, View bottomDivider, com.airbnb.lottie.LottieAnimationView animationView, kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation, ProgressBar progressBar, android.widget.ImageView imageTopLeft, android.widget.ImageView imageTopRight, android.widget.ImageView imageBottomLeft, android.widget.ImageView imageBottomRight) {
        // With 0 local observable fields, ViewDataBinding watches nothing for this binding.
        super(bindingComponent, root, 0);
        this.webView = webView;
        this.container = container;
        this.divider = divider;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.bottomDivider = bottomDivider;
        this.animationView = animationView;
        this.navigation = navigation;
        this.progressBar = progressBar;
        // The four ImageView parameters share one type, so their order matters. WebScreenBinding
        // passes slots 8, 9, 7 and 6 for top-left, top-right, bottom-left and bottom-right.
        this.imageTopLeft = imageTopLeft;
        this.imageTopRight = imageTopRight;
        this.imageBottomLeft = imageBottomLeft;
        this.imageBottomRight = imageBottomRight;
    }

}
