/*
 * Holds final references to a web content layout's error template, loading view, navigation bar,
 * snack bar, WebView and an image, all passed in by a subclass constructor. The three
 * monthly-report fields are the same objects as errorTemplate, webView and placeholderImage. So a
 * WebView set up through one name is the same WebView under the other.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public abstract class WebContentBinding extends ViewDataBinding {
public final GFErrorTemplate errorTemplate;
public final CommonLoadingWithBall loadingView;
public final GFNavigationTop navigationBar;
public final GFSnackBar snackBar;
public final WebView webView;
public final ImageView placeholderImage;
// The monthly report's views under the names its web clients read them by.
public final GFErrorTemplate monthlyReportErrorLayout;
public final WebView monthlyReportWebView;
public final ImageView monthlyWebViewScrollToTopButton;



    public WebContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView
        ,GFErrorTemplate errorTemplate,CommonLoadingWithBall loadingView,GFNavigationTop navigationBar,GFSnackBar snackBar,WebView webView,ImageView placeholderImage
    ) {
        super(bindingComponent, rootView, 0);
        this.errorTemplate = errorTemplate;
this.loadingView = loadingView;
this.navigationBar = navigationBar;
this.snackBar = snackBar;
this.webView = webView;
this.placeholderImage = placeholderImage;
        this.monthlyReportErrorLayout = errorTemplate;
        this.monthlyReportWebView = webView;
        // The scroll-to-top button field holds placeholderImage, so a click listener or visibility
        // change on either field lands on one ImageView.
        this.monthlyWebViewScrollToTopButton = placeholderImage;
    }
}
