/*
 * Keeps an error template, a loading view, a navigation bar and a web view, and exposes the error
 * template under three names and the web view under two.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class LoadingBaseBinding extends ViewDataBinding {
	
	public LoadingBaseBinding(DataBindingComponent bindingComponent, View root, 
		kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate fragmentLoadingErrorView
		, kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall fragmentLoadingLoadingView
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop fragmentLoadingNavigationbar
		, android.webkit.WebView fragmentLoadingWebview
	) {
		// Zero local fields, so the base observes nothing for changes.
		super(bindingComponent, root, 0);
		this.errorView = fragmentLoadingErrorView;
		// errorTemplate and, further down, coachSampleErrorLayout are the same object as
		// errorView, and coachSampleReportWebView is the same as webView. Each alias must be
		// assigned after the field it copies.
		this.errorTemplate = this.errorView;
		this.loadingView = fragmentLoadingLoadingView;
		this.navigationBar = fragmentLoadingNavigationbar;
		this.webView = fragmentLoadingWebview;
		this.coachSampleReportWebView = this.webView;
		this.coachSampleErrorLayout = this.errorView;
	}
	
	public final kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorView;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorTemplate;
	public final kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall loadingView;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigationBar;
	public final android.webkit.WebView webView;
	public final android.webkit.WebView coachSampleReportWebView;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate coachSampleErrorLayout;
}
