/*
 * Holds a web screen's views. The constructor receives an error template, a web view and an image
 * view, and the web view and image view are each also exposed under a second field name. An error
 * layout is found by id on root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract class WebErrorBinding extends ViewDataBinding {

    // views
    public final GFErrorTemplate errorTemplate;
    public final WebView webView;
    public final WebView homeWebViewFragmentWebView;
    public final ImageView imageView;
    public final ImageView homeWebViewScrollToTopButton;
    public final androidx.constraintlayout.widget.ConstraintLayout homeWebViewFragmentErrorLayout;
    
    public WebErrorBinding(DataBindingComponent bindingComponent, View root
        , GFErrorTemplate errorTemplate, WebView webView, ImageView imageView
    ) {
        super(bindingComponent, root, 0);
        // Looked up by id rather than passed in, so it is null when the inflated root has no view
        // with that id. It is a separate field from errorTemplate.
        this.homeWebViewFragmentErrorLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.home_web_view_fragment_error_layout);
        this.errorTemplate = errorTemplate;
        this.webView = webView;
        // homeWebViewFragmentWebView and homeWebViewScrollToTopButton point to the same objects as
        // webView and imageView.
        this.homeWebViewFragmentWebView = this.webView;
        this.imageView = imageView;
        this.homeWebViewScrollToTopButton = this.imageView;
    }


}
