/*
 * Holds a web-view screen's navigation bar, error template, an extra View, the WebView and a
 * loading progress bar, each under one name.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class WebViewBaseBinding2 extends ViewDataBinding {
	
	public WebViewBaseBinding2(DataBindingComponent bindingComponent, View root, 
		kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop fragmentWebViewNavigationbar
		, kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate fragmentWebViewGfErrorView
		, android.view.View fragmentWebViewDimView
		, android.webkit.WebView fragmentWebViewWebview
		, android.widget.ProgressBar fragmentWebViewPbLoading
	) {
		// Zero local fields, so nothing is observed.
		super(bindingComponent, root, 0);
		// Each parameter maps to one field in signature order, with no aliases.
		this.navigationBar = fragmentWebViewNavigationbar;
		this.errorView = fragmentWebViewGfErrorView;
		this.contentView = fragmentWebViewDimView;
		this.webView = fragmentWebViewWebview;
		this.progressBar = fragmentWebViewPbLoading;
	}
	
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigationBar;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorView;
	public final android.view.View contentView;
	public final android.webkit.WebView webView;
	public final android.widget.ProgressBar progressBar;
}
