/*
 * Holds the views of a web page screen, each set once by the constructor into a final field: a top
 * navigation bar, an error template, a loading indicator, a content view and the WebView. The base
 * watches no observable fields, so switching between the loading, error and page views is left to
 * the code that uses these fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.webkit.WebView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public abstract class WebViewBaseBinding extends ViewDataBinding {

  public final GFErrorTemplate errorTemplate;
  
  public final CommonLoadingWithBall loadingView;
  
  public final View contentView;
  
  public final GFNavigationTop navigationTop;
  
  public final WebView webView;

  public WebViewBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final GFNavigationTop navigationTop, final GFErrorTemplate errorTemplate,
      final CommonLoadingWithBall loadingView, final View contentView, final WebView webView) {
    super(bindingComponent, root, 0);
    this.navigationTop = navigationTop;
    this.errorTemplate = errorTemplate;
    this.loadingView = loadingView;
    this.contentView = contentView;
    this.webView = webView;
  }
}
